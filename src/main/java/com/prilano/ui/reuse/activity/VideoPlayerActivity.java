/*
 * Plays one video from the URL and title passed in the launching intent and switches to a
 * full-screen layout in landscape. The title goes on the app bar, the URI is handed to the player
 * view, and playback starts at once. Later orientation changes hide or show the app bar and the
 * status bar together.
 */
package com.prilano.ui.reuse.activity;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends AppCompatActivity implements Constant {
    private ActivityVideoPlayerBinding binding;
    private final String TAG = VideoPlayerActivity.class.getName();
    private View rootView;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        bundle = getIntent().getExtras();

        binding.appbarBack.titleAppbar.setText(bundle.getString("KEY_BUNDLE_TITLE"));
        // The extras must carry both KEY_BUNDLE_VIDEO_URL and KEY_BUNDLE_TITLE.
        binding.playerView.setMedia(Uri.parse(bundle.getString("KEY_BUNDLE_VIDEO_URL")));
        Log.d(TAG,"url : " + bundle.getString("KEY_BUNDLE_VIDEO_URL"));
        binding.playerView.start();

        binding.appbarBack.backBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide status bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.appbarBack.getRoot().setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Show status bar again
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.appbarBack.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
