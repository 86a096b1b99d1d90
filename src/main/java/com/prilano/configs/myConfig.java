/*
 * Holds app-wide constants: store and library URLs, timeouts in milliseconds, file names inside a
 * book, local storage paths, media type names, anonymous account values, thread pool sizes, and
 * string keys for UI flags and progress dialogs.
 */
package com.prilano.configs;

import com.prilano.globalvars.MyApp;

public class myConfig {

    /**
     * ilovelibrary config
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String WebSideCompany = "www.library-host.example";
    public static final String CopyRight = "@2012 library-vendor.example.";
    public static final String URL_DRM_DEFAULT = "http://library-host.example/silovelibrarydotnet/";
    /**
     * These three URLs are not final, so other code may reassign them at run time, and readers see
     * whatever value was assigned last.
     */
    public static String urlStore = "http://store.library-host.example/index.php";
    public static String urlMyLibrary = "http://store.library-host.example/library.php";
    public static String urlEBookClud = "http://store.library-host.example/ebook_club.php";

    public static final int vTimeOutLoadBitmap		   		   = 10000;		//10 วินาที
    public static final int vTimeOutLoadWebView		   		   = 50000;		//50 วินาที
    public static final int vTimeOutLoadAttackFile			   = 2000;		//2 วินาที

    public static final int timeDisplayToast 		= 10000;			//10 วินาที

    /**
     * File names inside a book; EbookDownloadAdapter requests tconfig.fcover as the pBookPage of a
     * cover image URL.
     */
    public static final String nameFsideCover = "tconfig.fsidecover";
    public static final String nameFCover = "tconfig.fcover";

    /**
     * Built when myConfig is initialised, so MyApp.getAppContext() must already return a context
     * the first time a non-constant field such as this one or urlStore is read. String and int
     * literals are inlined and do not trigger that step. The result is the app's external files
     * directory plus a fixed subfolder ending in a slash.
     */
    public static final String internalStorage	= MyApp.getAppContext().getExternalFilesDir(null).toString()+"/ilovelibrary.net_vlms.vlclibrary/";
    /**
     * Declared after internalStorage so that the value it builds on is already set; for example,
     * shelf files go under .../ilovelibrary.net_vlms.vlclibrary/iShelf/.
     */
    public static final String internalStorageShelf					= internalStorage + "iShelf/";
    public static final String VideoCustom						    = "video_custom";
    public static final String VideoAuto							= "video_auto";
    public static final String VoiceCustom						    = "voice_custom";
    public static final String VoiceAuto							= "voice_auto";
    public static final String anonymousUser						= "@ddebook";
    public static final String anonymousPassword					= "ANONYMOUS_PASSWORD_PLACEHOLDER";
    public static final String vDefaultDRMName                      = "Default Library";

    // Activiy View Setting
    public static final int ThumbThreadPoolSize = 1;
    public static final int ReaderThreadPoolSize = 1;
    public static final int ShelfThreadPoolSize	= 1;
    public static final int ThreadDownloader	= 1;

    // UI Setting
    public static final String IMAGEVIEW_ICON_DOWNLOADBOOK_VISIBLE  = "ImageViewIconDownloadBook.Visible";
    public static final String IMAGEVIEW_ICON_DOWNLOADBOOK_INVISIBLE  = "ImageViewIconDownloadBook.InVisible";
    public static final String IMAGEVIEW_ICON_BOOK_NEW_VISIBLE   = "ImageViewIconBookNew.Visible";
    public static final String IMAGEVIEW_ICON_BOOK_NEW_INVISIBLE   = "ImageViewIconBookNew.InVisible";

    /**
     * Unlike the other progress keys, this one is not final and can be reassigned.
     */
    public static String PROGRESS_DIALOG_BROADCAST_INIT      	= "Progress.Init";
    public static final String PROGRESS_DIALOG_BROADCAST_INIT_MESSAGE      		= "Progress.Init.Message";
    public static final String PROGRESS_DIALOG_BROADCAST_UPDATE         		= "Progress.Update";
    public static final String PROGRESS_DIALOG_BROADCAST_FINISH         		= "Progress.Finish";
    public static final String PROGRESS_DIALOG_INT_VALUE                		= "Progress.value";
    public static final String PROGRESS_ID_PROCESS                              = "Progress.Id";
}
