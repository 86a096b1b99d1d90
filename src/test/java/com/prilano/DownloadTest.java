/*
 * Exercises the download screen for borrowed ebooks and the shelf of downloaded books, signed in,
 * signed out or as a user the library does not know. Tapping a row downloads the book into a
 * folder named by its code under the app's book path; the row's delete button then appears, and
 * confirming the delete dialog removes that folder. Pull-to-refresh asks the library again, the
 * image loader keeps no folder for a book that is not borrowed, and the shelf lists downloaded
 * books by their titles. Each test first empties the book path through books().
 */
package com.prilano;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.database.Database;
import com.prilano.download.EbookDownloadActivity;
import com.prilano.download.lazy.xImageLoader;
import com.prilano.globalvars.MyApp;
import com.prilano.shelf.ShelfListView;
import com.prilano.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** Jobs 8 and 9: the download of borrowed ebooks and the shelf of downloaded books. */
public class DownloadTest extends AppTest {

    private File books() {
        // Empties the book path that MyApp gives and returns it; the folder itself is not
        // recreated here.
        File books = new File(((MyApp) app).getPathFileBMO());
        Utils.deleteDirectory(books);
        return books;
    }

    private View row(EbookDownloadActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows only exist after a layout pass, so the helper waits until a holder for the position
        // exists before reading its itemView.
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheBorrowedEbooksDownloadsOneAndDeletesIt() {
        signInSomchai();
        File book = new File(books(), "B0001");
        EbookDownloadActivity activity = TestHost.launch(new Intent(app, EbookDownloadActivity.class));
        View row = row(activity, 0);

        assertEquals("ลมหนาวที่เชียงใหม่", ((TextView) row.findViewById(R.id.textView2)).getText().toString());
        // The listed book codes are kept in default shared preferences under TabDownloadEbook, so
        // B0001 appears there once the list has loaded.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("TabDownloadEbook", "").contains("B0001"));
        ImageView cover = row.findViewById(R.id.imgIcon);
        TestHost.waitFor(() -> cover.getDrawable() != null);
        Button delete = row.findViewById(R.id.btnDelete);
        // Before a download the delete button is INVISIBLE rather than GONE, so it still takes up
        // its space in the row.
        assertEquals(View.INVISIBLE, delete.getVisibility());

        row.performClick();
        // The row is looked up again on each check because the adapter can bind a different view
        // to position 0 after the download.
        TestHost.waitFor(() -> row(activity, 0).findViewById(R.id.btnDelete).getVisibility() == View.VISIBLE);
        // A finished download leaves the two tconfig cover files in the book's folder.
        assertTrue(new File(book, "tconfig.fcover").exists());
        assertTrue(new File(book, "tconfig.fsidecover").exists());
        Button shown = row(activity, 0).findViewById(R.id.btnDelete);
        assertEquals("ลบ", shown.getText().toString());

        shown.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any queued main-thread work before the folder is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(book.exists());
        TestHost.waitFor(() -> row(activity, 0).findViewById(R.id.btnDelete).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void pullToRefreshAsksTheLibraryAgain() throws Exception {
        signInSomchai();
        EbookDownloadActivity activity = TestHost.launch(new Intent(app, EbookDownloadActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Borrows a second book directly from the library, outside the app, so only a refresh can
        // raise the count from 1 to 2.
        URL borrow = new URL("http://library.example/api/add_borrow_book.json?uid=101&ebookid=202&buttontype=borrow");
        assertEquals(200, ((HttpURLConnection) borrow.openConnection()).getResponseCode());
        SwipeRefreshLayout pull = activity.findViewById(R.id.swipeRefreshLayout);
        TestHost.refresh(pull);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The swipe spinner must be stopped once the new list has arrived.
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void nobodySignedInLeavesTheListEmpty() throws Exception {
        EbookDownloadActivity activity = TestHost.launch(new Intent(app, EbookDownloadActivity.class));
        // No view change marks the end of a signed-out load, so the test sleeps briefly and then
        // runs the main looper before expecting an empty list and a progress bar that stays
        // visible.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void anUnknownUserIsToldTheLibrarysMessage() {
        Database database = new Database(app).open();
        // User 999 is unknown to the library, so the list request gets the library's error, which
        // the screen shows as a toast.
        database.onSaveUser("999", "ไม่มีตัวตน", "nobody@library.example", "http://library.example/");
        database.close();
        TestHost.launch(new Intent(app, EbookDownloadActivity.class));

        TestHost.waitFor(() -> "ไม่พบผู้ใช้".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBookThatIsNotBorrowedIsNotKept() {
        signInSomchai();
        File book = new File(books(), "B0002");
        EbookDownloadActivity activity = TestHost.launch(new Intent(app, EbookDownloadActivity.class));
        ImageView target = new ImageView(activity);

        // B0002 is not borrowed by the signed-in user; log.txt appearing is taken as the sign that
        // the loader finished, and no folder may remain.
        new xImageLoader(activity).DisplayImage("B0002", "", target);
        TestHost.waitFor(() -> new File(app.getFilesDir(), "log.txt").exists());
        assertFalse(book.exists());
    }

    @Test
    public void theShelfListsTheDownloadedBooksByTitle() {
        signInSomchai();
        EbookDownloadActivity activity = TestHost.launch(new Intent(app, EbookDownloadActivity.class));
        // Making the B0001 folder marks the book as downloaded for the shelf, which must show it
        // under its title.
        assertTrue(new File(books(), "B0001").mkdirs());
        // The shelf is opened only after the download list has loaded its one borrowed book.
        TestHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);

        ShelfListView shelf = TestHost.launch(new Intent(app, ShelfListView.class));
        ListView list = shelf.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("ลมหนาวที่เชียงใหม่", list.getAdapter().getItem(0));
        shelf.findViewById(R.id.back_btn).performClick();
        // back_btn finishes the shelf screen.
        assertTrue(shelf.isFinishing());
    }
}
