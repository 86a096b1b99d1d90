/*
 * Shows the splash layout and posts one delayed task to the main looper. After SPLASH_TIME that
 * task starts HomeActivity and finishes the splash, so Back from home does not return here.
 */
package com.prilano.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.ui.home.HomeActivity;

/**
 * The launcher. Shows the splash picture for a moment, then opens HomeActivity.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * Delay in milliseconds: one second.
     */
    private static final int SPLASH_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }, SPLASH_TIME);
    }
}
