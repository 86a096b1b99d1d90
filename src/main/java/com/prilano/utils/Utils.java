package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prilano.database.Database;
import com.prilano.globalvars.MyApp;

import java.io.File;
import java.util.UUID;

public class Utils {

    /** The web site of the library when nobody is signed in. */
    private static final String DEFAULT_BUILD_URL = "http://library.example/";

    public static String getUid() {
        return getUserField(MyApp.getAppContext(), "_uid");
    }

    public static String getUserName() {
        return getUserField(MyApp.getAppContext(), "_name");
    }

    public static String getUserEmail() {
        return getUserField(MyApp.getAppContext(), "_email");
    }

    /** One column of the stored user, or null when nobody is signed in. */
    private static String getUserField(Context context, String column) {
        Database database = new Database(context).open();
        Object[] userInfo = database.onFetchUser();
        String value = null;
        if ((Boolean) userInfo[0]) {
            Cursor cursor = (Cursor) userInfo[1];
            value = cursor.getString(cursor.getColumnIndex(column));
            cursor.close();
        }
        database.close();
        return value;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Web site of the signed-in user's library, ending in "/". */
    public static String getBuildUrl(Context context) {
        String url = getUserField(context, "_url");
        return url != null ? url : DEFAULT_BUILD_URL;
    }

    /** An id of this installation, made once and kept in the preferences. */
    public static String getUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("PREF_DEVICE", Context.MODE_PRIVATE);
        String uuid = prefs.getString("KEY_DEVICE_UUID", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("KEY_DEVICE_UUID", uuid).commit();
        }
        return uuid;
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDirectory(File path) {
        File[] files = path.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirectory(file);
            }
        }
        return path.delete();
    }

    /** A page number as four digits, "7" gives "0007". */
    public static String numTo4Point(String number) {
        return String.format("%04d", Integer.parseInt(number));
    }
}
