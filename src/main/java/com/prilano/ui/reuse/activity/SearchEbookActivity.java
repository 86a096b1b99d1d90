/*
 * searches the service for content of the type named by the KEY_BUNDLE_TYPE_ACTION extra and shows
 * the matches in a vertical list that grows a page at a time. Each edit of the search field resets
 * the page, puts in a new contents list, rebuilds the adapter and sends a search for the whole
 * field text. Scrolling to the end of the list asks for the next page of the same word.
 * requestSearch and the scroll listener share contents, currentWord, currentPage and isLoading;
 * onCreate itself sends no search. A tapped item opens BookDetailActivity when the type is ebook
 * and VideoDetailActivity otherwise.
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

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySearchContentBinding;

public class SearchEbookActivity extends AppCompatActivity implements Constant {

    private View rootView;
    private ActivitySearchContentBinding binding;
    private String TAG = SearchEbookActivity.class.getName();
    private ArrayList<Content> contents = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private EbookAdapter ebookAdapter;
    /**
     * the text the last search was started for; scroll paging keeps using it
     */
    private String currentWord = "";
    private int currentPage = 1;
    private boolean isLoading = false;
    private Retrofit retrofit;
    private Bundle bundle;
    private String typeAction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchContentBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();
        // typeAction is sent as the type parameter and compared with "ebook" on each tap, so the
        // launching intent must supply it
        typeAction = bundle.getString("KEY_BUNDLE_TYPE_ACTION");

        setupComponent();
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
            public void afterTextChanged(Editable s) {
                // every edit starts over: typing "ab" sends a search for "a" and then one for
                // "ab", and a reply for "a" that comes back after "ab" was typed is ignored.
                // Clearing the field also sends a search, with an empty word.
                currentPage = 1;
                currentWord = binding.searchEdt.getText().toString();
                // the new list must be in place before setupSearchResult, which hands it to the
                // new adapter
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

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://api.example/service/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        MyServices service = retrofit.create(MyServices.class);
        // the search word is encoded so characters like '&' stay inside the parameter
        String url = "http://api.example/service//get_search.json?uid=" + Utils.getUid() + "&type=" + typeAction + "&search=" + Uri.encode(currentWord) + "&page=" + currentPage;

        Log.d(TAG, "url : " + url);
        // remembers which word's list this page belongs to, for the check in onResponse
        ArrayList<Content> requested = contents;
        Call<Contents> call = service.getContent(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // a page for a word that a newer one has replaced is dropped
                if (requested != contents) {
                    return;
                }

                // only a successful reply that reports a result and holds items is appended; an
                // empty reply leaves currentPage unchanged, so a later bottom-of-list scroll asks
                // for that page again
                if (response.isSuccessful() && response.body().isResult() && response.body().getOutput().size() > 0) {
                    for (Content c : response.body().getOutput()) {
                        contents.add(c);
                    }

                    ebookAdapter.notifyDataSetChanged();
                    isLoading = false;
                    currentPage++;

                    binding.recyclerViewSearch.setVisibility(View.VISIBLE);
                    binding.progressCircular.setVisibility(View.GONE);
                } else {
                    isLoading = false;
                    binding.progressCircular.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
                try {
                    // a failure only hides the progress circle; results already shown stay
                    binding.progressCircular.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void setupSearchResult() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewSearch.setLayoutManager(linearLayoutManager);

        ebookAdapter = new EbookAdapter(this, contents, 1);
        binding.recyclerViewSearch.setAdapter(ebookAdapter);

        // typeAction, not the item, decides the detail screen: "ebook" goes to BookDetailActivity,
        // any other type to VideoDetailActivity, each given the nid as KEY_BUNDLE_NID
        ebookAdapter.setItemClickListener((position, content) -> {
            if (typeAction.equals("ebook")) {
                startActivity(new Intent(this, BookDetailActivity.class)
                        .putExtra("KEY_BUNDLE_NID", content.getNid()));
            } else {
                startActivity(new Intent(this, VideoDetailActivity.class)
                        .putExtra("KEY_BUNDLE_NID", content.getNid()));
            }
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
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // asks for the next page of currentWord once the last result is fully visible,
                    // as at position 14 of 15 results; with no results both sides are -1
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == contents.size() - 1) {
                        Log.d(TAG, "bottom of list!");
                        requestSearch();
                        isLoading = true;
                    }
                }
            }
        });
    }
}
