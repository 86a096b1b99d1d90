package com.prilano.globalvars;

import android.app.Application;
import android.content.Context;

import com.prilano.configs.myConfig;
import com.prilano.download.lazy.xImageLoader;
import com.prilano.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * The application object. It keeps the application context for myConfig and the shared loader of
 * book covers and page thumbnails.
 */
public class MyApp extends Application {

    private static Context appContext;

    /** Book-download service: ?pBook=code&pBookPage=page&pUser=uid&pDevice=uuid answers the page. */
    public final String URL_DOWNLOAD_BOOK = myConfig.URL_DRM_DEFAULT + "DownloadBook.aspx";

    public xImageLoader shelfLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        shelfLoader = new xImageLoader(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The first entry is the signed-in user's id (null when nobody is signed in). */
    public List<String> getUserAndDDcode() {
        return Collections.singletonList(Utils.getUid());
    }

    /** Folder of the signed-in user's downloaded books, one sub-folder per book code. */
    public String getPathFileBMO() {
        return myConfig.internalStorageShelf + Utils.getUid();
    }
}
