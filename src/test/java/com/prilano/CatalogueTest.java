/*
 * Robolectric UI tests that drive the screens against the backend AppTest starts. They wait
 * through TestHost.waitFor, read text from bound RecyclerView rows, and check the intents each
 * screen starts. loadUntil makes lists page by scrolling, and settle gives late answers time to
 * arrive. scrollsOnAfterAFailure and pagesOnAfterAFailure stop the backend and start a new one to
 * show that a failed page is requested again. The backend field is replaced during those tests, so
 * the @After in AppTest stops the newest server.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SearchEbookActivity;
import com.prilano.ui.reuse.activity.SearchVideoActivity;
import com.prilano.ui.reuse.fragment.CategoryFragment;
import com.prilano.ui.reuse.fragment.EbookFragment;
import com.prilano.ui.systemebook.SystemEbookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

/** Jobs 10 to 15 and 18: the ebook system, the catalogue lists, news and search, on the stub's data. */
public class CatalogueTest extends AppTest {

    /** Scrolls to the bottom until the list holds count items (the stub pages by 4). */
    private static void loadUntil(RecyclerView list, int count) {
        // The check also acts: each round scrolls to the last loaded item, which is what asks for
        // the next page. With count 9 and pages of 4, the size goes 4, 8, 9. The match is exact,
        // so a list that grows past count never stops the wait.
        TestHost.waitFor(() -> {
            int size = list.getAdapter().getItemCount();
            // An empty list is not scrolled, since its last position would be -1.
            if (size > 0) {
                list.scrollToPosition(size - 1);
            }
            return size == count;
        });
    }

