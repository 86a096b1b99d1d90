/*
 * Runs the main screen: a WebView showing a page from the remote site, a bottom tab bar and a side
 * drawer. onCreate reads a start path and a tab index from the launching Intent, wires the app bar
 * and drawer, loads the page, and shows the logged-in or logged-out drawer group from a stored
 * login flag. Choosing a bottom tab relaunches this same activity with a new path and index and
 * finishes the current one, while drawer items open other screens. The login flag is rewritten
 * from Utils.getUserName() on every onCreate and cleared on logout. The inner WebView clients
 * route links, record the last finished URL for pull-to-refresh, and run fullscreen video.
 */
package com.prilano.ui.mainhome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.download.EbookDownloadActivity;
import com.prilano.handler.HandlerLogout;
import com.prilano.settings2.LoginActivity;
import com.prilano.shelf.ShelfListView;
import com.prilano.thread.LogoutThread;
import com.prilano.ui.reuse.activity.WebViewActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityMainhomeBinding;

public class MainhomeActivity extends AppCompatActivity
        implements Constant, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Log tag, set to the fully qualified class name.
     */
    private final String TAG = MainhomeActivity.class.getName();
    private ActivityMainhomeBinding binding;
    public HandlerLogout handlerLogout = new HandlerLogout(this);
    private Bundle intentExtras;
    /**
     * Index into the bottom navigation menu of the tab to show as checked; tab switches pass 0, 1
     * or 2.
     */
    private int selectedTab = 0;
    /**
     * Path appended to a base URL in setupWebView, for example "mobile/ebookall/search" for the
     * search tab.
     */
    private String startUrl = "";
    private SharedPreferences loginPrefs;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainhomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        // The launching Intent must carry extras with both keys, and the number must be a valid
        // index, because getItem below throws for an index outside the bottom menu.
        intentExtras = getIntent().getExtras();
        startUrl = intentExtras.getString("KEY_BUNDLE_URL");
        selectedTab = intentExtras.getInt("KEY_BUNDLE_NUMBER");
        Log.d(TAG, "webview url : " + startUrl);
        // setupAppbar calls setupSideNav, which rewrites the login flag from Utils.getUserName().
        // It must run before the flag is read below so the drawer groups match the current user.
        setupAppbar();
        setupWebView();
        setupOnRefresh();
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        // This assigns the field. The local Menu declared a few lines down shadows it and holds
        // the side drawer menu instead.
        menu = binding.bottomNavigationView.getMenu();
        MenuItem tab = menu.getItem(selectedTab);
        tab.setChecked(true);
        loginPrefs = getSharedPreferences("PREF_SETTING_LOGIN", MODE_PRIVATE);
        boolean loggedIn = loginPrefs.getBoolean("KEY_BUNDLE_LOGIN", false);
        Menu menu = binding.sideNavView.getMenu();
        // When logged in, group 2 is shown and group 3 keeps its layout visibility. When logged
        // out, only group 1 is shown and groups 2 and 3 are hidden.
        if (loggedIn) {
            menu.setGroupVisible(R.id.group_1, false);
            menu.setGroupVisible(R.id.group_2, true);
        } else {
            menu.setGroupVisible(R.id.group_1, true);
            menu.setGroupVisible(R.id.group_2, false);
            menu.setGroupVisible(R.id.group_3, false);
        }
    }

    private Menu menu;
    private boolean loggedIn;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_home:
                // When offline, the screen stays as it is and a short toast is shown; most items
                // below repeat this check.
                if (Utils.isOnline(this)) {
                    // Starting this activity with a new path and tab index and then finishing
                    // replaces the screen instead of stacking a copy. overridePendingTransition(0,
                    // 0) removes the switch animation.
                    startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                            .putExtra("KEY_BUNDLE_URL", "mobile/")
                            .putExtra("KEY_BUNDLE_NUMBER", 0));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.menu_searchebook:
                if (Utils.isOnline(this)) {
                    startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                            .putExtra("KEY_BUNDLE_URL", "mobile/ebookall/search")
                            .putExtra("KEY_BUNDLE_NUMBER", 1));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.menu_searchvideo:
                if (Utils.isOnline(this)) {
                    startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                            .putExtra("KEY_BUNDLE_URL", "mobile/videoall")
                            .putExtra("KEY_BUNDLE_NUMBER", 2));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.menu_shelfebook:
                // The shelf needs only a user name, not a network check, so it opens offline.
                // Without a user name, a long toast is shown instead.
                if (Utils.getUserName() != null) {
                    startActivity(new Intent(getApplicationContext(), ShelfListView.class));
                } else {
                    Toast.makeText(getApplicationContext(), "กรุณาเข้าสู่ระบบ", Toast.LENGTH_LONG).show();
                }
                return true;
            case R.id.menu_login:
                if (Utils.isOnline(this)) {
                    // The current screen is finished, so going back from login does not return to
                    // it.
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.menu_logout:
                // Logout asks for confirmation first. The negative button only dismisses the
                // dialog.
                new AlertDialog.Builder(this)
                    .setMessage("\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e23\u0e30\u0e1a\u0e1a\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?")
                    .setPositiveButton("\u0e43\u0e0a\u0e48", (dialog, which) -> {
                        try {
                            if (Utils.isOnline(this)) {
                                // The flag is cleared with commit, which writes synchronously,
                                // before the logout thread starts. When offline, nothing is
                                // cleared.
                                SharedPreferences.Editor editor = loginPrefs.edit();
                                editor.putBoolean("KEY_BUNDLE_LOGIN", false);
                                editor.commit();
                                new LogoutThread(this).start();
                            } else {
                                Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception in the dialog callback is appended to the app log
                            // rather than propagated.
                            Logger.appendLog(this, TAG + " : " +  e.toString());
                        }
                    }).setNegativeButton("\u0e44\u0e21\u0e48", (dialog, which) -> {}).show();
                break;
            case R.id.menu_borrow_ebook:
                if (Utils.isOnline(this)) {
                    // The URL is built from Utils.getBuildUrl(this) plus a fixed path and opened
                    // in WebViewActivity with a title extra. The video case below does the same
                    // with the video path.
                    String ebookBorrowUrl = Utils.getBuildUrl(this) + "mobile/mylibrary/ebook";
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("KEY_BUNDLE_URL", ebookBorrowUrl)
                            .putExtra("KEY_BUNDLE_TITLE", "\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e22\u0e37\u0e21\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d"));
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu_download_ebook:
                if (Utils.isOnline(this)) {
                    startActivity(new Intent(this, EbookDownloadActivity.class));
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu_borrow_video:
                if (Utils.isOnline(this)) {
                    String videoBorrowUrl = Utils.getBuildUrl(this) + "mobile/mylibrary/video";
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("KEY_BUNDLE_URL", videoBorrowUrl)
                            .putExtra("KEY_BUNDLE_TITLE", "\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e22\u0e37\u0e21\u0e27\u0e35\u0e14\u0e35\u0e42\u0e2d"));
                } else {
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menu_setting_display:
                // This item opens without a network check.
                startActivity(new Intent(this, com.prilano.ui.reuse.activity.SettingActivity.class));
                break;
            case R.id.menu_contact:
                if (Utils.isOnline(this))
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("KEY_BUNDLE_URL", "http://library.example/mobile/contact")
                            .putExtra("KEY_BUNDLE_TITLE", "\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e40\u0e23\u0e32"));
                else
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_register:
                // The register and forgot-password pages are opened without a title extra.
                if (Utils.isOnline(this))
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("KEY_BUNDLE_URL", "http://library.example/mobile/a3mp019.html"));
                else
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_forgetpassword:
                if (Utils.isOnline(this))
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("KEY_BUNDLE_URL", "http://library.example/mobile/a3mp020.html"));
                else
                    Toast.makeText(this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                break;
        }
        // Only items that break reach this line, so the drawer closes after their action has
        // started.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    /** Handling toolbar with item (ImageButton) */
    private void setupAppbar() {
        // Only the hamburger button and the drawer are wired; the notification button gets an
        // empty click listener.
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {
        });
    }

    /** Handling side navigation */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v -> {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });

        // Drawer items go through the same onNavigationItemSelected that the bottom bar uses.
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Moves the drawer to the top of its parent's drawing order, above its sibling views.
        binding.sideNavView.bringToFront();
        View headerview = binding.sideNavView.getHeaderView(0);
        TextView txtUsername = headerview.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = headerview.findViewById(R.id.txt_email_from_side_nav);
        txtUsername.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
        SharedPreferences.Editor loginPrefsEditor = getSharedPreferences("PREF_SETTING_LOGIN", MODE_PRIVATE).edit();
        // The flag mirrors only whether Utils has a user name, so it is overwritten on every
        // onCreate whatever was stored before.
        if (Utils.getUserName() != null) {
            loginPrefsEditor.putBoolean("KEY_BUNDLE_LOGIN", true);
            loginPrefsEditor.commit();
        } else {
            loginPrefsEditor.putBoolean("KEY_BUNDLE_LOGIN", false);
            loginPrefsEditor.commit();
        }
    }

    /** Handling pull to refresh page */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, not when the page finishes; the progress
            // circle shown in onPageStarted covers loading instead.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            if (Utils.isOnline(this)) {
                // Reloads the last URL recorded by onPageFinished rather than startUrl, so a
                // refresh stays on the page the user navigated to.
                binding.webView.loadUrl(currentUrl);
            } else {
                Toast.makeText(getApplicationContext(), "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u200b\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Handling WebView */
    private String currentUrl = "";

    private void setupWebView() {
        // JavaScript is enabled for the site's pages. Compatibility mode lets an https page load
        // some http content, as the WebView decides.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyChrome());
        // With a uid, the path is appended to Utils.getBuildUrl(this). Without one, it goes after
        // the fixed site root; for example, "mobile/videoall" loads that path under the root.
        if (Utils.getUid() != null) {
            binding.webView.loadUrl(Utils.getBuildUrl(this) + startUrl);
        } else {
            binding.webView.loadUrl("http://library.example/" + startUrl);
        }
    }

    /**
     * Keeps link navigation inside this WebView, redirects the bare site root to its mobile page,
     * and shows or hides the progress circle.
     */
    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                view.stopLoading();

            } catch (Exception mE) {
                // Ignoring exception
            }
            if (view.canGoBack()) {
                view.goBack();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The checks run in order, so being offline blocks every link, including those that
            // would open another app.
            Uri uri = request.getUrl();
            String url = request.getUrl().toString();

            if (!Utils.isOnline(MainhomeActivity.this)) { 
                Toast.makeText(getApplicationContext(), "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u200b\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show(); 
                return true;
            } else if (url.indexOf("#mobile") > -1) {
                startActivity(new Intent(MainhomeActivity.this, WebViewActivity.class)
                        .putExtra("KEY_BUNDLE_URL", url));
                return true;
            } else if (!uri.getScheme().startsWith("http")) {
                // phone, mail and app links go to the app that handles them
                try {
                    // The URL is parsed as an intent URI. A failure to parse or to start an
                    // activity is swallowed, and the link still counts as handled.
                    startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME));
                } catch (Exception e) {
                }
                return true;
            }
            // Other http and https links load in this same WebView. Returning true stops the
            // WebView from also loading them itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "onPageStarted url : " + url);
            // The bare site root, matched exactly, is replaced by its mobile page, and the
            // progress circle is not shown for it.
            if (url.equals("http://library.example/")) {
                binding.webView.stopLoading();
                binding.webView.loadUrl("http://library.example/mobile/");
            } else {
                binding.progressCircular.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished url : " + url);
            // Hides the progress circle and makes the WebView visible once any page finishes.
            binding.progressCircular.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            // Stored for the pull-to-refresh handler.
            currentUrl = url;
        }

    }

    /**
     * Runs fullscreen video. The page's custom view is laid over the whole window, and the
     * previous system UI flags and orientation are saved so they can be restored.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        /**
         * Saved in onShowCustomView and restored in onHideCustomView.
         */
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster bitmap is returned only while a custom view is showing; otherwise null.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            // Restores the UI flags and orientation saved when the view was shown, then tells the
            // WebView the view is gone. It relies on onShowCustomView having stored the callback
            // first.
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;

        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already showing hides the current view instead
            // of replacing it.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // Saved before the flags change, so onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The immersive flags hide the status and navigation bars and lay the video out behind
            // where they were.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
