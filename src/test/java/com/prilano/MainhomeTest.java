/*
 * Checks the main home screen, which is launched with a site path and a tab index and loads that
 * path under the library's base URL in its web view. Signed out, the drawer offers sign-in and the
 * header is empty; signed in, it shows the user's name and mail and opens pages in a separate web
 * view screen. Bottom tabs restart the screen on their own path and tab, and the shelf tab needs a
 * signed-in user. Offline actions show a toast instead of navigating, pull-to-refresh reloads the
 * last finished page, and full-screen video gets a poster.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.settings2.LoginActivity;
import com.prilano.shelf.ShelfListView;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Jobs 2, 3 and 4: the main home screen, its drawer, its bottom tabs and the web pages it opens. */
public class MainhomeTest extends AppTest {
    /**
     * Toast text expected when there is no active network.
     */
    private static final String OFFLINE = "ไม่ได้เชื่อมต่ออินเทอร์เน็ต";

    private MainhomeActivity open(String path, int tab) {
        // KEY_BUNDLE_URL holds a path relative to the library's base URL, and KEY_BUNDLE_NUMBER
        // the index of the bottom tab to check, 0 for the first.
        return TestHost.launch(new Intent(app, MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", path).putExtra("KEY_BUNDLE_NUMBER", tab));
    }

    private Menu drawer(MainhomeActivity main) {
        return ((NavigationView) main.findViewById(R.id.sideNavView)).getMenu();
    }

    @Test
    public void signedOutDrawerOffersSignInAndHeaderIsEmpty() {
        MainhomeActivity main = open("mobile/", 0);

        Menu menu = drawer(main);
        assertTrue(menu.findItem(R.id.menu_login).isVisible());
        assertFalse(menu.findItem(R.id.menu_logout).isVisible());
        assertFalse(menu.findItem(R.id.menu_download_ebook).isVisible());
        NavigationView nav = main.findViewById(R.id.sideNavView);
        // Signed out, the header name field is empty rather than holding placeholder text.
        assertEquals("", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText().toString());

        menu.performIdentifierAction(R.id.menu_login, 0);
        // Choosing sign-in starts the login screen and finishes this one.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedInDrawerShowsTheUserAndOpensTheBorrowedPages() {
        signInSomchai();
        MainhomeActivity main = open("mobile/", 0);

        NavigationView nav = main.findViewById(R.id.sideNavView);
        assertEquals("สมชาย ใจดี", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText().toString());
        assertEquals("somchai@library.example", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)).getText().toString());
        Menu menu = drawer(main);
        assertFalse(menu.findItem(R.id.menu_login).isVisible());
        assertTrue(menu.findItem(R.id.menu_logout).isVisible());
        assertTrue(menu.findItem(R.id.menu_download_ebook).isVisible());

        menu.performIdentifierAction(R.id.menu_borrow_ebook, 0);
        Intent page = shadowOf(main).getNextStartedActivity();
        // Drawer pages receive a full URL, the base joined with the path, unlike the relative path
        // that bottom tabs pass.
        assertEquals("http://library.example/mobile/mylibrary/ebook", page.getStringExtra("KEY_BUNDLE_URL"));
        WebViewActivity web = TestHost.launch(page);
        assertEquals("รายการยืมหนังสือ", ((TextView) web.findViewById(R.id.title_appbar)).getText().toString());
        // The web screen loads exactly the URL from its intent.
        assertEquals("http://library.example/mobile/mylibrary/ebook", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.back_btn).performClick();
        assertTrue(web.isFinishing());

        menu.performIdentifierAction(R.id.menu_contact, 0);
        assertEquals("http://library.example/mobile/contact", shadowOf(main).getNextStartedActivity().getStringExtra("KEY_BUNDLE_URL"));
    }

    @Test
    public void bottomTabsReopenMainhomeOnTheirPathAndTab() {
        MainhomeActivity main = open("mobile/", 0);

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_searchebook);
        // Selecting a tab does not switch in place: it starts a new MainhomeActivity with the
        // tab's path and finishes the current one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("mobile/ebookall/search", next.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(main.isFinishing());
        MainhomeActivity search = TestHost.launch(next);
        BottomNavigationView tabs = search.findViewById(R.id.bottomNavigationView);
        // The relaunched screen checks the search tab at index 1 and loads its relative path under
        // the base URL.
        assertTrue(tabs.getMenu().getItem(1).isChecked());
        assertEquals("http://library.example/mobile/ebookall/search",
                shadowOf((WebView) search.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void shelfTabNeedsASignedInUser() {
        MainhomeActivity main = open("mobile/", 0);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_shelfebook);
        // Signed out, the shelf tab only shows a toast and starts no screen.
        assertEquals("กรุณาเข้าสู่ระบบ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        signInSomchai();
        main = open("mobile/", 0);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_shelfebook);
        assertEquals(ShelfListView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTabsAndPagesToastInstead() {
        MainhomeActivity main = open("mobile/", 0);
        // Clearing the active network info makes the app see no connection from this point on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_searchvideo);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // A drawer page also starts nothing while offline, and the screen stays open.
        drawer(main).performIdentifierAction(R.id.menu_register, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsTheShownPage() {
        MainhomeActivity main = open("mobile/videoall", 2);
        WebView webView = main.findViewById(R.id.webView);
        // Reporting a finished page records its URL; the blank load afterwards checks that refresh
        // uses that record, not the web view's last load.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://library.example/mobile/videoall/12");
        webView.loadUrl("about:blank");

        TestHost.refresh((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh_layout));
        assertEquals("http://library.example/mobile/videoall/12", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void fullScreenVideoInThePageGetsThePoster() {
        MainhomeActivity main = open("mobile/videoall", 2);
        WebChromeClient chrome = shadowOf((WebView) main.findViewById(R.id.webView)).getWebChromeClient();
        assertNull(chrome.getDefaultVideoPoster());

        // getDefaultVideoPoster gives null until a custom full-screen view has been shown.
        chrome.onShowCustomView(new View(main), () -> { });
        assertNotNull(chrome.getDefaultVideoPoster());
    }
}
