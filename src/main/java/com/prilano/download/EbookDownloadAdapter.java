/*
 * Binds each entry of a JSONArray of e-books to an item_ebook_download row for
 * EbookDownloadActivity. Each entry has to be an object with a data object that carries node_title
 * and field_fmedia_value. field_fmedia_value is the book code: it serves as the image cache key,
 * goes into the cover URL, names the local folder under getPathFileBMO(), and is kept as a view
 * tag. A row whose folder exists offers a delete button that removes the folder after confirmation
 * and then rebinds; tapping a row without a folder starts a load through xImageLoader.
 */
package com.prilano.download;

import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.download.lazy.xImageLoader;
import com.prilano.globalvars.MyApp;
import com.prilano.utils.Utils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbookDownloadAdapter extends RecyclerView.Adapter<EbookDownloadAdapter.viewHolder> {


    public JSONArray datas;
    private EbookDownloadActivity context;
    private String TAG = EbookDownloadAdapter.class.getName();
    private MyApp vMyApp;

    EbookDownloadAdapter(EbookDownloadActivity context, JSONArray datas){
        this.context = context;
        this.datas = datas;
        // The application object must be a MyApp, otherwise this cast throws.
        this.vMyApp = (MyApp)context.getApplicationContext();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated without a parent, so the layout parameters on the row's root element in
                // the XML are not applied.
                View view = View.inflate(parent.getContext(), R.layout.item_ebook_download,null);
                viewHolder vHolder = new viewHolder(view);

                return vHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        Log.e(TAG,"");
        try
        {
            JSONObject item = this.datas.getJSONObject(position).getJSONObject("data");
            holder.file_name.setText(item.getString("node_title"));

            // Loads the cover into imgIcon, keyed by the book code. For example, code B01 gives
            // URL_DOWNLOAD_BOOK?pBook=B01&pBookPage=tconfig.fcover&pUser= followed by the first
            // value of getUserAndDDcode(), then &pDevice= followed by the device UUID.
            this.vMyApp.shelfLoader.DisplayImage(item.getString("field_fmedia_value"), this.vMyApp.URL_DOWNLOAD_BOOK + "?pBook=" + item.getString("field_fmedia_value") + "&pBookPage=tconfig.fcover&pUser=" + this.vMyApp.getUserAndDDcode().get(0) + "&pDevice=" + Utils.getUUID(this.context), holder.imgIcon, holder.pbImgIcon);
            String lPathFileBMO = this.vMyApp.getPathFileBMO()+"/"+item.getString("field_fmedia_value");
            // A book counts as downloaded when its folder exists under getPathFileBMO(); the state
            // label is hidden in both branches.
            if ((new File(lPathFileBMO)).exists()) {

                holder.state.setVisibility(View.GONE);
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setText("ลบ");
                // The book code is kept on the button tag so the click handler knows which folder
                // to delete.
                holder.btnDelete.setTag(item.getString("field_fmedia_value"));
                holder.btnDelete.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View btn) {
                        LayoutInflater li = LayoutInflater.from(context);
                        View mview = li.inflate(R.layout.mycustomdialog, null);
                        final TextView txt = mview.findViewById(R.id.txt);
                        // The code is copied into txt, and the confirm handler reads it back from
                        // there; mview itself is hidden.
                        txt.setText((String) btn.getTag());
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        mview.setVisibility(View.GONE);
                        alertBuilder.setTitle("ลบข้อมูลหนังสือ");
                        alertBuilder.setMessage("คุณแน่ใจหรือไม่ว่าต้องการลบข้อมูลหนังสือ?");
                        // The confirming action sits on the negative button, labelled yes; the
                        // positive button, labelled no, only closes the dialog.
                        alertBuilder.setNegativeButton( "ใช่",new DialogInterface.OnClickListener()	  {
                                    public void onClick( DialogInterface dialog, final int which) {

                                        try {

                                            // Deletion errors are ignored. The dialog still closes
                                            // and notifyDataSetChanged rebinds every row, so the
                                            // folder check runs again and the delete button hides
                                            // once the folder is gone.
                                            Utils.deleteDirectory(new File(vMyApp.getPathFileBMO() + "/" + txt.getText().toString()));

                                        } catch (Exception e) {
                                        }
                                        dialog.dismiss();
                                        notifyDataSetChanged();

                                    }
                                }
                        );
                        alertBuilder.setPositiveButton( "ไม่", new DialogInterface.OnClickListener()	{
                                    public void onClick( DialogInterface dialog, final int which	) {
                                        dialog.dismiss();
                                    }
                                }
                        );
                        alertBuilder.show();
                    }
                });
            } else{

                holder.state.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                holder.btnDelete.setVisibility(View.INVISIBLE);

            }

            // The row tag carries the book code for the tap handler below.
            holder.itemView.setTag(item.getString("field_fmedia_value"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final String pBookCode = (String) view.getTag();

                    String lPathFileBMO = vMyApp.getPathFileBMO()+"/"+pBookCode;
                    // Only books without a local folder react to a tap: a new xImageLoader gets
                    // the code, an empty URL and an ImageView that is never shown.
                    if (!(new File(lPathFileBMO)).exists()) {
                        ImageView vImage = new ImageView(context);
                        xImageLoader imgLoader = new xImageLoader(context);
                        imgLoader.DisplayImage(pBookCode, "", vImage);
                    }
                }
            });

        }
        catch (Exception error) {
            // A missing key or malformed entry is logged, and any view not yet set keeps what the
            // recycled holder showed from its last bind.
            Log.e(TAG, error.toString());
        }
    }



    /**
     * คำสั่ง อัพเดตข้อมูลหนังสือ
     * @param datas
     * @return void
     */
    public void update(JSONArray datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the top-level entries of datas, so an entry that lacks a data object still gets a
        // row.
        return this.datas.length();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        private final TextView file_name;
        private final TextView state;
        private final TextView total_size;
        private final TextView down_size;
        private final ProgressBar pb;
        private final ImageView imgIcon;
        private final ProgressBar pbImgIcon;
        private final Button btnDelete;
        public viewHolder(View itemView) {
            super(itemView);
            file_name = itemView.findViewById(R.id.textView2);
            state = itemView.findViewById(R.id.textView);
            total_size = itemView.findViewById(R.id.textView3);
            down_size = itemView.findViewById(R.id.textView5);
            pb = itemView.findViewById(R.id.progressBar);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            pbImgIcon = itemView.findViewById(R.id.pbImgIcon);
            btnDelete = itemView.findViewById(R.id.btnDelete);

        }

    }
}
