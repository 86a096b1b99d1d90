/*
 * Lists the libraries kept in the local database and lets the user edit or delete each one through
 * a dialog. The database is opened once in onCreate and held in a field. Each confirmed dialog
 * writes through it and then calls onReload, which rebuilds the whole list from a fresh cursor.
 * The adapter is given this activity, and onEditLibrary and onDeleteLibrary are public so code
 * outside the activity can open the dialogs.
 */
package com.prilano.settings2;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.adapter.ManageLibraryAdapter;
import com.prilano.database.Database;
import com.prilano.items.LibraryItem;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.AppbarBackBinding;

/**
 * The saved libraries, each with its name and URL, to edit or delete.
 */
public class ManageLibrary extends AppCompatActivity {
    /**
     * Opened in onCreate before the first onReload. It is shared by the list load and both dialog
     * callbacks.
     */
    private Database database;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);

        AppbarBackBinding appbarBack = AppbarBackBinding.bind(findViewById(R.id.appbar_back));
        appbarBack.titleAppbar.setText("จัดการห้องสมุด");
        appbarBack.backBtn.setOnClickListener(view -> finish());

        listView = findViewById(R.id.list_view);
        // open() returns the Database, which allows the chained assignment. It has to run before
        // onReload, because onReload reads through this field.
        database = new Database(this).open();
        onReload();
    }

    /**
     * Copies columns 0, 1 and 2 of every row into LibraryItem in that order. An empty cursor gives
     * an empty list. A new adapter is set each time, so rows changed or deleted since the last
     * load disappear.
     */
    private void onReload() {
        ArrayList<LibraryItem> libraries = new ArrayList<>();
        Cursor cursor = database.onFetchLibrary();
        while (cursor.moveToNext()) {
            libraries.add(new LibraryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        // The items hold copied strings only, so the cursor can be closed before the adapter is
        // built.
        cursor.close();
        listView.setAdapter(new ManageLibraryAdapter(this, libraries));
    }

    /**
     * Two fields are prefilled with the current name and URL. Cancel dismisses without writing,
     * and the id itself is never editable.
     */
    public void onEditLibrary(String id, String name, String url) {
        EditText edtName = new EditText(this);
        edtName.setText(name);
        EditText edtURL = new EditText(this);
        edtURL.setText(url);
        LinearLayout fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(edtName);
        fields.addView(edtURL);
        new AlertDialog.Builder(this)
                .setTitle("แก้ไขห้องสมุด")
                .setView(fields)
                .setPositiveButton("บันทึก", (dialog, which) -> {
                    // The fields are read when Save is pressed, so the text typed in the dialog is
                    // stored as it stands, with no check for empty text.
                    database.onUpdateLibrary(id, edtName.getText().toString(), edtURL.getText().toString());
                    onReload();
                })
                .setNegativeButton("ยกเลิก", null)
                .show();
    }

    /**
     * Deletes only after confirmation. The name appears in the question so the user can see which
     * row is meant.
     */
    public void onDeleteLibrary(String id, String name) {
        new AlertDialog.Builder(this)
                .setMessage("ต้องการลบ " + name + " หรือไม่?")
                .setPositiveButton("ใช่", (dialog, which) -> {
                    database.onDeleteLibrary(id);
                    onReload();
                })
                .setNegativeButton("ไม่", null)
                .show();
    }
}
