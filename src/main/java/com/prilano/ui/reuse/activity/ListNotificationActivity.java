/*
 * shows a screen with a back button that closes it and a title read from the launching intent;
 * onCreate builds the view and then wires the app bar through setUpAppBar.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityListNotificationBinding;

public class ListNotificationActivity extends AppCompatActivity implements Constant {

    private ActivityListNotificationBinding binding;
    private final String TAG = ListNotificationActivity.class.getName();
    private View rootView;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListNotificationBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();

        setUpAppBar();
    }

    private void setUpAppBar() {
        binding.appbarBack.backBtn.setOnClickListener(view -> {
            finish();
        });

        // the title comes from the KEY_BUNDLE_TITLE extra, so the launching intent must carry
        // extras
        binding.appbarBack.titleAppbar.setText(bundle.getString("KEY_BUNDLE_TITLE"));
        binding.appbarBack.titleAppbar.setSelected(true);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {

        });
    }
}