    /** Lets the main looper run for a second, so that answers still on their way arrive. */
    private static void settle() {
        // The deadline is fixed once outside the lambda, so every check compares against the same
        // end time.
        long end = System.currentTimeMillis() + 1000;
        TestHost.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** With the server stopped a scroll fails to load the next page; with a new server scrolling loads on. */
    private void scrollsOnAfterAFailure(RecyclerView list, Class<?> screen, int count) throws IOException {
        // Scrolls a screen height at a time until the screen logs a line starting with "Request
        // news data fail" under its class name as tag. All of these screens use that same text.
        TestHost.waitFor(() -> {
            list.scrollBy(0, list.getHeight());
            return ShadowLog.getLogsForTag(screen.getName()).stream().anyMatch(log -> log.msg.startsWith("Request news data fail"));
        });
        // The failed page added nothing, so only the first page of 4 is left.
        assertEquals(4, list.getAdapter().getItemCount());
        // Stored in the field, so @After stops this server. The old one is already stopped.
        backend = TestHost.startBackend();
        // the user scrolls back up a little and down again, and on down as pages come
        TestHost.waitFor(() -> {
            // The list already sits at the bottom, where a downward scroll alone does not move it.
            // Stepping up one pixel first makes every round a real downward scroll.
            list.scrollBy(0, -1);
            list.scrollBy(0, list.getHeight());
            return list.getAdapter().getItemCount() == count;
        });
    }

    /** The created screen gets its first page before it shows, then the server stops. */
    private void pagesOnAfterAFailure(ActivityController<? extends Activity> screen, int listId, int count) throws Exception {
        // A real one-second sleep, so the first-page request begun in create can be answered while
        // the server still runs.
        Thread.sleep(1000);
        backend.stop();
        // The rest of the lifecycle runs only after the stop, so scrolling meets a dead server.
        RecyclerView list = screen.start().resume().visible().get().findViewById(listId);
        // The log tag is the runtime class of the screen.
        scrollsOnAfterAFailure(list, screen.get().getClass(), count);
    }

    private <T extends Activity> ActivityController<T> created(Class<T> type, String action) {
        // The action extra chooses which list the screen loads. A null action puts a null extra,
        // as the news screen is given.
        return Robolectric.buildActivity(type, new Intent(app, type).putExtra("KEY_BUNDLE_TYPE_ACTION", action)).create();
    }

    /**
     * Holders exist only for positions that are laid out, so the list scrolls first and waits
     * until one is bound.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so successive calls yield successive started
        // activities.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Fragment> T fragment(SystemEbookActivity activity, Class<T> type) {
        // Waits until the manager holds a fragment of the type, then returns the first one found.
        TestHost.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private <T extends Activity> T list(Class<T> type, String action, String title) {
        return TestHost.launch(new Intent(app, type).putExtra("KEY_BUNDLE_TYPE_ACTION", action).putExtra("KEY_BUNDLE_TITLE", title));
    }

    @Test
    public void ebookSystemShowsNewBooksPageByPageAndItsButtonsOpenTheirScreens() {
        SystemEbookActivity activity = TestHost.launch(new Intent(app, SystemEbookActivity.class));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("หนังสือมาใหม่", tabs.getTabAt(0).getText().toString());
        assertEquals("หมวดหมู่", tabs.getTabAt(1).getText().toString());

        RecyclerView books = activity.findViewById(R.id.recyclerView);
        // 9 books arrive as pages of 4, 4 and 1.
        loadUntil(books, 9);
        assertEquals("การ์ตูนร่างกายของเรา", text(item(books, 0), R.id.ebookName));
        assertEquals("ประวัติศาสตร์สุโขทัย", text(item(books, 8), R.id.ebookName));
        item(books, 8).performClick();
        // The backend data gives the ninth new book nid 206.
        assertEquals("206", next(activity).getStringExtra("KEY_BUNDLE_NID"));

        // The search button opens the ebook search with action "ebook".
        activity.findViewById(R.id.menu_btn).performClick();
        Intent search = next(activity);
        assertEquals(SearchEbookActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("ebook", search.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));

        ((BottomNavigationView) activity.findViewById(R.id.nav_ebook)).setSelectedItemId(R.id.menu_myshelf);
        // Picking the shelf starts ShelfListView and finishes the ebook system screen.
        assertEquals("com.prilano.shelf.ShelfListView", next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheNewBooksWhileEarlierRefreshesAreAnsweredIsQuiet() {
        // setup runs create through visible, so the first page has been requested.
        ActivityController<SystemEbookActivity> controller = Robolectric.buildActivity(SystemEbookActivity.class).setup();
        SwipeRefreshLayout layout = fragment(controller.get(), EbookFragment.class).getView().findViewById(R.id.swipe_refresh_layout);
        // Two refreshes in a row leave two answers possibly in flight.
        TestHost.refresh(layout);
        TestHost.refresh(layout);
        // The screen is destroyed before those answers arrive.
        controller.pause().stop().destroy();
        // The late answers land after destroy. The test passes as long as nothing throws.
        settle();
    }

    @Test
    @Config(qualifiers = "h390dp") // every first page then leaves some to scroll, and an ebook row still shows whole
    public void aPageThatFailedToLoadIsAskedForAgainByTheNextScroll() throws Exception {
        SystemEbookActivity system = TestHost.launch(new Intent(app, SystemEbookActivity.class));
        RecyclerView books = system.findViewById(R.id.recyclerView);
        // Waits only for the first page of 4 before the server stops.
        TestHost.waitFor(() -> books.getAdapter().getItemCount() == 4);
        backend.stop();
        scrollsOnAfterAFailure(books, EbookFragment.class, 9);

        // The expected totals follow the backend data: 9 popular ebooks, 5 new videos and 6 news
        // items.
        pagesOnAfterAFailure(created(ListEbookActivity.class, "popularEbook"), R.id.recyclerView, 9);
        pagesOnAfterAFailure(created(ListVideoActivity.class, "newVideo"), R.id.recyclerView, 5);
        pagesOnAfterAFailure(created(ListNewsActivity.class, null), R.id.recyclerView, 6);
        // The word is typed while the screen is only created, so its first page is the search for
        // that word, which has 8 ebook hits.
        ActivityController<SearchEbookActivity> ebooks = created(SearchEbookActivity.class, "ebook");
        ((EditText) ebooks.get().findViewById(R.id.searchEdt)).setText("า");
        pagesOnAfterAFailure(ebooks, R.id.recyclerViewSearch, 8);
        ActivityController<SearchVideoActivity> videos = created(SearchVideoActivity.class, "video");
        ((EditText) videos.get().findViewById(R.id.searchEdt)).setText("");
        pagesOnAfterAFailure(videos, R.id.recyclerViewSearch, 5);
    }

    @Test
    public void categoriesOpenTheListOfTheirItems() {
        // recreated as after a rotation, with the fragments given back by the system
        SystemEbookActivity activity = Robolectric.buildActivity(SystemEbookActivity.class).setup().recreate().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // After recreate, the state-saving pager gives back its fragments, and fragment finds the
        // category one among them.
        RecyclerView categories = fragment(activity, CategoryFragment.class).getView().findViewById(R.id.recyclerView);
        // The adapter may still be null before the first answer, so it is checked first. The
        // backend has 6 ebook categories.
        TestHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 6);
        assertEquals("นวนิยายรัก", text(item(categories, 0), R.id.subcategoryName));

        item(categories, 0).performClick();
        // The category opens ListEbookActivity titled with the category's name, which holds 2
        // ebooks.
        ListEbookActivity ebooks = TestHost.follow(activity);
        assertEquals("นวนิยายรัก", ((TextView) ebooks.findViewById(R.id.title_appbar)).getText().toString());
        RecyclerView list = ebooks.findViewById(R.id.recyclerView);
        loadUntil(list, 2);
        assertEquals("รักข้ามฟ้า", text(item(list, 0), R.id.ebookName));

        // No pager tab hosts video categories, so the fragment is added straight into the content
        // view. commitNow makes its view exist for the next line.
        CategoryFragment videoCategories = new CategoryFragment("video");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videoCategories).commitNow();
        RecyclerView videoList = videoCategories.getView().findViewById(R.id.recyclerView);
        // There are 2 video categories. The first one opens a list of 3 videos.
        TestHost.waitFor(() -> videoList.getAdapter() != null && videoList.getAdapter().getItemCount() == 2);
        item(videoList, 0).performClick();
        ListVideoActivity videos = TestHost.follow(activity);
        loadUntil(videos.findViewById(R.id.recyclerView), 3);
    }

    @Test
    public void ebookListsFollowTheirActionAndRefreshToTheSameList() {
        ListEbookActivity popular = list(ListEbookActivity.class, "popularEbook", "หนังสือยอดนิยม");
        RecyclerView list = popular.findViewById(R.id.recyclerView);
        loadUntil(list, 9);
        assertEquals("กระต่ายกับเต่า", text(item(list, 0), R.id.ebookName));
        item(list, 0).performClick();
        // The first popular ebook has nid 207.
        assertEquals("207", next(popular).getStringExtra("KEY_BUNDLE_NID"));

        ListEbookActivity recommended = list(ListEbookActivity.class, "recEbook", "หนังสือแนะนำ");
        RecyclerView recList = recommended.findViewById(R.id.recyclerView);
        loadUntil(recList, 5);
        // The refresh must end with the same 5 items. The list is looked up again in case the view
        // was replaced.
        TestHost.refresh((SwipeRefreshLayout) recommended.findViewById(R.id.swipe_refresh_layout));
        loadUntil((RecyclerView) recommended.findViewById(R.id.recyclerView), 5);

        // A category list takes its id from "KEY_BUNDLE_CATEGORY_ID", and id "2" has 3 ebooks.
        ListEbookActivity category = TestHost.launch(new Intent(app, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "categorySubEbook").putExtra("KEY_BUNDLE_CATEGORY_ID", "2"));
        loadUntil(category.findViewById(R.id.recyclerView), 3);
        TestHost.refresh((SwipeRefreshLayout) category.findViewById(R.id.swipe_refresh_layout));
        loadUntil((RecyclerView) category.findViewById(R.id.recyclerView), 3);
    }

    @Test
    public void videoListsPageAndOpenTheVideo() {
        ListVideoActivity popular = list(ListVideoActivity.class, "popularVideo", "วีดิโอยอดนิยม");
        RecyclerView list = popular.findViewById(R.id.recyclerView);
        loadUntil(list, 5);
        assertEquals("English for Kids", text(item(list, 0), R.id.videoName));
        item(list, 0).performClick();
        Intent detail = next(popular);
        // A video row opens VideoDetailActivity with the video's nid, 304.
        assertEquals("com.prilano.ui.reuse.activity.VideoDetailActivity", detail.getComponent().getClassName());
        assertEquals("304", detail.getStringExtra("KEY_BUNDLE_NID"));

        ListVideoActivity newest = list(ListVideoActivity.class, "newVideo", "วีดิโอมาใหม่");
        loadUntil(newest.findViewById(R.id.recyclerView), 5);
    }

    @Test
    public void newsShowInTwoColumnsAndOpenInACustomTab() {
        // News needs no action, only a title.
        ListNewsActivity news = list(ListNewsActivity.class, null, "ข่าวประชาสัมพันธ์");
        assertEquals("ข่าวประชาสัมพันธ์", ((TextView) news.findViewById(R.id.title_appbar)).getText().toString());
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // News is laid out in two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        loadUntil(list, 6);
        assertEquals("ห้องสมุดเปิดบริการวันเสาร์", text(item(list, 0), R.id.thumbnailTitle));

        item(list, 0).performClick();
        Intent tab = next(news);
        // The custom tab shows up as an ACTION_VIEW intent carrying the news item's address.
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("http://api.example/tm/news/1", tab.getDataString());
    }

    @Test
    public void searchShowsTheItemsWhoseTitleHasTheWord() {
        SearchEbookActivity ebooks = list(SearchEbookActivity.class, "ebook", null);
        // the answer for the first keystroke comes after the word has changed, and is not shown
        ((EditText) ebooks.findViewById(R.id.searchEdt)).setText("า");
        ((EditText) ebooks.findViewById(R.id.searchEdt)).setText("python");
        RecyclerView found = ebooks.findViewById(R.id.recyclerViewSearch);
        // Waits for the single hit on the final word.
        loadUntil(found, 1);
        // Gives the answer for the first keystroke time to arrive. The count staying at 1 shows
        // that a stale answer is dropped.
        settle();
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Python เบื้องต้น", text(item(found, 0), R.id.ebookName));
        item(found, 0).performClick();
        // The hit for "python" has nid 204.
        assertEquals("204", next(ebooks).getStringExtra("KEY_BUNDLE_NID"));

        SearchVideoActivity videos = list(SearchVideoActivity.class, "video", null);
        ((EditText) videos.findViewById(R.id.searchEdt)).setText("า");
        ((EditText) videos.findViewById(R.id.searchEdt)).setText("english");
        RecyclerView foundVideos = videos.findViewById(R.id.recyclerViewSearch);
        // "english" matches one video, nid 304, the same one the popular list opens.
        loadUntil(foundVideos, 1);
        settle();
        assertEquals(1, foundVideos.getAdapter().getItemCount());
        item(foundVideos, 0).performClick();
        assertEquals("304", next(videos).getStringExtra("KEY_BUNDLE_NID"));
    }
}
