/*
 * Shows a paged, vertically scrolling list of ebooks whose query depends on the type action passed
 * in the intent. Each of the five request methods builds a get_ebooks.json URL with its own
 * ordering or category filter plus currentPage, appends the returned page to the shared contents
 * list and then advances currentPage. isLoading is set before a request and cleared when the
 * request ends, so the scroll listener starts no second page while one is in flight. A
 * pull-to-refresh swaps in a new list and adapter and restarts at page 1, and each callback
 * compares the list it was started for with the current one, so a late page from before the
 * refresh is dropped. Tapping an item opens BookDetailActivity with that ebook's nid.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityListEbookBinding;

public class ListEbookActivity extends AppCompatActivity implements Constant {

    private final String TAG = ListEbookActivity.class.getName();
    private ActivityListEbookBinding binding;
    private View rootView;
    private Bundle bundle;
    private LinearLayoutManager layoutManager;
    private Retrofit retrofit;
    private EbookAdapter ebookAdapter;
    /**
     * Backing list handed to the adapter; a refresh replaces it rather than clearing it, and the
     * callbacks compare against this reference.
     */
    private ArrayList<Content> contents = new ArrayList<>();
    /**
     * Sent as the orderby value for popularEbook, passed through as is.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sent as the orderby value for recEbook.
     */
    private String orderbyRecoment = "recommend";

    // intent data
    private String typeAction;

    // current page
    private int currentPage = 1;

    // on loading
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityListEbookBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();
        // The caller must pass KEY_BUNDLE_TYPE_ACTION: a switch on a null String throws
        // NullPointerException, and a value that matches no case loads nothing.
        typeAction = bundle.getString("KEY_BUNDLE_TYPE_ACTION");

        // setUpRecyclerView must run before any request, because each callback calls
        // notifyDataSetChanged on ebookAdapter.
        setupComponent();
        setUpRecyclerView();

        switch (typeAction) {
            case "categoryEbook":
                requestCategoryEbook();
                break;
            case "popularEbook":
                requestPopularEbook();
                break;
            case "newEbook":
                requestNewEbook();
                break;

            case "recEbook":
                requestRecEbook();
                break;
            case "categorySubEbook":
                requestSubCategoryEbook();
                break;
        }
    }

    private void setupComponent() {
        // set back button
        binding.appbarBack.backBtn.setOnClickListener(v -> finish());
        // set title
        String title = bundle.getString("KEY_BUNDLE_TITLE");
        binding.appbarBack.titleAppbar.setText(title);
        binding.appbarBack.titleAppbar.setSelected(true);

        // setup on refresh
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // clear old data
            contents = new ArrayList<>();
            // A new list needs a new adapter, since the old adapter still holds the old list; this
            // call also replaces the scroll listener.
            setUpRecyclerView();
            // isLoading is reset so the first page of the new list can start even while an older
            // request is pending; that request's reply is then dropped by the reference check.
            isLoading = false;
            // Paging restarts so the next request asks for page 1 of the fresh list.
            currentPage = 1;

            switch (typeAction) {
                case "categoryEbook":
                    requestCategoryEbook();
                    break;
                case "popularEbook":
                    requestPopularEbook();
                    break;
                case "newEbook":
                    requestNewEbook();
                    break;
                case "recEbook":
                    requestRecEbook();
                    break;
                case "categorySubEbook":
                    requestSubCategoryEbook();
                    break;
            }
        });
    }

    /**
     * Loads page currentPage with no orderby or category filter and appends it to contents.
     */
    private void requestNewEbook() {
        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // Example: on the third page the URL ends in &page=3; currentPage moves on only after a
        // non-empty page arrives, so an empty or failed page is asked for again on the next
        // trigger.
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&page=" + currentPage;
        // Captures the list this page belongs to; a refresh assigns a new list to contents, so the
        // check in onResponse then sees a different reference.
        ArrayList<Content> requested = contents;
        services.getContents(url)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // a page for a list that a refresh has replaced is dropped
                        if (requested != contents) {
                            return;
                        }
                        // A reply with result false or with no entries clears isLoading but keeps
                        // currentPage, so scrolling to the bottom asks for the same page again.
                        if (response.isSuccessful() && response.body().isResult()) {
                            if (response.body().getOutput().size() > 0) {
                                for (Content content: response.body().getOutput()) {
                                    contents.add(content);
                                }
                                // The adapter was built on this same list object, so it picks up
                                // the appended items without being replaced.
                                ebookAdapter.notifyDataSetChanged();
                                // loading finish
                                isLoading = false;
                                // Advanced only here, so the next scroll-triggered call asks for
                                // the following page.
                                currentPage ++;

                                // The list is made visible once it holds at least one page.
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                            else {
                                // loading finish
                                isLoading = false;
                                // hide loading progressbar
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // loading finish
                            isLoading = false;
                            // hide loading progressbar
                            binding.progressCircular.setVisibility(View.GONE);
                        }
                    }

                    // onFailure clears isLoading without the reference check and leaves
                    // currentPage as it was, so the same page is retried on the next scroll to the
                    // bottom.
                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        // loading finish
                        isLoading = false;
                        // hide loading progressbar
                        try {
                            binding.progressCircular.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
        // Runs right after the call is enqueued, so the swipe spinner stops before the reply;
        // progressCircular covers the wait.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same paging flow as requestNewEbook, with the results ordered by the recommend value.
     */
    private void requestRecEbook() {
        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // Example: page 2 gives a URL ending in &orderby=recommend&page=2.
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecoment + "&page=" + currentPage;
        ArrayList<Content> requested = contents;
        services.getContents(url)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // a page for a list that a refresh has replaced is dropped
                        if (requested != contents) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isResult()) {
                            if (response.body().getOutput().size() > 0) {
                                for (Content content: response.body().getOutput()) {
                                    contents.add(content);
                                }
                                ebookAdapter.notifyDataSetChanged();
                                // loading finish
                                isLoading = false;
                                // Only a non-empty page moves paging forward.
                                currentPage ++;

                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                            else {
                                // loading finish
                                isLoading = false;
                                // hide loading progressbar
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // loading finish
                            isLoading = false;
                            // hide loading progressbar
                            binding.progressCircular.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        // loading finish
                        isLoading = false;
                        // hide loading progressbar
                        try {
                            binding.progressCircular.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same paging flow as requestNewEbook, with the results ordered by orderbyPopular.
     */
    private void requestPopularEbook() {
        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // orderbyPopular is inserted as is; the page number still comes last.
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular + "&page=" + currentPage;
        ArrayList<Content> requested = contents;
        services.getContents(url)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // a page for a list that a refresh has replaced is dropped
                        if (requested != contents) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isResult()) {
                            if (response.body().getOutput().size() > 0) {
                                for (Content content: response.body().getOutput()) {
                                    contents.add(content);
                                }
                                // Appends to the list the adapter already holds, so a refresh in
                                // between is caught by the reference check above instead.
                                ebookAdapter.notifyDataSetChanged();
                                // loading finish
                                isLoading = false;
                                currentPage ++;

                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                            else {
                                // loading finish
                                isLoading = false;
                                // hide loading progressbar
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // loading finish
                            isLoading = false;
                            // hide loading progressbar
                            binding.progressCircular.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        // loading finish
                        isLoading = false;
                        // hide loading progressbar
                        try {
                            binding.progressCircular.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same paging flow, filtered by the category and sub-category ids from the intent extras.
     */
    private void requestCategoryEbook() {
        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // Both extras are concatenated as given, so a missing one appears in the URL as the text
        // null; the bundle is read again on every page.
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&where=and+rc.field_category_tid="
                + bundle.getString("KEY_BUNDLE_CATEGORY_ID") + "&wheresub=" + bundle.getString("KEY_BUNDLE_SUBCATEGORY_ID") +
                "&page=" + currentPage;
        ArrayList<Content> requested = contents;
        services.getContents(url)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // a page for a list that a refresh has replaced is dropped
                        if (requested != contents) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isResult()) {
                            if (response.body().getOutput().size() > 0) {
                                for (Content content: response.body().getOutput()) {
                                    contents.add(content);
                                }
                                ebookAdapter.notifyDataSetChanged();
                                // loading finish
                                isLoading = false;
                                currentPage ++;

                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                            else {
                                // loading finish
                                isLoading = false;
                                // hide loading progressbar
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // loading finish
                            isLoading = false;
                            // hide loading progressbar
                            binding.progressCircular.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        // loading finish
                        isLoading = false;
                        // hide loading progressbar
                        try {
                            binding.progressCircular.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same paging flow, filtered by the category id alone.
     */
    private void requestSubCategoryEbook() {
        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // Unlike requestCategoryEbook, no wheresub parameter is sent, only KEY_BUNDLE_CATEGORY_ID
        // in the where clause.
        String url = "http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&where=and+rc.field_category_tid="
                + bundle.getString("KEY_BUNDLE_CATEGORY_ID") + "&page=" + currentPage;
        ArrayList<Content> requested = contents;
        services.getContents(url)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // a page for a list that a refresh has replaced is dropped
                        if (requested != contents) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().isResult()) {
                            if (response.body().getOutput().size() > 0) {
                                for (Content content: response.body().getOutput()) {
                                    contents.add(content);
                                }
                                ebookAdapter.notifyDataSetChanged();
                                // loading finish
                                isLoading = false;
                                // As in the other request methods, the page counter moves only
                                // after entries arrive.
                                currentPage ++;

                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                            else {
                                // loading finish
                                isLoading = false;
                                // hide loading progressbar
                                binding.progressCircular.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // loading finish
                            isLoading = false;
                            // hide loading progressbar
                            binding.progressCircular.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        // loading finish
                        isLoading = false;
                        // hide loading progressbar
                        try {
                            binding.progressCircular.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                });
        // As in the other request methods, the swipe spinner is stopped before the reply.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setUpRecyclerView() {
        // Called once at start and again on each refresh; each call builds a new layout manager
        // and a new adapter bound to the current contents reference.
        layoutManager = new LinearLayoutManager(ListEbookActivity.this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        ebookAdapter = new EbookAdapter(ListEbookActivity.this, contents, 1);
        binding.recyclerView.setAdapter(ebookAdapter);
        // The clicked item's nid is passed as KEY_BUNDLE_NID, which BookDetailActivity reads in
        // onCreate.
        ebookAdapter.setItemClickListener((position, content) -> {
            startActivity(
                    new Intent(ListEbookActivity.this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid())
            );
        });
        // the listener of an earlier set-up goes, so that one listener stays
        binding.recyclerView.clearOnScrollListeners();
        // on scroll listener for loading more
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d(TAG, "onScrolled : " + isLoading);
                // Each scroll event runs this check; the bottom test happens only while no page is
                // loading.
                if (!isLoading) {
                    Log.d(TAG, "will load more");
                    Log.d(TAG, "" + (contents.size() - 1));
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The bottom is reached when the last fully visible position equals the last
                    // index; for example, with 20 items the listener fires once position 19 is
                    // fully shown.
                    if (linearLayoutManager != null &&
                            linearLayoutManager.findLastCompletelyVisibleItemPosition() == contents.size() - 1) {
                        //bottom of list!
                        Log.d(TAG, "bottom of list!");
                        // Same dispatch on typeAction as in onCreate and in the refresh listener,
                        // so the next page uses the query of the first one.
                        switch (typeAction) {
                            case "categoryEbook":
                                requestCategoryEbook();
                                break;
                            case "popularEbook":
                                requestPopularEbook();
                                break;
                            case "newEbook":
                                requestNewEbook();
                                break;
                            case "recEbook":
                                requestRecEbook();
                                break;
                            case "categorySubEbook":
                                requestSubCategoryEbook();
                                break;
                        }
                        // Repeats the flag that each request method sets on entry; the callback,
                        // which Retrofit delivers later on the main thread, clears it again.
                        isLoading = true;
                    }
                }
            }
        });
    }
}
