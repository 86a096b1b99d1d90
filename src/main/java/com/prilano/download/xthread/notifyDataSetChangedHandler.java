package com.prilano.download.xthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prilano.download.EbookDownloadActivity;

/**
 * On the main thread: redraws the download list after a book has been downloaded.
 */
public class notifyDataSetChangedHandler extends Handler {
    private EbookDownloadActivity activity;

    public notifyDataSetChangedHandler(EbookDownloadActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.onReload();
    }
}
