/*
 * Builds a plain text list of downloaded books, one row for each entry that listFiles returns from
 * MyApp's getPathFileBMO folder. Each row's text comes from getTitle, which looks up the entry
 * name in the JSON array stored in default shared preferences under "TabDownloadEbook". The rows
 * follow the order of listFiles, which is not sorted. No click handling is set, so the rows only
 * display.
 */
package com.prilano.shelf;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.globalvars.MyApp;
import com.prilano.utils.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.AppbarBackBinding;

/**
 * The signed-in user's downloaded books: one row per folder under getPathFileBMO(), titled from the
 * list that the download screen saved under TabDownloadEbook.
 */
public class ShelfListView extends AppCompatActivity implements Constant {
    /**
     * Log tag: the full class name.
     */
    private final String TAG = ShelfListView.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);

        AppbarBackBinding appbarBack = AppbarBackBinding.bind(findViewById(R.id.appbar_back));
        appbarBack.titleAppbar.setText("ชั้นหนังสือ");
        appbarBack.backBtn.setOnClickListener(view -> finish());

        ArrayList<String> titles = new ArrayList<>();
        // listFiles returns null when the path does not exist or is not a folder. Plain files
        // inside the folder also become rows.
        File[] books = new File(((MyApp) getApplication()).getPathFileBMO()).listFiles();
        if (books != null) {
            for (File book : books) {
                titles.add(getTitle(book.getName()));
            }
        }
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    /** The saved title of book code, or the code itself when the saved list lacks it. */
    private String getTitle(String code) {
        try {
            // The preference is parsed again for every book, so n folders mean n parses. A missing
            // key gives "[]" and therefore the code itself.
            JSONArray saved = new JSONArray(PreferenceManager.getDefaultSharedPreferences(this).getString("TabDownloadEbook", "[]"));
            for (int i = 0; i < saved.length(); i++) {
                // Every element must hold a "data" object. If one lacks it, the JSONException ends
                // the whole search, even when a later element would match. Example: with
                // [{"data":{"field_fmedia_value":"B12","node_title":"Maths"}}], folder "B12" gives
                // "Maths" and folder "B13" gives "B13".
                JSONObject data = saved.getJSONObject(i).getJSONObject("data");
                if (code.equals(data.getString("field_fmedia_value"))) {
                    return data.getString("node_title");
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and the code falls through to returning the code as the
            // title.
            Log.e(TAG, e.toString());
        }
        return code;
    }
}
