/*
 * shows news items from the service in a two-column grid that grows a page at a time, and opens a
 * tapped item in a Custom Tab. onCreate builds the view, wires the app bar and pull-to-refresh,
 * sets up the grid and asks for page 1. requestData and the grid's scroll listener share
 * arrayNews, currentPage and isLoading: a request sets isLoading, and a good reply appends to
 * arrayNews and advances currentPage, so reaching the bottom asks for the next page. A refresh
 * swaps in a new list, which makes replies still in flight for the old one be ignored.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.News;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityListNewsBinding;

public class ListNewsActivity extends AppCompatActivity implements Constant {

    private ActivityListNewsBinding binding;
    private final String TAG = ListNewsActivity.class.getName();
    private View rootView;
    private Bundle bundle;
    private Retrofit retrofit;
    /**
     * the list the current adapter is built over; a refresh replaces the object rather than
     * clearing it, and that identity marks which replies still count
     */
    private ArrayList<News> arrayNews = new ArrayList<>();
    private NewsAdapter newsAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * the next page to ask for; starts at 1 and moves on only after a non-empty reply
     */
    private int currentPage = 1;
    /**
     * true from when a request is sent until a reply for the current list, or a failure, comes
     * back; the scroll listener sends nothing while it is set
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListNewsBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();

        setupComponent();
        setUpRecyclerView();
        requestData();
    }


    private void setupComponent() {
        binding.appbarBack.backBtn.setOnClickListener(view -> {
            finish();
        });

        // the title comes from the KEY_BUNDLE_TITLE extra, so the launching intent must carry
        // extras
        binding.appbarBack.titleAppbar.setText(bundle.getString("KEY_BUNDLE_TITLE"));
        binding.appbarBack.titleAppbar.setSelected(true);

        // the new list goes in before setUpRecyclerView so the rebuilt adapter shows it, and page
        // and loading are reset so the request that follows asks for page 1 again
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            arrayNews = new ArrayList<>();
            setUpRecyclerView();
            isLoading = false;
            currentPage = 1;
            requestData();
        });
    }

    private void requestData() {

        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://api.example/service/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        MyServices service = retrofit.create(MyServices.class);
        String url = "http://api.example/service//get_news.json?uid=" + Utils.getUid() + "&page=" + currentPage;
        // keeps the list this request fills, for the check in onResponse
        ArrayList<News> requested = arrayNews;
        Call<ArrayNews> call = service.getArrayNews(url);


        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                // a page for a list that a refresh has replaced is dropped
                if (requested != arrayNews) {
                    return;
                }
                // a reply counts only if it succeeded, reports a result and holds items; an empty
                // page leaves currentPage as it is, so reaching the bottom again asks for the same
                // page
                if (response.isSuccessful() && response.body().isResult() && response.body().getOutput().size() > 0) {
                    for (News n : response.body().getOutput()) {
                        arrayNews.add(n);
                    }

                    newsAdapter.notifyDataSetChanged();

                    isLoading = false;
                    currentPage++;

                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.progressCircular.setVisibility(View.GONE);
                } else {
                    isLoading = false;
                    binding.progressCircular.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
                try {
                    // a failure, even for a later page, hides the whole grid; the next good reply
                    // shows it again
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.progressCircular.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });


        // the pull-to-refresh spinner stops as soon as the call is queued, not when it answers;
        // progressCircular shows the wait instead
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    private void setUpRecyclerView() {
        gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        newsAdapter = new NewsAdapter(this, arrayNews, 1);
        binding.recyclerView.setAdapter(newsAdapter);

        newsAdapter.setItemClickListener((position, news) -> {
            // the page address ends in the tapped item's nid and opens in a Custom Tab whose
            // toolbar uses colorMain
            String url = "http://api.example/tm/news/" + news.getNid();

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        });

        // the listener of an earlier set-up goes, so that one listener stays
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d(TAG, "onScrolled : " + isLoading);

                if (!isLoading) {
                    Log.d(TAG, "will load more");
                    Log.d(TAG, "" + (arrayNews.size() - 1));
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // the next page is asked for once the last item is fully visible: with 20
                    // items, position 19 fully visible triggers it. With an empty list both sides
                    // are -1 (RecyclerView.NO_POSITION), so a scroll event then also sends a
                    // request.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == arrayNews.size() - 1) {
                        Log.d(TAG, "bottom of list!");

                        requestData();
                        isLoading = true;
                    }
                }
            }
        });
    }

}
