/*
 * Runs image loading on two fixed thread pools and hands the results back through a Handler on the
 * main looper. The first DisplayImage keeps each thumbnail in the cache folder and fetches it only
 * when the file is absent. The second fetches a book's cover pages into the signed-in user's shelf
 * folder. Both fetch through download(), which streams an HTTP 200 body into a file and throws
 * IOException on any other status.
 */
package com.prilano.download.lazy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prilano.configs.myConfig;
import com.prilano.download.EbookDownloadActivity;
import com.prilano.globalvars.MyApp;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads covers and page thumbnails off the main thread, keeping each on disk, and downloads books
 * into MyApp.getPathFileBMO().
 */
public class xImageLoader {
    private final String TAG = xImageLoader.class.getName();
    private Context context;
    private MyApp vMyApp;
    private File cacheDir;
    /**
     * Thumbnails and book downloads use separate pools, so book downloads never take the threads
     * of thumbnail loads.
     */
    private ExecutorService thumbExecutor = Executors.newFixedThreadPool(myConfig.ThumbThreadPoolSize);
    private ExecutorService downloadExecutor = Executors.newFixedThreadPool(myConfig.ThreadDownloader);
    private Handler handler = new Handler(Looper.getMainLooper());

    public xImageLoader(Context context) {
        this.context = context;
        this.vMyApp = (MyApp) context.getApplicationContext();
        this.cacheDir = new File(context.getCacheDir(), "thumbnails");
    }

    /**
     * Shows the image at url in imageView, with progressBar visible until it is there. A view that
     * has been given another url meanwhile is left alone.
     */
    public void DisplayImage(String code, String url, ImageView imageView, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        // The tag records which url this view wants now; a recycled view gets a new tag before an
        // older task ends.
        imageView.setTag(url);
        thumbExecutor.execute(() -> {
            // One file per code and url: code 'B1' with a url hashing to 255 gives 'B1_ff'. A file
            // already present is used without fetching.
            File file = new File(cacheDir, code + "_" + Integer.toHexString(url.hashCode()));
            try {
                if (!file.exists()) {
                    download(url, file);
                }
            } catch (IOException e) {
                Logger.appendLog(context, TAG + " : " + e.toString());
            }
            // decodeFile answers null when there is no readable file, and the view is then given
            // no image.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            handler.post(() -> {
                // On the main thread, this check drops a result meant for a view that has since
                // been given another url; that view's progress bar is left as it is.
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                    progressBar.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * Downloads book code (its cover pages) into getPathFileBMO()/code and shows its cover in
     * imageView; then the download screen redraws. A failed download leaves no folder.
     */
    public void DisplayImage(String code, String url, ImageView imageView) {
        downloadExecutor.execute(() -> {
            File book = new File(vMyApp.getPathFileBMO(), code);
            try {
                // Fetches the cover and then the side cover, each into its own file in the book
                // folder; the query carries the book code, page name, user id and device UUID.
                for (String page : new String[]{myConfig.nameFCover, myConfig.nameFsideCover}) {
                    download(vMyApp.URL_DOWNLOAD_BOOK + "?pBook=" + code + "&pBookPage=" + page + "&pUser="
                            + vMyApp.getUserAndDDcode().get(0) + "&pDevice=" + Utils.getUUID(context), new File(book, page));
                }
            } catch (IOException e) {
                Logger.appendLog(context, TAG + " : " + e.toString());
                // After a failed page, the whole book folder goes, along with any page already
                // fetched.
                Utils.deleteDirectory(book);
            }
            // After a failure the file is gone, and cover is null.
            Bitmap cover = BitmapFactory.decodeFile(new File(book, myConfig.nameFCover).getPath());
            handler.post(() -> imageView.setImageBitmap(cover));
            // Still on the worker thread; the activity's handler does the redraw.
            if (context instanceof EbookDownloadActivity) {
                ((EbookDownloadActivity) context).vNotifyDataSetChangedHandler.sendEmptyMessage(0);
            }
        });
    }

    private void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are in milliseconds.
        connection.setConnectTimeout(myConfig.vTimeOutLoadBitmap);
        connection.setReadTimeout(myConfig.vTimeOutLoadBitmap);
        try {
            // Any status other than 200 becomes an IOException that carries the url and the code.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " : " + connection.getResponseCode());
            }
            // Creates the cache or book folder on first use.
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
        } finally {
            // Disconnects on success and on failure alike.
            connection.disconnect();
        }
    }
}
