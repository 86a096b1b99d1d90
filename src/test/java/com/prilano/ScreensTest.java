/*
 * Covers several smaller screens: the notification list, the not-signed-in dialog, bookmarks for a
 * book, saved libraries, two RecyclerView adapters and a set of view bindings. Dialogs are
 * answered through answer, which fills the newest dialog's text fields in view-tree order and then
 * presses a button. List rows are read from ListViews after their items are populated. Bookmark
 * and library rows are written straight into the database before each screen opens, so the tests
 * check how the screen shows and changes those rows. The swipe test sends raw touch events to
 * slide a bookmark row to its actions and back.
 */
package com.prilano;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.adapter.ChannelAdapter;
import com.prilano.adapter.MyVideoAdapter;
import com.prilano.database.Database;
import com.prilano.intro.SplashScreen;
import com.prilano.reader.BookMark;
import com.prilano.services.model.Channel;
import com.prilano.services.model.MyVideo;
import com.prilano.settings2.ManageLibrary;
import com.prilano.ui.reuse.activity.ListNotificationActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.UserNotLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.About2Binding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.AboutBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityChannelBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityFilterExamBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySystemExamBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySystemForumBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySystemVideoBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.FragmentGridviewToppaidBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.FragmentQuickContactBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.FramentListviewBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.HeaderEbookclubBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.HeaderForgotpasswordBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.HeaderMylibraryBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.HeaderMystoreBinding;
import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.HeaderRegisterBinding;

/** Jobs 20, 21 and 23 to 26: notifications, the not-signed-in dialog, bookmarks, libraries, rows and bindings. */
public class ScreensTest extends AppTest {

