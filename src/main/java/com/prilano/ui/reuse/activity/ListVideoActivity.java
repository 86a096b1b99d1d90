/*
 * lists videos from the service in a vertical list that grows a page at a time, and opens
 * VideoDetailActivity for a tapped item. The KEY_BUNDLE_TYPE_ACTION extra picks one of three
 * queries (newest, popular or one category), and the same switch on typeAction runs at start, on
 * pull-to-refresh and when the list is scrolled to its end. requestNewVideo, requestPopularVideo
 * and requestCategoryVideo differ only in the URL they build. All three share contents,
 * currentPage and isLoading with the scroll listener. A refresh puts in a new contents list, and
 * replies for the old list are then ignored.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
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

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityListVideoBinding;

public class ListVideoActivity extends AppCompatActivity implements Constant {

    private ActivityListVideoBinding binding;
    private final String TAG = ListVideoActivity.class.getName();
    private View rootView;
    private Bundle bundle;
    private Retrofit retrofit;
    private LinearLayoutManager layoutManager;
    /**
     * the list the current adapter is built over; replacing the object on refresh is what marks
     * older replies as stale
     */
    private ArrayList<Content> contents = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * sent unencoded as the orderby parameter of the popular query
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * the next page to ask for; starts at 1 and moves on only after a non-empty reply
     */
    private int currentPage = 1;
    /**
     * set while a request is out, so the scroll listener does not send a second one
     */
    private boolean isLoading = false;
    /**
     * read once in onCreate and reused by the start, refresh and scroll switches
     */
    private String typeAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListVideoBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();
        // the launching intent must carry extras and typeAction must not be null, because a switch
        // on a null String throws NullPointerException
        typeAction = bundle.getString("KEY_BUNDLE_TYPE_ACTION");

        setUpAppBar();
        setUpRecyclerView();


        // only newVideo, popularVideo and categoryVideo start a request; any other value leaves
        // the list empty. setUpRecyclerView must run first, as the callbacks notify videoAdapter.
        switch (typeAction) {
            case "newVideo":
                requestNewVideo();
                break;
            case "popularVideo":
                requestPopularVideo();
                break;
            case "categoryVideo":
                requestCategoryVideo();
                break;
        }
    }


    private void setUpAppBar() {
        binding.appbarBack.backBtn.setOnClickListener(view -> {
            finish();
        });

        binding.appbarBack.titleAppbar.setText(bundle.getString("KEY_BUNDLE_TITLE"));
        binding.appbarBack.titleAppbar.setSelected(true);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // the new list goes in before setUpRecyclerView so the new adapter is built over it;
            // page and loading are reset so the request starts again at page 1
            contents = new ArrayList<>();
            setUpRecyclerView();
            isLoading = false;
            currentPage = 1;

            switch (typeAction) {
                case "newVideo":
                    requestNewVideo();
                    break;
                case "popularVideo":
                    requestPopularVideo();
                    break;
                case "categoryVideo":
                    requestCategoryVideo();
                    break;
            }
        });
    }

    /**
     * asks for the next page of videos with no ordering or filter; the other two request methods
     * follow the same steps and differ only in the query they add
     */
    private void requestNewVideo() {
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
        String url = "http://api.example/service//get_videos.json?uid=" + Utils.getUid() + "&page=" + currentPage;
        // remembers which list this request fills, so a reply that arrives after a refresh is
        // thrown away
        ArrayList<Content> requested = contents;
        Call<Contents> call = service.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // a page for a list that a refresh has replaced is dropped
                if (requested != contents) {
                    return;
                }
                // a reply counts only if it succeeded, reports a result and holds items; otherwise
                // currentPage stays put, so the next bottom-of-list scroll asks for the same page
                // again
                if (response.isSuccessful() && response.body().isResult() && response.body().getOutput().size() > 0) {
                    for (Content c : response.body().getOutput()) {
                        contents.add(c);
                    }

                    videoAdapter.notifyDataSetChanged();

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
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
                try {
                    // unlike in the news list, a failure leaves the list and its visibility as
                    // they were and only hides the progress circle
                    binding.progressCircular.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });


        // the refresh spinner stops as soon as the call is queued; progressCircular covers the
        // wait
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * like requestNewVideo, but the query adds orderbyPopular as the orderby parameter
     */
    private void requestPopularVideo() {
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
        String url = "http://api.example/service//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular + "&page=" + currentPage;
        ArrayList<Content> requested = contents;
        Call<Contents> call = service.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // a page for a list that a refresh has replaced is dropped
                if (requested != contents) {
                    return;
                }
                if (response.isSuccessful() && response.body().isResult() && response.body().getOutput().size() > 0) {
                    for (Content c : response.body().getOutput()) {
                        contents.add(c);
                    }

                    videoAdapter.notifyDataSetChanged();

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
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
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
     * like requestNewVideo, but filters by the KEY_BUNDLE_CATEGORY_ID extra, which is read from
     * bundle on every page and put into the where parameter without encoding
     */
    private void requestCategoryVideo() {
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
        String url = "http://api.example/service//get_videos.json?uid=" + Utils.getUid() + "&where=and+rc.field_category_tid=" + bundle.getString("KEY_BUNDLE_CATEGORY_ID") + "&page=" + currentPage;
        ArrayList<Content> requested = contents;
        Call<Contents> call = service.getContents(url);

        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // a page for a list that a refresh has replaced is dropped
                if (requested != contents) {
                    return;
                }
                if (response.isSuccessful() && response.body().isResult() && response.body().getOutput().size() > 0) {
                    for (Content c : response.body().getOutput()) {
                        contents.add(c);
                    }

                    videoAdapter.notifyDataSetChanged();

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
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                isLoading = false;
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

    private void setUpRecyclerView() {
        // a single vertical column; the scroll listener casts the layout manager back to
        // LinearLayoutManager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        videoAdapter = new VideoAdapter(this, contents, 1);
        binding.recyclerView.setAdapter(videoAdapter);

        // a tap passes the item's nid to VideoDetailActivity as KEY_BUNDLE_NID
        videoAdapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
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
                    Log.d(TAG, "" + (contents.size() - 1));
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // the next page is asked for once the last item is fully visible: with 10
                    // items that is position 9. An empty list also matches, since both sides are
                    // then -1.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == contents.size() - 1) {
                        Log.d(TAG, "bottom of list!");
                        // the same three-way choice as in onCreate and the refresh listener, so a
                        // new type has to be added in all three places
                        switch (typeAction) {
                            case "newVideo":
                                requestNewVideo();
                                break;
                            case "popularVideo":
                                requestPopularVideo();
                                break;
                            case "categoryVideo":
                                requestCategoryVideo();
                                break;
                        }
                        // the chosen request method has already set this flag, which stays true
                        // until a reply for the current list or a failure clears it
                        isLoading = true;
                    }
                }
            }
        });
    }

}
