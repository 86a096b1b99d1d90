/*
 * Searches videos by a typed word and shows the results in a paged vertical list that grows as the
 * user scrolls. Each edit of the search box resets the page to 1, swaps in a fresh result list
 * with a new adapter over it, and sends a request. The request's callback appends the returned
 * page to that list and moves the page counter on. A scroll listener asks for the next page once
 * the last row is fully visible and no request is running. The fields contents, currentPage,
 * currentWord and isLoading are shared by the text watcher, the request, its callback and the
 * scroll listener.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.VideoAdapter;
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

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySearchContentBinding;

public class SearchVideoActivity extends AppCompatActivity implements Constant {
    private ActivitySearchContentBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private VideoAdapter videoAdapter;

    private Retrofit retrofit;

    private View rootView;

    private Bundle bundle;
    /**
     * Content type sent as the type query parameter, read once from the launching intent's extras.
     */
    private String typeAction;
    private String TAG = SearchVideoActivity.class.getName();

    //property for Pagination
    private int currentPage = 1;
    /**
     * Result rows for the current word; each edit replaces this with a new list object, and that
     * object's identity is what marks a reply as stale.
     */
    private ArrayList<Content> contents = new ArrayList<>();
    /**
     * True while a page request is in flight; the scroll listener checks it so that one bottom
     * reach does not fire several requests.
     */
    private boolean isLoading = false;
    private String currentWord = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchContentBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras is dereferenced directly here.
        typeAction = bundle.getString("KEY_BUNDLE_TYPE_ACTION");

        setupComponent();
        // Binds the empty list so the list view has an adapter before anything is typed; no
        // request is sent until the text first changes.
        setupSearchResult();
    }

    private void setupComponent() {
        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        binding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke starts a new search from page 1; typing "ab" sends page 1 for
                // "a" and then page 1 for "ab", and only the "ab" reply is kept.
                currentPage = 1;
                currentWord = binding.searchEdt.getText().toString();

                // Replacing the list object instead of clearing it leaves the old object with
                // requests already sent, so their replies fail the identity check and are dropped.
                contents = new ArrayList<>();
                setupSearchResult();
                requestSearch();

            }
        });
    }

    private void requestSearch() {
        // loading start
        isLoading = true;
        binding.progressCircular.setVisibility(View.VISIBLE);

        Log.d(TAG, "word : " + currentWord);

        // The Retrofit instance is built on the first request and reused for later pages and
        // words.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://app-backend.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        StringBuilder stringBuilder = new StringBuilder();

        // Builds the full request URL by hand; only the search word is percent-encoded with
        // Uri.encode, so spaces or an & in it stay inside the search parameter.
        stringBuilder.append("http://app-backend.example/api//get_search.json?")
                .append("uid=" + Utils.getUid()).append("&type=" + typeAction).append("&search=" + Uri.encode(currentWord)).append("&page=" + currentPage);
        MyServices service = retrofit.create(MyServices.class);
        // Captures the list this request belongs to, for the staleness check in the callback.
        ArrayList<Content> requested = contents;
        Call<Contents> fetchDataCall = service.getContent(stringBuilder.toString());
        fetchDataCall.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // a page for a word that a newer one has replaced is dropped
                if (requested != contents) {
                    return;
                }
                // An HTTP failure, a false result flag or an empty page ends loading without
                // changing the list or the page, so a later bottom reach asks for the same page
                // again.
                if (!response.isSuccessful() || !response.body().isResult() || response.body().getOutput().size() <= 0) {
                    isLoading = false;
                    binding.progressCircular.setVisibility(View.GONE);
                    return;
                }

                for (Content content : response.body().getOutput()) {
                    contents.add(content);
                }

                // The adapter was built over this same list object, so the appended rows appear
                // after this notify.
                videoAdapter.notifyDataSetChanged();
                isLoading = false;
                // Advanced only after a non-empty page; after page 1 returns rows, the next scroll
                // request asks for page 2.
                currentPage += 1;

                binding.recyclerViewSearch.setVisibility(View.VISIBLE);
                binding.progressCircular.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
                // Any exception raised while hiding the spinner is ignored.
                try {
                    binding.progressCircular.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void setupSearchResult() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewSearch.setLayoutManager(linearLayoutManager);
        // Recreated on every setup so that the adapter is bound to the current contents object.
        videoAdapter = new VideoAdapter(this, contents, 1);
        binding.recyclerViewSearch.setAdapter(videoAdapter);
        videoAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
        // the listener of an earlier set-up goes, so that one listener stays
        binding.recyclerViewSearch.clearOnScrollListeners();
        binding.recyclerViewSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled : " + isLoading);

                if (!isLoading) {
                    Log.d(TAG, "will load more");
                    Log.d(TAG, "contents.size : " + (contents.size() - 1));
                    Log.d(TAG, "currentWord : " + currentWord);
                    Log.d(TAG, "currentPage : " + currentPage);
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (layoutManager != null) {
                        // Fires when the last completely visible index equals the last row; with
                        // 20 rows, that happens when index 19 is fully on screen.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == (contents.size() - 1)) {
                            Log.d(TAG, "bottom of list!");
                            requestSearch();
                            isLoading = true;
                        }
                    }
                }
            }
        });

    }
}
