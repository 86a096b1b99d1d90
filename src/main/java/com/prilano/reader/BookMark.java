/*
 * Lists one book's bookmarks in a SwipeListView, fed by a Cursor from Database. onReload fetches a
 * new cursor and sets a new BookMarkAdapter on it. onEdit and onDelete take a row position in that
 * cursor, write to the database after confirmation, then reload. onCreate opens the database
 * before the first onReload.
 */
package com.prilano.reader;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.adapter.BookMarkAdapter;
import com.prilano.database.Database;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.AppbarBackBinding;

/**
 * The bookmarks of the book KEY_BUNDLE_BOOK_CODE. A tap returns its page (KEY_BUNDLE_PAGE_ID) to
 * the caller; each row's message can be edited and the bookmark deleted.
 */
public class BookMark extends AppCompatActivity {
    private Database database;
    /**
     * The current result set; the positions given to onEdit and onDelete index it, so it has to
     * match what the list shows.
     */
    private Cursor cursor;
    private String bookCode;
    private SwipeListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        bookCode = getIntent().getStringExtra("KEY_BUNDLE_BOOK_CODE");

        AppbarBackBinding appbarBack = AppbarBackBinding.bind(findViewById(R.id.appbar_back));
        appbarBack.titleAppbar.setText("ที่คั่นหนังสือ");
        appbarBack.backBtn.setOnClickListener(view -> finish());

        listView = findViewById(R.id.list_view);
        database = new Database(this).open();
        onReload();
    }

    private void onReload() {
        cursor = database.onFetchBookMark(bookCode);
        // 160 dp in pixels: with density 2.0 the right area is 320 px. The list and the adapter
        // get the same width, so a slide uncovers exactly that area.
        int rightWidth = (int) (160 * getResources().getDisplayMetrics().density);
        listView.setRightWidth(rightWidth);
        listView.setAdapter(new BookMarkAdapter(this, rightWidth, cursor, bookCode));
    }

    public void onClickSelectItem(String pageId) {
        // The caller receives the page id in its activity result with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("KEY_BUNDLE_PAGE_ID", pageId));
        finish();
    }

    public void onEdit(int position) {
        // The id is read before the dialog opens, so a later reload does not change which bookmark
        // gets edited.
        cursor.moveToPosition(position);
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        EditText edtMessage = new EditText(this);
        edtMessage.setText(cursor.getString(cursor.getColumnIndex("_message")));
        new AlertDialog.Builder(this)
                .setTitle("แก้ไขข้อความ")
                .setView(edtMessage)
                .setPositiveButton("บันทึก", (dialog, which) -> {
                    // Saves the edited text, then reloads so that the list shows it.
                    database.onUpdateBookMark(id, edtMessage.getText().toString());
                    onReload();
                })
                .setNegativeButton("ยกเลิก", null)
                .show();
    }

    public void onDelete(int position) {
        cursor.moveToPosition(position);
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        new AlertDialog.Builder(this)
                .setMessage("ต้องการลบที่คั่นหนังสือนี้หรือไม่?")
                .setPositiveButton("ใช่", (dialog, which) -> {
                    // Deletes only after the user confirms; the negative button just closes the
                    // dialog.
                    database.onDeleteBookMark(id);
                    onReload();
                })
                .setNegativeButton("ไม่", null)
                .show();
    }
}
