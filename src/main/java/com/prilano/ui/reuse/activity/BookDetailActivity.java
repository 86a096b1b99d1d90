/*
 * Shows one ebook's details and lets the user borrow, return or reserve it according to its
 * current status. onCreate reads the ebook id from the intent extras, and requestEbook fetches
 * that record, fills the views and stores the server's status code in the status field. onBorrow
 * reads the stored status to choose the endpoint and button type, and after a successful reply it
 * calls requestEbook again so the label and status follow the server. Both request paths share one
 * Retrofit instance, built on first use, and the same progress indicator.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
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

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityBookDetailBinding;

public class BookDetailActivity extends AppCompatActivity implements Constant {

    private String TAG = BookDetailActivity.class.getName();
    private ActivityBookDetailBinding binding;
    private View rootView;
    private Bundle bundle;
    private Retrofit retrofit;

    // ebook id from intent and its current borrow status
    private String nid;
    /**
     * Server status code of the shown ebook, 1 to 4 in the switches below; it stays 0 until the
     * first successful load.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();
        // The caller must put KEY_BUNDLE_NID in the extras, as ListEbookActivity does; this id
        // goes into every request URL below.
        nid = bundle.getString("KEY_BUNDLE_NID");

        setUpAppBar();
        // requestEbook only enqueues the call, so the button listeners are attached before any
        // reply arrives; a tap before the load completes sees status 0.
        requestEbook();
        setupOnRefresh();

        binding.borrowBtn.setOnClickListener(v -> onBorrow());
        binding.exampleBtn.setOnClickListener(v -> onExample());
    }

    private void setUpAppBar() {
        // back btn
        binding.appbarBack.backBtn.setOnClickListener(v -> {
            finish();
        });
        // title
        binding.appbarBack.titleAppbar.setText("");
        // background color
        binding.appbarBack.getRoot().setBackgroundColor(getColor(R.color.colorSystemGray5));
        // back btn color
        binding.appbarBack.backBtn.setColorFilter(getColor(R.color.colorMain));
    }

    private void setupOnRefresh() {
        // The swipe spinner is stopped right after the request is enqueued, not when the reply
        // comes; progressCircular shows the wait instead.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestEbook();

            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void requestEbook() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        // Built on first use and kept in the field, so later reloads and onBorrow reuse the same
        // instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // Example: nid 42 gives a URL ending in get_ebook.json?uid=<uid>&nid=42; nid is appended
        // as given, without encoding.
        String url = "http://library.example/api//get_ebook.json?uid=" + Utils.getUid() + "&nid=" + nid;
        services.getContent(url)
                .enqueue(new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // The views change only for a successful HTTP reply whose body reports a
                        // true result and has at least one entry; otherwise the earlier content
                        // stays and only the progress bar is hidden.
                        if (response.isSuccessful() && response.body().isResult()) {
                            if (response.body().getOutput().size() > 0) {
                                binding.rootContentScrollview.setVisibility(View.VISIBLE);
                                // Only the first entry of the output is shown.
                                Content content = response.body().getOutput().get(0);

                                // image
                                Glide.with(BookDetailActivity.this)
                                        .load(content.getCoverurl())
                                        .error(R.drawable.splash_screen)
                                        .placeholder(R.drawable.splash_screen)
                                        .into(binding.ebookImage);
                                Log.d(TAG, content.getCoverurl());

                                // borrow button
                                switch (content.getStatus()) {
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
                                // Kept for onBorrow, which maps the same code to an endpoint and
                                // buttontype.
                                status = content.getStatus();

                                // name
                                binding.ebookName.setText(content.getNode_title());
                                // author
                                binding.ebookAuthor.setText(content.getAuthor());
                                // publisher
                                binding.ebookPublisher.setText(content.getPublisher_name());
                                // year
                                binding.ebookYear.setText(content.getPrint_year());
                                // category
                                binding.ebookCategory.setText(content.getCategory_name());

                                // sub-category
                                binding.ebookSubCategory.setText(content.getSub_category_name());
                                // A single dash stands for no sub-category, so its row is hidden;
                                // any other text shows the row again after a reload.
                                if (content.getSub_category_name().equals("-")) {
                                    binding.layoutSubCategory.setVisibility(View.GONE);
                                }
                                else {
                                    binding.layoutSubCategory.setVisibility(View.VISIBLE);
                                }

                                // quantity
                                binding.ebookQty.setText(content.getQty());
                                // description
                                binding.ebookDescription.setText(content.getDescription());
                            }
                        }

                        // hide loading progressbar
                        binding.progressCircular.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request news data fail : " + t);
                        // hide content and loading progressbar, and tell why
                        try {
                            binding.rootContentScrollview.setVisibility(View.GONE);
                            binding.progressCircular.setVisibility(View.GONE);
                            Toast.makeText(BookDetailActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void onBorrow() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        // These defaults apply when status matches no case, which includes 4 and the initial 0.
        String apiName = "add_borrow_book", type = "borrow";
        switch (status) {
            case 1: // ยืม
                apiName = "add_borrow_book";
                type = "borrow";
                break;
            case 2: // คืน
                apiName = "add_borrow_return";
                type = "return";
                break;
            case 3: // จอง
                // Only the type changes, so a reservation goes to add_borrow_book with
                // buttontype=reserve.
                type = "reserve";
                break;
            case 4: // กำลังจอง
                break;
        }

        // request borrow/return
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        MyServices services = retrofit.create(MyServices.class);
        // Example: status 2 and nid 42 give
        // add_borrow_return.json?uid=<uid>&ebookid=42&buttontype=return.
        String url = "http://library.example/api/" + apiName + ".json?uid=" + Utils.getUid() + "&ebookid=" + nid + "&buttontype=" + type;
        Log.d(TAG, "onBorrow" + url);
        services.borrow(url)
                .enqueue(new Callback<ResponseApi>() {
                    @Override
                    public void onResponse(Call<ResponseApi> call, Response<ResponseApi> response) {
                        if (!response.isSuccessful()) {
                            // error responses carry no parsed body
                            String message = response.body() != null ? response.body().getMessage() : response.message();
                            Toast.makeText(BookDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                            // The progress bar is hidden only on this path; the success path
                            // leaves it to requestEbook, which shows it again and hides it when
                            // the reload ends.
                            binding.progressCircular.setVisibility(View.GONE);
                        }
                        else {
                            // The server's message is shown, then the record is reloaded so the
                            // button label matches the new status.
                            Toast.makeText(BookDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            // refresh status
                            requestEbook();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseApi> call, Throwable t) {
                        try {
                            binding.progressCircular.setVisibility(View.GONE);
                            Toast.makeText(BookDetailActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void onExample() {
        // The sample page for this ebook opens in WebViewActivity, which receives the URL and the
        // title through the extras.
        String url = "http://library.example/tm/example-ebook/" + nid;
        Log.d(TAG, "URL : " + url);

        startActivity(
                new Intent(this, WebViewActivity.class)
                        .putExtra("KEY_BUNDLE_URL", url)
                        .putExtra("KEY_BUNDLE_TITLE", "ตัวอย่างหนังสือ")
        );
    }
}
