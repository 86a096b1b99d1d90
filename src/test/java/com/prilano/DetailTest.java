/*
 * Drives the ebook and video detail screens, each opened with an item id in the intent, and reads
 * them only after the loading spinner is gone. The tests check the shown fields and the borrow
 * button, whose text changes with the item's state after each press while the library's answer
 * appears as a toast. An unknown id or a stopped backend leaves the button hidden, and the failed
 * load also leaves a toast. Both screen types share the same helpers, so the same view ids are
 * read from each.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16 and 17: the ebook and video detail screens and their borrow button. */
public class DetailTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Class<T> type, String nid) {
        // The item id travels under KEY_BUNDLE_NID, and the helper treats a GONE progress_circular
        // spinner as the end of loading.
        T activity = TestHost.launch(new Intent(app, type).putExtra("KEY_BUNDLE_NID", nid));
        TestHost.waitFor(() -> activity.findViewById(R.id.progress_circular).getVisibility() == View.GONE);
        return activity;
    }

    /** Taps the button and waits for the library's message and the reloaded button text. */
    private static void press(Activity activity, String message, String button) {
        // Clearing old toasts first keeps an earlier toast with the same text from ending the
        // wait.
        ShadowToast.reset();
        activity.findViewById(R.id.borrow_btn).performClick();
        // The wait needs both conditions, so a matching toast alone does not end it before the
        // button text has changed.
        TestHost.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()) && button.equals(text(activity, R.id.borrow_btn)));
    }

    @Test
    public void ebookDetailShowsTheBookAndBorrowsAndReturnsIt() {
        signInSomchai();
        BookDetailActivity book = open(BookDetailActivity.class, "202");
        assertEquals("รักข้ามฟ้า", text(book, R.id.ebookName));
        assertEquals("นวนิยายรัก", text(book, R.id.ebookSubCategory));
        // A book with a subcategory shows its layoutSubCategory row; the video test below expects
        // that row GONE.
        assertEquals(View.VISIBLE, book.findViewById(R.id.layoutSubCategory).getVisibility());
        assertEquals("3", text(book, R.id.ebookQty));
        assertEquals("ยืม", text(book, R.id.borrow_btn));

        // Borrowing and then returning flips the button between its two texts, so the item ends in
        // the state it started in.
        press(book, "ยืมเรียบร้อยแล้ว", "คืน");
        press(book, "คืนเรียบร้อยแล้ว", "ยืม");

        book.findViewById(R.id.example_btn).performClick();
        // The example button starts a screen whose URL ends in the item id, 202 here.
        assertEquals("http://library.example/tm/example-ebook/202", shadowOf(book).getNextStartedActivity().getStringExtra("KEY_BUNDLE_URL"));
    }

    @Test
    public void aBookWithEveryCopyOutIsReserved() {
        signInSomchai();
        BookDetailActivity book = open(BookDetailActivity.class, "205");
        assertEquals("จอง", text(book, R.id.borrow_btn));

        // With every copy out, the first press reserves; a second press while reserving is refused
        // and the button text stays the same.
        press(book, "จองเรียบร้อยแล้ว", "กำลังจอง");
        press(book, "ไม่สามารถยืมได้ในขณะนี้", "กำลังจอง");
    }

    @Test
    public void borrowingSignedOutShowsTheLibrarysRefusal() {
        BookDetailActivity book = open(BookDetailActivity.class, "202");

        // Signed out, the library's refusal is shown and the button keeps its first text.
        press(book, "กรุณาเข้าสู่ระบบก่อน", "ยืม");
    }

    @Test
    public void anUnknownItemShowsNoForm() {
        // isShown is false when the button or any parent is not visible, so for id 999 the form
        // stays hidden on both screens.
        assertFalse(open(BookDetailActivity.class, "999").findViewById(R.id.borrow_btn).isShown());
        assertFalse(open(VideoDetailActivity.class, "999").findViewById(R.id.borrow_btn).isShown());
    }

    @Test
    public void aFailedLoadHidesTheSpinnerAndSaysWhy() {
        // With the backend stopped every load fails; toasts are reset per screen type so each
        // needs its own error toast.
        backend.stop();
        for (Class<? extends Activity> type : java.util.List.of(BookDetailActivity.class, VideoDetailActivity.class)) {
            ShadowToast.reset();
            assertFalse(open(type, "202").findViewById(R.id.borrow_btn).isShown());
            assertNotNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void videoDetailShowsTheCoverAndBorrows() {
        signInSomchai();
        VideoDetailActivity video = open(VideoDetailActivity.class, "301");
        assertEquals("ป่าฝนเขตร้อน", text(video, R.id.videoName));
        assertEquals(View.GONE, video.findViewById(R.id.layoutSubCategory).getVisibility());
        // Glide keeps its request target in this tag on the view, so a non-null tag shows a cover
        // load was started for videoImage.
        assertNotNull(video.findViewById(R.id.videoImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        press(video, "ยืมเรียบร้อยแล้ว", "คืน");
    }
}
