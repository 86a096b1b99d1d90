/*
 * Shows one banner image. The fragment is built with a list of banners and an index into it, and
 * inflates a layout holding one image view. Once the view exists, it loads the image of the banner
 * at that index with Glide, and shows a bundled drawable while the image loads or if loading
 * fails.
 */
package com.prilano.ui.reuse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.services.model.Banner;
import com.prilano.utils.Constant;

import java.util.ArrayList;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.FragmentBannerBinding;

public class BannerFragment extends Fragment implements Constant {

    private FragmentBannerBinding binding;
    private View rootView;

    private int position;
    private ArrayList<Banner> banners;

    public BannerFragment() {
    }

    /**
     * Stores the index and the list exactly as given, so the list is shared with the caller. The
     * index picks the banner that onViewCreated shows.
     */
    public BannerFragment(int position,ArrayList<Banner> banners) {
        this.position = position;
        this.banners = banners;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBannerBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception in this block ends the method with no load started and the image view left
        // as inflated. That includes an index outside the list or a list that was never set.
        try {
            Banner banner = banners.get(position);
            Glide.with(getActivity())
                    .load(banner.getImage())
                    .error(R.drawable.banner001)
                    .placeholder(R.drawable.banner001)
                    .into(binding.bannerImage);
        }catch (Exception e) {}
    }
}
