package com.prilano.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prilano.download.EbookDownloadActivity;

/**
 * On the main thread: passes DownloadEbookThread's list to onUpdateData, or its failure message to
 * onShowMessage.
 */
public class DownloadEbookHandler extends Handler {
    private EbookDownloadActivity activity;

    public DownloadEbookHandler(EbookDownloadActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.onUpdateData((String) msg.obj);
        } else {
            activity.onShowMessage((String) msg.obj);
        }
    }
}
