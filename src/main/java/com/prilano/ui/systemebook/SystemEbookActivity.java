/*
 * Hosts the ebook section: a pager with two tabs, an app bar with back and search buttons, and a
 * bottom navigation bar. onCreate inflates the layout, builds the tabs and then a ViewPager whose
 * adapter gets the tab count, wires the app bar, and finally checks the first bottom menu item.
 * The tabs and the pager follow each other through one listener in each direction. Choosing the
 * shelf item replaces this activity with the shelf screen, with no transition animation.
 */
package com.prilano.ui.systemebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.shelf.ShelfListView;
import com.prilano.ui.reuse.activity.SearchEbookActivity;
import com.prilano.utils.Constant;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivitySystemEbookBinding;

public class SystemEbookActivity extends AppCompatActivity
                           implements BottomNavigationView.OnNavigationItemSelectedListener, Constant {

    private ActivitySystemEbookBinding binding;
    private View rootView;

    private final String TAG = SystemEbookActivity.class.getName();
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySystemEbookBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        createTabLayout();

        setUpAppBar();

        binding.navEbook.setOnNavigationItemSelectedListener(this);
        menu = binding.navEbook.getMenu();
        // Checks the first item of the bottom bar so the bar starts out with a selection shown.
        menu.getItem(0).setChecked(true);
    }




    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The store item does no work but returns true, so the bar shows it as selected. Any id
        // not handled here returns false and leaves the selection unchanged.
        if (itemId == R.id.menu_ebook_store) {
            return true;
        } else if (itemId == R.id.menu_myshelf) {
            startActivity(new Intent(getApplicationContext(), ShelfListView.class));
            // Finishing means Back from the shelf screen does not return here. The
            // pending-transition call that follows removes the switch animation.
            finish();
            overridePendingTransition(0,0);
            return true;
        }
        return false;
    }

    private void setUpAppBar() {

        binding.appbarBackWithMenu.backBtn.setOnClickListener(view -> {
            finish();
        });
        binding.appbarBackWithMenu.titleAppbar.setText("\u0e23\u0e30\u0e1a\u0e1a\u0e43\u0e2b\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25");
        // Selecting the title view is what lets a TextView set to marquee ellipsis scroll a long
        // title.
        binding.appbarBackWithMenu.titleAppbar.setSelected(true);

        binding.appbarBackWithMenu.menuBtn.setOnClickListener(view -> {
            // Opens the search screen with the action "ebook" and keeps this activity underneath
            // it.
            startActivity(new Intent(SystemEbookActivity.this, SearchEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "ebook"));
        });
    }

    private void createTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e21\u0e32\u0e43\u0e2b\u0e21\u0e48"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("\u0e2b\u0e21\u0e27\u0e14\u0e2b\u0e21\u0e39\u0e48"));

        // GRAVITY_FILL stretches the two tabs across the full width.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Must run after both addTab calls, because the pager adapter is sized from the tab count
        // read at that moment.
        createViewPager();
    }

    private void createViewPager() {

        TabEbookAdapter tabEbookAdapter = new TabEbookAdapter(getSupportFragmentManager(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(tabEbookAdapter);

        // Swiping the pager moves the tab indicator, and the tab listener below moves the pager
        // when a tab is tapped. Together they keep the two in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewPager.setCurrentItem(0);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


}