    /** Presses a button of the dialog that shows, after typing the texts into its fields in order. */
    private static void answer(int button, String... texts) {
        // Only the newest dialog is answered, so each call must follow the click that opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // Fields are gathered depth first, so texts map to fields in layout order; more texts than
        // fields throw IndexOutOfBoundsException, and with fewer texts the remaining fields are
        // left as they are.
        collectFields(dialog.getWindow().getDecorView(), fields);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        dialog.getButton(button).performClick();
        // Idling the main looper lets the click's handlers run before the caller reads the screen.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Walks the view tree depth first; an EditText is added as a whole and its children are not
     * searched.
     */
    private static void collectFields(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectFields(((android.view.ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    private static View row(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list_view);
        // populateItems makes the ListView create its child views, which getChildAt needs;
        // getChildAt counts from the first visible child and gives null past the last one.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsShowTheirTitleAndGoBack() {
        ListNotificationActivity notifications = TestHost.launch(new Intent(app, ListNotificationActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "การแจ้งเตือน"));
        assertEquals("การแจ้งเตือน", ((TextView) notifications.findViewById(R.id.title_appbar)).getText().toString());
        notifications.findViewById(R.id.back_btn).performClick();
        assertTrue(notifications.isFinishing());
    }

    @Test
    public void notSignedInDialogRestartsTheApp() {
        UserNotLoginActivity activity = TestHost.launch(new Intent(app, UserNotLoginActivity.class));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookmarksAreListedEditedDeletedAndReturnTheirPage() {
        signInSomchai();
        Database database = new Database(app).open();
        // Two bookmarks belong to B0001 and one to B0002, so the B0001 screen must list two; the
        // empty message is shown as a dash.
        database.getWritableDatabase().execSQL("INSERT INTO bookmark (_book_code, _page_id, _message) VALUES ('B0001', '3', ''), ('B0001', '7', 'บทที่ 2'), ('B0002', '1', 'x')");
        BookMark bookMark = TestHost.launch(new Intent(app, BookMark.class).putExtra("KEY_BUNDLE_BOOK_CODE", "B0001"));

        assertEquals(2, ((ListView) bookMark.findViewById(R.id.list_view)).getAdapter().getCount());
        assertEquals("หน้าที่ : 3", text(row(bookMark, 0), R.id.item_left_txt));
        assertEquals("ข้อความ : -", text(row(bookMark, 0), R.id.vTxtDetail));
        assertEquals("ข้อความ : บทที่ 2", text(row(bookMark, 1), R.id.vTxtDetail));
        ImageView thumbnail = row(bookMark, 1).findViewById(R.id.imageView);
        // Each row loads a thumbnail for its page, and the wait only checks that some drawable
        // arrives.
        TestHost.waitFor(() -> thumbnail.getDrawable() != null);

        row(bookMark, 0).findViewById(R.id.item_right_txt).performClick();
        // item_right_txt opens an edit dialog whose single field replaces the message.
        answer(DialogInterface.BUTTON_POSITIVE, "คำสำคัญ");
        assertEquals("ข้อความ : คำสำคัญ", text(row(bookMark, 0), R.id.vTxtDetail));
        row(bookMark, 1).findViewById(R.id.item_right_txt2).performClick();
        // item_right_txt2 asks for confirmation; the positive answer deletes the bookmark from
        // both the database and the list, leaving page 3.
        answer(DialogInterface.BUTTON_POSITIVE);
        Cursor left = database.onFetchBookMark("B0001");
        assertEquals(1, left.getCount());
        left.close();
        database.close();
        assertEquals(1, ((ListView) bookMark.findViewById(R.id.list_view)).getAdapter().getCount());

        row(bookMark, 0).findViewById(R.id.item_left).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(bookMark).getResultCode());
        // Tapping a row returns RESULT_OK with its page id, as a string, under KEY_BUNDLE_PAGE_ID.
        assertEquals("3", shadowOf(bookMark).getResultIntent().getStringExtra("KEY_BUNDLE_PAGE_ID"));
    }

    /** Sends the list one touch at height y: down at the first x, moves through the next, up at the last, 10 ms apart; then a second passes. */
    private static void touch(ListView list, float y, float... xs) {
        // Every event shares down time start and event i is stamped 10 ms after it; index 0 is
        // down, the last is up and the rest are moves, so five xs give down, three moves and up
        // across 40 ms, and two equal xs make a tap.
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, action, xs[i], y, 0));
        }
        // Idling a second lets any scroll animation of the row settle before the caller measures
        // it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aStrokeSlidesABookmarkRowToItsActionsAndBack() {
        signInSomchai();
        Database database = new Database(app).open();
        database.getWritableDatabase().execSQL("INSERT INTO bookmark (_book_code, _page_id, _message) VALUES ('B0001', '3', ''), ('B0001', '12', '')");
        database.close();
        BookMark bookMark = TestHost.launch(new Intent(app, BookMark.class).putExtra("KEY_BUNDLE_BOOK_CODE", "B0001"));
        ListView list = bookMark.findViewById(R.id.list_view);
        // Row 1 holds the page 12 bookmark, and y is the vertical middle of that row.
        View row = list.getChildAt(1);
        View edit = row.findViewById(R.id.item_right_txt);
        float y = row.getTop() + row.getHeight() / 2f;

        // A right-to-left stroke from 280 to 40 slides the row open to reveal its actions.
        touch(list, y, 280, 220, 160, 100, 40);
        int[] editAt = new int[2], listAt = new int[2];
        edit.getLocationInWindow(editAt);
        list.getLocationInWindow(listAt);
        // This is the edit action's x inside the list; it and the whole item_right block must lie
        // within the list for the row to count as opened.
        int x = editAt[0] - listAt[0];
        assertTrue(x >= 0 && x + row.findViewById(R.id.item_right).getWidth() <= list.getWidth());
        // A down and an up at the same point, 5 px into the edit action, form a tap that must open
        // the edit dialog, which is then cancelled.
        touch(list, y, x + 5, x + 5);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        answer(DialogInterface.BUTTON_NEGATIVE);

        // The mirrored stroke returns the row to scrollX 0, and no result is set, so none of the
        // strokes counted as a tap on the row itself.
        touch(list, y, 40, 100, 160, 220, 280);
        assertEquals(0, row.getScrollX());
        assertNull(shadowOf(bookMark).getResultIntent());
    }

    @Test
    public void savedLibrariesAreListedEditedAndDeleted() {
        Database database = new Database(app).open();
        database.getWritableDatabase().execSQL("INSERT INTO library (_name, _url) VALUES ('ห้องสมุดเมือง', 'http://city.example/')");
        database.close();
        ManageLibrary libraries = TestHost.launch(new Intent(app, ManageLibrary.class));
        // The Default Library entry is expected at row 0 and the inserted library at row 1.
        assertEquals("Default Library", text(row(libraries, 0), R.id.txtName));
        assertEquals("http://city.example/", text(row(libraries, 1), R.id.txtURL));

        row(libraries, 1).findViewById(R.id.btnEdit).performClick();
        // The edit dialog has two fields, name then URL, filled in that order.
        answer(DialogInterface.BUTTON_POSITIVE, "ห้องสมุดจังหวัด", "http://province.example/");
        assertEquals("ห้องสมุดจังหวัด", text(row(libraries, 1), R.id.txtName));
        assertEquals("http://province.example/", text(row(libraries, 1), R.id.txtURL));

        row(libraries, 0).findViewById(R.id.btnDelete).performClick();
        TextView question = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The delete question names the library of the row that was tapped.
        assertEquals("ต้องการลบ Default Library หรือไม่?", question.getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Deleting Default Library leaves only the edited library, which moves up to row 0.
        assertEquals(1, ((ListView) libraries.findViewById(R.id.list_view)).getAdapter().getCount());
        assertEquals("ห้องสมุดจังหวัด", text(row(libraries, 0), R.id.txtName));
    }

    @Test
    public void channelAndMyVideoRowsShowTheirItemAndReportTaps() {
        SettingActivity host = TestHost.launch(new Intent(app, SettingActivity.class));
        Gson gson = new Gson();
        // Gson builds the models from JSON, so only the title, plus the cover URL for the video,
        // is set; every other field keeps its default.
        ArrayList<Channel> channels = new ArrayList<>(Arrays.asList(gson.fromJson("[{\"title\":\"ช่องความรู้\"}]", Channel[].class)));
        ArrayList<MyVideo> videos = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"title\":\"ป่าฝนเขตร้อน\",\"coverurl\":\"http://library.example/images/video-301.png\"}]", MyVideo[].class)));
        List<Object> tapped = new ArrayList<>();

