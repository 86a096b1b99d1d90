/*
 * Supplies the ebook pager's fragments. Position 0 gets a new EbookFragment and every other
 * position gets CategoryFragment("ebook"). The caller's tabCount sets how many pages exist.
 */
package com.prilano.ui.systemebook;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilano.ui.reuse.fragment.CategoryFragment;
import com.prilano.ui.reuse.fragment.EbookFragment;

/**
 * The two tabs of the ebook system: 0 new books, 1 categories.
 */
public class TabEbookAdapter extends FragmentStatePagerAdapter {
    private int tabCount;

    public TabEbookAdapter(@NonNull FragmentManager fm, int tabCount) {
        // Only the fragment on screen is moved to resumed. The others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new EbookFragment();
        }
        // Any position other than 0 lands here, including positions past 1 if tabCount is larger
        // than 2.
        return new CategoryFragment("ebook");
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
