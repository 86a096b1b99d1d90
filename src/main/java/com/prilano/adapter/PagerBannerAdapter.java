/*
 * Feeds the banner pager: the page count is the size of the list given to the constructor. Each
 * page is a new BannerFragment built from its position and that whole list.
 */
package com.prilano.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilano.services.model.Banner;
import com.prilano.ui.reuse.fragment.BannerFragment;

import java.util.ArrayList;

/**
 * One BannerFragment page per banner.
 */
public class PagerBannerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Banner> banners;

    public PagerBannerAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Banner> banners) {
        super(fm, behavior);
        this.banners = banners;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page gets every banner, not only its own, along with the index it is to show.
        return new BannerFragment(position, banners);
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
