/*
 * Screen that lists the user's downloadable e-books in a RecyclerView and supports pull to
 * refresh. onCreate reads the stored user from Database and, if one is found, starts a
 * DownloadEbookThread with that user's _uid. The list starts empty, and the progress bar stays
 * visible until onUpdateData parses a JSON array, hands it to EbookDownloadAdapter and saves it
 * under the TabDownloadEbook preference. onReload, onUpdateData and onShowMessage are public, so
 * objects holding this activity can change the screen.
 */
package com.prilano.download;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.database.Database;
import com.prilano.download.xthread.IndexXMLHandler;
import com.prilano.download.xthread.notifyDataSetChangedHandler;
import com.prilano.handler.DownloadEbookHandler;
import com.prilano.handler.xHandlerParserPagesXML3;
import com.prilano.thread.DownloadEbookThread;

import org.json.JSONArray;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityDownloadBinding;

public class EbookDownloadActivity extends AppCompatActivity {

    public final int DIALOG_LOADING = 0;

    public EbookDownloadAdapter adapter;
    public Context context;
    public RecyclerView recyclerView;
    public ProgressDialog mProgressDialog;

    /**
     * Each handler receives this activity when the activity object is constructed, before onCreate
     * runs.
     */
    public DownloadEbookHandler DEHandler = new DownloadEbookHandler(this);
    public IndexXMLHandler vHandlerParserPagesXML      	= new IndexXMLHandler(this);
    public xHandlerParserPagesXML3 vHandlerParserPagesXML3      	= new xHandlerParserPagesXML3(this);
    public notifyDataSetChangedHandler  vNotifyDataSetChangedHandler  = new notifyDataSetChangedHandler(this);

    private String TAG = EbookDownloadActivity.class.getName();
    /**
     * True between onResume and onPause; onCreate also sets it to true.
     */
    private boolean isInFront;
    private LinearLayoutManager manager;
    private ProgressDialog progDialog;
    private ProgressBar progressBarWait;
    private TextView btnBack;
    public ActivityDownloadBinding binding;
    private View rootView;

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the previous value before it is set to true.
        Log.e(TAG, "" + isInFront);
        isInFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isInFront = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // Back returns RESULT_OK with the extra activity=mystore and closes the screen.
        binding.appbarBack.backBtn.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("activity","mystore");
            setResult(RESULT_OK, returnIntent);
            finish();
        });

        binding.appbarBack.titleAppbar.setText("ดาวน์โหลดหนังสือ");
        binding.appbarBack.titleAppbar.setSelected(true);

        // Lifts StrictMode's checks on the main thread, so disk or network calls made on it are
        // neither reported nor blocked.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        progressBarWait = binding.progressBar;
        progressBarWait.setVisibility(View.VISIBLE);

        isInFront		   = true;
        manager            = new LinearLayoutManager(this);
        recyclerView       = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with an empty JSONArray, so no rows show until onUpdateData supplies data.
        adapter            = new EbookDownloadAdapter(this,new JSONArray());
        recyclerView.setAdapter(adapter);

        SharedPreferences sharing  = PreferenceManager.getDefaultSharedPreferences(this);
        String vValue = sharing.getString("TabDownloadEbook", "0");

        Database database = new Database(this);
        // onFetchUser returns a pair: index 0 is a Boolean telling whether a user row was found,
        // and index 1 is the Cursor over that row. With no user, no thread starts and the progress
        // bar is never hidden.
        Object[] userInfo = database.open().onFetchUser();
        if(((Boolean) userInfo[0])){
            Cursor cursor = (Cursor) userInfo[1];
            try{
                // Failures while reading _uid or starting the thread are only logged.
                DownloadEbookThread DETaskData = new DownloadEbookThread(this,cursor.getString(cursor.getColumnIndex("_uid")));
                DETaskData.start();

            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        // The refresh spinner is cleared right after the thread starts, without waiting for new
        // data. Each pull starts another thread reading the same cursor.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if(((Boolean) userInfo[0])){
                Cursor cursor = (Cursor) userInfo[1];
                try{
                    DownloadEbookThread DETaskData = new DownloadEbookThread(this,cursor.getString(cursor.getColumnIndex("_uid")));
                    DETaskData.start();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * ReLoad List
     */
    public void onReload(){
        adapter.notifyDataSetChanged();

    }

    /**
     * Update JSONArray
     * @param pJSONArray
     */
    public void onUpdateData(String pJSONArray){
        try {

            // The string must parse as a JSON array whose entries hold a data object, as
            // EbookDownloadAdapter reads them. A parse error jumps to the catch and leaves the
            // list, the saved preference and the progress bar unchanged.
            JSONArray mJSONArray = new JSONArray(pJSONArray);
            adapter.update(mJSONArray);

            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(this).edit();
            prefs.putString("TabDownloadEbook", mJSONArray.toString());
            // commit writes synchronously, so the saved list is stored before the progress bar is
            // hidden.
            prefs.commit();


            progressBarWait.setVisibility(View.GONE);
        }
        catch(Exception error) {
            Log.e(TAG, error.toString());
        }
    }

    @Override
    protected Dialog onCreateDialog(final int id, final Bundle args) {

        final String dialogMessage = this.getResources().getString(R.string.dialog_loading_message);
        // Only DIALOG_LOADING yields a dialog, a spinner that cannot be cancelled; any other id
        // returns null.
        switch( id ) {
            case DIALOG_LOADING:
                progDialog = new ProgressDialog( this ); // Pass in the Activity
                progDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER );
                progDialog.setTitle( R.string.dialog_loading_title );
                progDialog.setMessage( dialogMessage );
                progDialog.setCancelable( false );
                return progDialog;
        }
        return null;
    }

    /**
     * Shows message as a long toast; any exception raised while doing so is ignored.
     */
    public void onShowMessage(String message){

        try {

            Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        }
        catch (Exception e){}
    }

}
