/*
 * Lists the bookmarks of one book from a database cursor, one row per cursor row, for the BookMark
 * screen. getView reuses rows through a ViewHolder stored in the view tag, moves the cursor to the
 * row, and reads the page id and message columns. It wires three taps back to the BookMark
 * activity: edit and delete by list position, and selecting the row by page id. Each row also
 * requests a small page thumbnail through the application's shelfLoader.
 */
package com.prilano.adapter;

import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.globalvars.MyApp;
import com.prilano.reader.BookMark;
import com.prilano.utils.Utils;

public class BookMarkAdapter extends BaseAdapter {
    private BookMark vBookMark;
    private MyApp vMyApp;
    private Cursor cursor;
    /**
     * Pixel width given to the right-hand panel of each row, while the left panel is set to match
     * its parent.
     */
    private int mRightWidth = 0;
    String bookCode;

    public BookMarkAdapter(BookMark bookMark, int rightWidth, Cursor cursor, String bookCode) {
        this.vBookMark = bookMark;
        mRightWidth = rightWidth;
        this.cursor = cursor;
        this.bookCode = bookCode;
        this.vMyApp = (MyApp) bookMark.getApplication();
    }

    @Override
    public int getCount() {
        // Any exception while counting, such as a null cursor, reports zero rows, so the list
        // shows nothing instead of failing.
        try {
            return cursor.getCount();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed; row data is read from the cursor inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;
        View item_left, item_right;
        TextView item_left_txt, item_right_txt, item_right_txt2, vTxtDetail;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(vBookMark.getApplicationContext()).inflate(R.layout.book_mark_item, viewGroup, false);
            holder = new ViewHolder();
            holder.item_left = view.findViewById(R.id.item_left);
            holder.item_right = view.findViewById(R.id.item_right);
            holder.item_left_txt = view.findViewById(R.id.item_left_txt);
            holder.item_right_txt = view.findViewById(R.id.item_right_txt);
            holder.item_right_txt2 = view.findViewById(R.id.item_right_txt2);
            holder.vTxtDetail = view.findViewById(R.id.vTxtDetail);
            holder.imageView = view.findViewById(R.id.imageView);
            holder.progressBar = view.findViewById(R.id.progressbar_predownload_cover);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // One cursor serves all rows, so it must be moved to this position before each column
        // read; the column names _page_id and _message must exist in the query, because
        // getColumnIndex returns -1 for an unknown name.
        cursor.moveToPosition(position);
        String mPageId = cursor.getString(cursor.getColumnIndex("_page_id"));
        String mMsg = cursor.getString(cursor.getColumnIndex("_message"));

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        holder.item_left.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(mRightWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        holder.item_right.setLayoutParams(params2);

        holder.item_left_txt.setText("หน้าที่ : " + mPageId);

        holder.item_right_txt.setText("Edit");
        // The position is stored in the tag and read back at click time, so a recycled view
        // reports the row it was last bound to rather than the row it was created for.
        holder.item_right_txt.setTag(position);
        holder.item_right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vBookMark.onEdit((Integer) view.getTag());
            }
        });

        holder.item_right_txt2.setTag(position);
        holder.item_right_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vBookMark.onDelete((Integer) view.getTag());
            }
        });

        // The page id travels in the tag, so a row tap selects the page by its id and not by list
        // position.
        holder.item_left.setTag(mPageId);
        holder.item_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("", "MM --> " + v.getTag());
                vBookMark.onClickSelectItem(v.getTag().toString());
            }
        });

        // The thumbnail URL carries these query parameters: the book code, the page id formatted
        // through Utils.numTo4Point, the first entry of the user and DD code list, and a device
        // UUID. The book code is also passed as the loader's first argument.
        vMyApp.shelfLoader.DisplayImage(bookCode, vMyApp.URL_DOWNLOAD_BOOK + "?pBook=" + bookCode + "&pBookPage=tpages." + Utils.numTo4Point(mPageId) + ".fmini&pUser=" + vMyApp.getUserAndDDcode().get(0) + "&pDevice=" + Utils.getUUID(vBookMark), holder.imageView, holder.progressBar);

        // An empty message shows a dash after the label instead of blank text.
        holder.vTxtDetail.setText(mMsg.length() < 1 ? "ข้อความ : -" : "ข้อความ : " + mMsg);

        return view;
    }
}
