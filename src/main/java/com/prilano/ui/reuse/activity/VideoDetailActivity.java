/*
 * Shows one video's details, fetched by the node id passed in the launching intent, and lets the
 * user borrow, return or reserve it. requestVideo loads the record, fills the views and saves the
 * record's status. onBorrow reads that saved status to pick the endpoint and button type, then
 * calls requestVideo again so the label and status follow the server. Pull-to-refresh also reloads
 * through requestVideo. The Retrofit instance is built lazily by whichever request runs first and
 * is shared after that.
 */
package com.prilano.ui.reuse.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.ResponseApi;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityVideoDetailBinding;

public class VideoDetailActivity extends AppCompatActivity implements Constant {
    private ActivityVideoDetailBinding binding;

    private View rootView;

    private Bundle bundle;

    private String TAG = BookDetailActivity.class.getName();
    /**
     * Node id of the shown video, sent as nid when loading and as ebookid when borrowing.
     */
    private String nid;

    private Retrofit retrofit;

    /**
     * Status of the last loaded record; it is 0 until a load succeeds, and onBorrow uses it to
     * choose the action.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDetailBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();
        // The search screen starts this activity with this key set to the chosen content's nid.
        nid = bundle.getString("KEY_BUNDLE_NID");

        setUpAppBar();
        // requestVideo only sends the call; the views and status are filled later, in its
        // callback.
        requestVideo();
        setupOnRefresh();

        binding.borrowBtn.setOnClickListener(view -> {
            onBorrow();
        });
    }

    private void setUpAppBar() {
        binding.appbarBack.backBtn.setOnClickListener((view) -> {
            finish();
        });
        binding.appbarBack.titleAppbar.setText("");
        binding.appbarBack.getRoot().setBackgroundColor(getColor(R.color.colorSystemGray5));
        binding.appbarBack.backBtn.setColorFilter(getColor(R.color.colorMain));
    }

    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestVideo();
            // The reload runs in the background, so the pull indicator is stopped at once and the
            // progress spinner shows the load instead.
            if (binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void requestVideo() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://app-backend.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices service = retrofit.create(MyServices.class);

        StringBuilder stringBuilder = new StringBuilder();
        // The full URL is built by hand, with uid and nid as unencoded query parameters.
        stringBuilder.append("http://app-backend.example/api//get_video.json?").append("uid=" + Utils.getUid() + "&nid=" + nid);

        Call<Contents> fetchDataCall = service.getContent(stringBuilder.toString());
        fetchDataCall.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // An HTTP failure, a false result flag or empty output hides only the spinner; the
                // content area keeps whatever visibility it had.
                if (!response.isSuccessful() || !response.body().isResult() || response.body().getOutput().size() <= 0) {
                    binding.progressCircular.setVisibility(View.GONE);
                    return;
                }
                binding.rootContentScrollview.setVisibility(View.VISIBLE);
                // Only the first record of the output is shown.
                Content content = response.body().getOutput().get(0);
                // The same cover drawable stands in while the image loads and when it fails.
                RequestBuilder<Drawable> requestBuilder = Glide.with(VideoDetailActivity.this)
                        .load(content.getCoverurl())
                        .error(R.drawable.vdo_cover);

                requestBuilder
                        .placeholder(R.drawable.vdo_cover)
                        .into(binding.videoImage);

                // Each status from 1 to 4 sets its own button label; 0 and any other value leave
                // the label as it was.
                switch (content.getStatus()) {
                    case 0:
                        break;
                    case 1:
                        binding.borrowBtn.setText("ยืม");
                        break;
                    case 2:
                        binding.borrowBtn.setText("คืน");
                        break;
                    case 3:
                        binding.borrowBtn.setText("จอง");
                        break;
                    case 4:
                        binding.borrowBtn.setText("กำลังจอง");
                        break;
                }

                status = content.getStatus();
                binding.videoName.setText(content.getNode_title());
                binding.videoAuthor.setText(content.getAuthor());
                binding.videoCategory.setText(content.getCategory_name());
                binding.videoSubCategory.setText(content.getSub_category_name());

                // A sub-category written as "-" counts as none, so its row is hidden.
                if(content.getSub_category_name().equals("-")) {
                    binding.layoutSubCategory.setVisibility(View.GONE);
                } else {
                    binding.layoutSubCategory.setVisibility(View.VISIBLE);
                }

                binding.videoQty.setText(content.getQty());
                binding.videoDescription.setText(content.getDescription());

                binding.progressCircular.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    // On a network failure the content area is hidden and the error text is shown
                    // as a toast.
                    binding.rootContentScrollview.setVisibility(View.GONE);
                    binding.progressCircular.setVisibility(View.GONE);
                    Toast.makeText(VideoDetailActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });
    }

    private void onBorrow() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        // Borrow is the default action; reserve still goes through the borrow endpoint
        String buttonType = "borrow";
        String apiName = "add_borrow_book";
        // The saved status picks the endpoint and buttontype; status 2 sends add_borrow_return
        // with buttontype=return, while 0, 4 or any other value keep the borrow defaults.
        switch (status) {
            case 1:
                buttonType = "borrow";
                apiName = "add_borrow_book";
                break;
            case 2:
                buttonType = "return";
                apiName = "add_borrow_return";
                break;
            case 3:
                buttonType = "reserve";
                break;
        }

        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://app-backend.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices service = retrofit.create(MyServices.class);
        StringBuilder stringBuilder = new StringBuilder();
        // The video's nid goes out as the ebookid parameter.
        stringBuilder.append("http://app-backend.example/api/" + apiName + ".json?").append("uid=" + Utils.getUid()).append("&ebookid=" + nid).append("&buttontype=" + buttonType);
        Call<ResponseApi> fetchDataCall = service.borrow(stringBuilder.toString());
        fetchDataCall.enqueue(new Callback<ResponseApi>() {
            @Override
            public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                if (!response.isSuccessful()) {
                    // Unsuccessful responses carry no parsed body
                    String message = response.body() != null ? response.body().getMessage() : response.message();
                    Toast.makeText(VideoDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    binding.progressCircular.setVisibility(View.GONE);
                    return;
                }

                Toast.makeText(VideoDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                // Reloading refreshes the status and label after the server's change; the spinner
                // stays visible until that reload hides it.
                requestVideo();

            }

            @Override
            public void onFailure(Call<ResponseApi> call, Throwable t) {
                // Exceptions from updating the views or showing the toast are ignored.
                try {
                    binding.progressCircular.setVisibility(View.GONE);
                    Toast.makeText(VideoDetailActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });
    }
}
