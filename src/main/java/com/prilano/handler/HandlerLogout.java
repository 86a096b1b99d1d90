/*
 * Whatever message arrives, on the main thread it starts a fresh MainhomeActivity with URL
 * 'mobile/' and number 0 as extras. It then finishes the activity that built the handler, so the
 * old screen leaves the back stack.
 */
package com.prilano.handler;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prilano.ui.mainhome.MainhomeActivity;

/**
 * On the main thread after LogoutThread: reopens the main home screen signed out.
 */
public class HandlerLogout extends Handler {
    private MainhomeActivity activity;

    public HandlerLogout(MainhomeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.startActivity(new Intent(activity, MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_NUMBER", 0));
        activity.finish();
    }
}
