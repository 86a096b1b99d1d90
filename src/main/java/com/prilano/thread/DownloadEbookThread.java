package com.prilano.thread;

import android.os.Message;

import com.prilano.download.EbookDownloadActivity;
import com.prilano.services.MyServices;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Off the main thread: asks the library for the ebooks that the user may download and hands the
 * JSON array text (what 0), or a message on failure (what 1), to the activity's DEHandler.
 */
public class DownloadEbookThread extends Thread {
    private EbookDownloadActivity activity;
    private String uid;

    public DownloadEbookThread(EbookDownloadActivity activity, String uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void run() {
        Message msg = Message.obtain();
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://library.example/api/")
                    .build();
            MyServices services = retrofit.create(MyServices.class);
            Response<ResponseBody> response = services.getDownloadEbooks("http://library.example/api//get_download_ebooks.json?uid=" + uid).execute();
            if (response.isSuccessful()) {
                msg.what = 0;
                msg.obj = response.body().string();
            } else {
                msg.what = 1;
                msg.obj = response.errorBody().string();
            }
        } catch (Exception e) {
            msg.what = 1;
            msg.obj = e.toString();
        }
        activity.DEHandler.sendMessage(msg);
    }
}
