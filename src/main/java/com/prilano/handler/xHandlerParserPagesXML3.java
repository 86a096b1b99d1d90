package com.prilano.handler;

import android.os.Handler;
import android.os.Looper;

import com.prilano.download.EbookDownloadActivity;

/**
 * Main-thread handler of the download screen for parsed page lists. Nothing sends it a message yet.
 */
public class xHandlerParserPagesXML3 extends Handler {
    private EbookDownloadActivity activity;

    public xHandlerParserPagesXML3(EbookDownloadActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }
}
