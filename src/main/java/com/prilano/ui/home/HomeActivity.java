/*
 * Serves as a home screen that wires its app bar, side drawer and pull-to-refresh, then
 * immediately starts MainhomeActivity and finishes itself. A pull-to-refresh fires seven
 * independent Retrofit requests for banners, news, three e-book lists and two video lists. Each
 * request's callback shows or hides its own section layout and, when the body's result flag is
 * true, hands the output list to a matching setup method that fills a horizontal RecyclerView or
 * the banner pager. Tapping an item opens a detail activity keyed by the item's node id, or a
 * Custom Tab for news. The view binding is the state they all share: it is created in onCreate and
 * every asynchronous callback writes to it.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityHomeBinding;

/**
 * Both implemented navigation listener interfaces declare the same boolean
 * onNavigationItemSelected(MenuItem) method, so the one override below satisfies both; in this
 * class only the side navigation view is registered with it.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {
    /**
     * Log tag built from the fully qualified class name, used by every request failure and pager
     * log line.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * Assigned once in onCreate before any setup runs; every click handler and network callback
     * reads views through it.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    private Menu menu;

    /**
     * Sent verbatim as the orderby query value by both requestPopularEbook and
     * requestPopularVideo.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sent as the orderby query value only by requestRecEbook.
     */
    private String orderbyRecomment = "recommend";


    /**
     * Order matters: the binding must be inflated and set as content before setupAppbar and
     * setupOnRefresh reach into its views, and setupHome runs last because it finishes the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        setupAppbar();
        setupOnRefresh();
        setupHome();
    }
    /**
     * Passes the path "mobile/" and a login flag of true to MainhomeActivity; calling finish right
     * after removes this activity from the back stack, so pressing back there does not return
     * here.
     */
    public void setupHome(){
        // This screen only forwards to the main home screen
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL","mobile/")
                .putExtra("KEY_BUNDLE_LOGIN",true));
        finish();
        // Zero animation resources given right after finish suppress the transition, so the
        // hand-off to the next screen shows no slide or fade.
        overridePendingTransition(0, 0);

    }
    /**
     * Handles taps from the side drawer. Only the display-setting item starts an activity; any
     * other item id falls through and just closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting_display) {
            startActivity(new Intent(this, SettingActivity.class));
        }

        // Runs for every item, including ones with no action, so the drawer never stays open after
        // a selection.
        binding.drawerLayout.closeDrawer(binding.sideNavView);

        // Returning true marks the tapped item as handled for both listener contracts.
        return true;
    }


    /**
     * The requests are only enqueued here, not awaited, so the spinner is cleared as soon as they
     * are sent rather than when data arrives; sections then update individually as their callbacks
     * land.
     */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();

            // Guard avoids resetting the refresh state when the layout is already idle.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The seven calls are independent and their callbacks may complete in any order, which is fine
     * because each one touches only its own section layout.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    /**
     * Builds a fresh Retrofit client with a Gson converter, then asks MyServices for banners using
     * a full URL carrying the current user id from Utils.
     */
    private void requestBanner() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_banners.json?uid=" + Utils.getUid();

        Call<Banners> call = myServices.getBanners(url);

        // enqueue runs the HTTP call in the background; on Android, Retrofit delivers these
        // callbacks on the main thread, which is why they can set view visibility directly.
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // Three outcomes: a 2xx response whose body result flag is true shows the section
                // and fills it; a false flag or a non-2xx status hides it; a transport or parse
                // failure reaches onFailure, which logs and hides it.
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutBanner.setVisibility(View.VISIBLE);
                        setupBanner(response.body().getOutput());
                    } else {
                        binding.layoutBanner.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                // The hide step is wrapped so that any exception thrown while touching the view is
                // swallowed inside the failure path.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same request-and-toggle pattern as requestBanner, fetching the news list into the news
     * section.
     */
    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_news.json?uid=" + Utils.getUid();

        Call<ArrayNews> call = myServices.getArrayNews(url);

        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutNews.setVisibility(View.VISIBLE);
                        setupNews(response.body().getOutput());
                    } else {
                        binding.layoutNews.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNews.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * With a uid of 42 the request URL ends in
     * get_ebooks.json?uid=42&orderby=ib.field_bestsellers_value; the result fills the popular
     * e-book row.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;

        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                        setupPopularEbook(response.body().getOutput());
                    } else {
                        binding.layoutPopularEbook.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Hits the same e-book endpoint as requestPopularEbook but sends no orderby parameter; that is
     * the only difference in the request.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid();

        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutNewEbook.setVisibility(View.VISIBLE);
                        setupNewEbook(response.body().getOutput());
                    } else {
                        binding.layoutNewEbook.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same e-book endpoint with orderby=recommend, feeding the recommended e-book row.
     */
    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecomment;

        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutRecEbook.setVisibility(View.VISIBLE);
                        setupRecEbook(response.body().getOutput());
                    } else {
                        binding.layoutRecEbook.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Reuses the popular ordering value from the e-book query against the video endpoint, feeding
     * the popular video row.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;

        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                        setupPopularVideo(response.body().getOutput());
                    } else {
                        binding.layoutPopularVideo.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Video endpoint with no orderby parameter, feeding the new video row.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        String url = "http://library.example/api//get_videos.json?uid=" + Utils.getUid();

        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutNewVideo.setVisibility(View.VISIBLE);
                        setupNewVideo(response.body().getOutput());
                    } else {
                        binding.layoutNewVideo.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Entry point for app bar wiring; the drawer and its header are set up through setupSideNav.
     */
    private void setupAppbar() {
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {
        });
    }

    /**
     * Connects the hamburger button to the drawer, registers this activity as the drawer item
     * listener, and fills the header with the stored user name and email from Utils.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v -> {
            // START resolves to the left edge in left-to-right layouts and the right edge in
            // right-to-left ones.
            binding.drawerLayout.openDrawer(Gravity.START);
        });
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raising the navigation view above its siblings keeps it drawn on top so it receives
        // touches first while open.
        binding.sideNavView.bringToFront();

        // Index 0 expects the navigation view to have a header inflated; the two text views are
        // looked up inside that header, not in the activity layout.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txt_username_from_side_nav = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txt_email_from_side_nav = headerView.findViewById(R.id.txt_email_from_side_nav);

        txt_username_from_side_nav.setText(Utils.getUserName());
        txt_email_from_side_nav.setText(Utils.getUserEmail());
    }

    /**
     * Fills the banner pager and its indicator row, then sizes the banner container from the
     * screen width.
     */
    private void setupBanner(ArrayList<Banner> banners) {
        PagerBannerAdapter adapter = new PagerBannerAdapter(getSupportFragmentManager(), 0, banners);
        binding.viewPagerBanner.setAdapter(adapter);
        // addOnPageChangeListener appends to the pager's listeners rather than replacing them.
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // On each selection the indicator row gets a new layout manager and a new adapter
                // built with the selected position, instead of updating the existing adapter.
                Log.d(TAG, "onPageSelected position : " + position);
                LinearLayoutManager linearLayoutManager_img = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager_img);
                BannerIndicatorAdapter adapter = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(adapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });
        // The first page is not reported through onPageSelected, so the indicator is built once
        // here with position 0 to match the initially shown banner.
        LinearLayoutManager linearLayoutManager_img = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager_img);
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = binding.layoutBanner.getLayoutParams();
        // Banner height is 1.5/5 of the screen width
        layoutParams.height = (int) ((width * 1.5) / 5);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The layout params were mutated in place, so a new layout pass must be requested for the
        // new height to take effect.
        binding.layoutBanner.requestLayout();
    }

    /**
     * Each tap builds a news page URL from the item's nid and opens it in a Custom Tab whose
     * toolbar uses the main app color; the tapped position is not used.
     */
    private void setupNews(ArrayList<News> newsList) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        NewsAdapter adapter = new NewsAdapter(this, newsList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data) -> {
            String url_news = "http://library.example/tm/news/" + data.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url_news));
        });
    }

    /**
     * Tapping any book passes only its nid to BookDetailActivity under KEY_BUNDLE_NID; the list
     * position is ignored.
     */
    private void setupPopularEbook(ArrayList<Content> contentList) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, contentList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    /**
     * Same wiring as setupPopularEbook, aimed at the new e-book RecyclerView.
     */
    private void setupNewEbook(ArrayList<Content> contentList) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, contentList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    /**
     * Same wiring as setupPopularEbook, aimed at the recommended e-book RecyclerView.
     */
    private void setupRecEbook(ArrayList<Content> contentList) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, contentList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    /**
     * Like the e-book rows but uses VideoAdapter and opens VideoDetailActivity with the tapped
     * item's nid.
     */
    private void setupPopularVideo(ArrayList<Content> contentList) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        VideoAdapter adapter = new VideoAdapter(this, contentList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    /**
     * Same wiring as setupPopularVideo, aimed at the new video RecyclerView.
     */
    private void setupNewVideo(ArrayList<Content> contentList) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        VideoAdapter adapter = new VideoAdapter(this, contentList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, data) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    /**
     * Each "view more" layout opens the matching list activity with a display title; all except
     * news also pass a KEY_BUNDLE_TYPE_ACTION string naming the section, and the three e-book
     * sections share ListEbookActivity, distinguished only by that string.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(v -> {
            startActivity(new Intent(this, ListNewsActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์"));
        });
        binding.layoutViewMorePopularEbook.setOnClickListener(v -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook"));
        });
        binding.layoutViewMoreNewEbook.setOnClickListener(v -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook"));
        });
        binding.layoutViewMoreRecEbook.setOnClickListener(v -> {
            startActivity(new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook"));
        });
        binding.layoutViewMorePopularVideo.setOnClickListener(v -> {
            startActivity(new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo"));
        });
        binding.layoutViewMoreNewVideo.setOnClickListener(v -> {
            startActivity(new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo"));
        });
    }

}
