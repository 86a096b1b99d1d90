/*
 * Signs the user out on a background thread. It first sends the logout request with the stored
 * uid, then deletes the stored user, then sends an empty message with what 0 to the activity's
 * handlerLogout. The request has to come first, because Utils.getUid reads the very user row that
 * onDeleteUser removes.
 */
package com.prilano.thread;

import com.prilano.database.Database;
import com.prilano.services.MyServices;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Off the main thread: tells the library that the user leaves, forgets the stored user, then hands
 * over to the activity's handlerLogout.
 */
public class LogoutThread extends Thread {
    private final String TAG = LogoutThread.class.getName();
    private MainhomeActivity activity;

    public LogoutThread(MainhomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyServices services = retrofit.create(MyServices.class);
            // The response is ignored, so an error answer from the server still leads to the local
            // sign-out.
            services.logout("http://library.example/api//logout.json?uid=" + Utils.getUid()).execute();
        } catch (Exception e) {
            // Any failure is appended to the app's log file and does not stop the steps below.
            Logger.appendLog(activity, TAG + " : " + e.toString());
        }
        Database database = new Database(activity).open();
        database.onDeleteUser();
        database.close();
        // Sent only after the database is closed, so the handler runs with the user already
        // removed.
        activity.handlerLogout.sendEmptyMessage(0);
    }
}