        ChannelAdapter channelAdapter = new ChannelAdapter(host, channels);
        channelAdapter.setItemClickListener((position, channel) -> tapped.add(channel));
        View channelRow = firstRow(host, channelAdapter);
        assertEquals("ช่องความรู้", text(channelRow, R.id.channelTitle));
        channelRow.performClick();

        MyVideoAdapter videoAdapter = new MyVideoAdapter(host, videos);
        videoAdapter.setItemClickListener((position, video) -> tapped.add(video));
        View videoRow = firstRow(host, videoAdapter);
        assertEquals("ป่าฝนเขตร้อน", text(videoRow, R.id.videoName));
        // With no category in the JSON, the video row hides videoCategory.
        assertEquals(View.GONE, videoRow.findViewById(R.id.videoCategory).getVisibility());
        videoRow.performClick();

        // Each listener must receive the very item at the tapped position, in tap order.
        assertEquals(Arrays.asList(channels.get(0), videos.get(0)), tapped);
    }

    private static View firstRow(Activity host, RecyclerView.Adapter<?> adapter) {
        // A fresh RecyclerView with a linear layout manager becomes the activity content so the
        // adapter gets a real layout pass; the wait ends once position 0 has a holder.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void bindingsOfTheAbsentScreensBindTheirLayouts() throws Exception {
        LayoutInflater inflater = TestHost.launch(new Intent(app, SettingActivity.class)).getLayoutInflater();
        for (Class<?> type : new Class<?>[]{AboutBinding.class, About2Binding.class, ActivityChannelBinding.class,
                ActivityFilterExamBinding.class, ActivitySystemExamBinding.class, ActivitySystemForumBinding.class,
                ActivitySystemVideoBinding.class, FragmentGridviewToppaidBinding.class, FragmentQuickContactBinding.class,
                FramentListviewBinding.class, HeaderEbookclubBinding.class, HeaderForgotpasswordBinding.class,
                HeaderMylibraryBinding.class, HeaderMystoreBinding.class, HeaderRegisterBinding.class}) {
            // Each generated binding has a static inflate(LayoutInflater), so invoke takes a null
            // receiver; a binding without one would throw NoSuchMethodException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The simple class name is the assertion message, so a failure names the binding at
            // fault.
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }
    }
}
