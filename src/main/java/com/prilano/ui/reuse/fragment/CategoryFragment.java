/*
 * Lists the categories of one content type and opens a listing screen when one is tapped. The type
 * comes in through the fragment arguments, which onViewCreated reads back before the first
 * request. requestData shows a spinner and asks the server, off the main thread, for the
 * categories of the current user and that type. A successful reply builds a fresh adapter over the
 * result. Pulling to refresh repeats the whole request, and a tap starts the ebook or the video
 * list activity depending on the type.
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

import com.prilano.adapter.CategoryAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Categories;
import com.prilano.services.model.Category;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.FragmentCategoryBinding;

public class CategoryFragment extends Fragment implements Constant {

    private FragmentCategoryBinding binding;
    private View rootView;

    private final String TAG = CategoryFragment.class.getName();
    private ArrayList<Category> categories = new ArrayList<>();

    /**
     * Sent to the server as the type parameter and checked again on tap. Only "ebook" and "video"
     * lead anywhere.
     */
    private String type;

    // the system recreates a fragment with this constructor and gives back its arguments
    public CategoryFragment() {
    }

    /**
     * Writes the type into the arguments bundle as well as the field. A fragment rebuilt through
     * the empty constructor then still finds its type in onViewCreated.
     */
    public CategoryFragment(String type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putString("KEY_BUNDLE_TYPE", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater,container,false);
        rootView = binding.getRoot();


        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments rather than relying on the field, because in a rebuilt fragment
        // the field starts out null.
        type = getArguments().getString("KEY_BUNDLE_TYPE");

        requestData();

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view. A reply that arrives later touches a null binding, and
        // the try blocks in the callbacks absorb that.
        binding = null;
    }

    private void requestData() {
        try {
            // The spinner stands alone on screen until a reply either shows or hides the list.
            binding.progressCircular.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            // A new Retrofit instance is built on every request, including each refresh.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            MyServices myServices = retrofit.create(MyServices.class);

            // CALL > FILTER
            Call<Categories> call = myServices.getCategories("http://library.example/api//get_category.json?uid=" + Utils.getUid()+ "&type=" + type);
            // Retrofit delivers both callbacks on the main thread, so they can touch the views
            // directly.
            call.enqueue(new Callback<Categories>() {
                @Override
                public void onResponse(@NonNull Call<Categories> call, @NonNull Response<Categories> response) {
                    try {
                        // The list is shown only when the HTTP call succeeds and the body's result
                        // flag is true. Any other reply hides both the list and the spinner,
                        // leaving the area empty.
                        if (response.isSuccessful() && response.body().isResult()) {
                            categories = response.body().getOutput();

                            // The field is replaced by the new output rather than added to, so
                            // each refresh shows only the latest reply.
                            setUpRecyclerView(categories);

                            binding.progressCircular.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.progressCircular.setVisibility(View.GONE);
                        }

                    }catch (Exception e) {}
                }

                @Override
                public void onFailure(@NonNull Call<Categories> call, @NonNull Throwable t) {
                    Log.d(TAG, "Request news data fail : " + t);
                    try {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.progressCircular.setVisibility(View.GONE);
                    }catch (Exception e) {}
                }
            });

            // IF SWIPE IS REFRESHING > STOP REFRESH
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }catch (Exception e) {}
    }

    private void setUpRecyclerView(ArrayList<Category> categories) {

        try {
            // A new layout manager and adapter are attached on every successful reply, replacing
            // whatever list was shown before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);

            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), categories);
            binding.recyclerView.setAdapter(categoryAdapter);

            categoryAdapter.setItemClickListener((position, category) -> {
                // The type was fixed when the fragment was built. Any value other than the two
                // checked here makes a tap do nothing.
                if (type.equals("ebook")) {
                    // The ebook list takes the sub-category name as its title, and both ids under
                    // the action tag "categoryEbook".
                    startActivity(new Intent(getActivity(), ListEbookActivity.class)
                            .putExtra("KEY_BUNDLE_TYPE_ACTION", "categoryEbook")
                            .putExtra("KEY_BUNDLE_CATEGORY_ID", category.getCategory_id())
                            .putExtra("KEY_BUNDLE_SUBCATEGORY_ID", category.getSub_category_id())
                            .putExtra("KEY_BUNDLE_TITLE", category.getSub_category_name()));

                } else if (type.equals("video")) {
                    // The video list takes the category name as its title and receives the
                    // sub-category name as a separate extra.
                    startActivity(new Intent(getActivity(), ListVideoActivity.class)
                            .putExtra("KEY_BUNDLE_TYPE_ACTION", "categoryVideo")
                            .putExtra("KEY_BUNDLE_TITLE", category.getCategory_name())
                            .putExtra("KEY_BUNDLE_CATEGORY_ID", category.getCategory_id())
                            .putExtra("KEY_BUNDLE_SUBCATEGORY_ID", category.getSub_category_id())
                            .putExtra("KEY_BUNDLE_SUBCATEGORY_NAME", category.getSub_category_name()));
                }
            });
        }catch (Exception e) {}
    }
}
