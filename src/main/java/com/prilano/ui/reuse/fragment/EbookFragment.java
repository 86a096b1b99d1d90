/*
 * Shows a list of ebooks that grows page by page as the user scrolls. setUpRecyclerView binds an
 * adapter to the contents list and adds a scroll listener. requestData fetches page currentPage
 * and appends its items to that same list. The isLoading flag is set while a request is out, so
 * the scroll listener does not start a second one. A refresh swaps in a new list, a new adapter
 * and page 1, and replies meant for the old list are dropped by comparing list identity.
 */
package com.prilano.ui.reuse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.FragmentListDetailBinding;

public class EbookFragment extends Fragment implements Constant {

    private FragmentListDetailBinding binding;
    private View rootView;

    private final String TAG = EbookFragment.class.getName();
    /**
     * Shared by reference with the adapter, so appending here and notifying the adapter is enough
     * to show new rows. It is reassigned only on refresh, and that identity marks which request a
     * reply belongs to.
     */
    private ArrayList<Content> contents = new ArrayList<>();

    /**
     * Built on the first request and reused for every later page and refresh.
     */
    private Retrofit retrofit;
    /**
     * Holds only the most recent request, which is the one onDestroyView cancels.
     */
    private Call<Contents> call;

    /**
     * The next page to ask for. It moves up only after a non-empty page arrives, so after an empty
     * or failed reply the next scroll to the bottom asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * True from the moment a request is queued until its reply or failure arrives. The scroll
     * listener starts no request while it is true.
     */
    private boolean isLoading = false;

    private LinearLayoutManager layoutManager;
    private EbookAdapter ebookAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpRecyclerView();
        requestData();

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The new list must exist before setUpRecyclerView runs, so the new adapter wraps it.
            // Resetting the page to 1 before the request makes the refresh start over from the
            // first page.
            contents = new ArrayList<>();
            setUpRecyclerView();
            currentPage = 1;
            isLoading = false;
            requestData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;

        call.cancel();
    }

    private void requestData() {

        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        MyServices myServices = retrofit.create(MyServices.class);

        // CALL
        ArrayList<Content> requested = contents;
        // The URL carries the user id and the current page. The list captured just above records
        // which list this reply is meant to fill.
        call = myServices.getContents("http://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&page=" + currentPage);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(@NonNull Call<Contents> call, @NonNull Response<Contents> response) {
                // a page for a list that a refresh has replaced is dropped; onDestroyView cancels only the latest call
                if (requested != contents) {
                    return;
                }
                // A page is taken only when the call succeeds, the result flag is true and the
                // output is not empty. For example, with pages 1 and 2 loaded, currentPage is 3;
                // if page 3 comes back empty, loading stops and currentPage stays 3.
                if (response.isSuccessful() && response.body().isResult() && response.body().getOutput().size() > 0) {

                    for (Content content : response.body().getOutput()) {
                        contents.add(content);
                    }
                    // Redraws the whole list, not just the rows that were added.
                    ebookAdapter.notifyDataSetChanged();

                    isLoading = false;
                    currentPage = currentPage + 1;

                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.progressCircular.setVisibility(View.GONE);
                } else {
                    // Clearing the flag without advancing the page lets the next scroll to the
                    // bottom retry the same page.
                    isLoading = false;
                    binding.progressCircular.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Contents> call, @NonNull Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
                try {
                    binding.progressCircular.setVisibility(View.GONE);
                }catch (Exception e) {}
            }
        });

        // IF SWIPE IS REFRESHING > STOP REFRESH
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setUpRecyclerView() {

        // A new layout manager and adapter are created on each call, so they always wrap the
        // current contents list.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Each tap opens the detail screen for the tapped item, identified by its nid.
        ebookAdapter = new EbookAdapter(getActivity(), contents, 1);
        binding.recyclerView.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(getActivity(), BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });

        // the listener of an earlier set-up goes, so that one listener stays
        binding.recyclerView.clearOnScrollListeners();
        // LOAD MORE LIST ITEM
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d(TAG, "onScrolled : " + isLoading);

                if (!isLoading) {
                    Log.d(TAG, "will load more");

                    Log.d(TAG, (contents.size() - 1) + "");

                    LinearLayoutManager lManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    // The request fires when the last fully visible row is the last item. With 20
                    // items, that means position 19. With an empty list both sides are -1, because
                    // no visible row gives RecyclerView.NO_POSITION.
                    if (lManager != null && lManager.findLastCompletelyVisibleItemPosition() == contents.size() -1) {
                        //bottom of list!
                        Log.d(TAG, "bottom of list!");

                        requestData();
                        isLoading = true;
                    }
                }
            }
        });
    }
}
