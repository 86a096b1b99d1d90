package com.prilano.download.xthread;

import android.os.Handler;
import android.os.Looper;

import com.prilano.download.EbookDownloadActivity;

/**
 * Main-thread handler of the download screen for the book index. Nothing sends it a message yet.
 */
public class IndexXMLHandler extends Handler {
    private EbookDownloadActivity activity;

    public IndexXMLHandler(EbookDownloadActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }
}
