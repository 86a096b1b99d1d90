/*
 * Follows the launch chain that starts from the package's MAIN/LAUNCHER intent. The resolved
 * launcher activity must be SplashScreen. SplashScreen and HomeActivity must each finish and start
 * the next screen, and the chain ends at MainhomeActivity, whose WebView must have loaded the
 * mobile page.
 */
package com.prilano;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.intro.SplashScreen;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;

import org.junit.Test;

import java.time.Duration;

/** Jobs 1 and 22: the launcher leads through HomeActivity to MainhomeActivity. */
public class StartTest extends AppTest {

    @Test
    public void launcherLeadsThroughHomeToMainhomeOnTheMobilePath() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        assertEquals(SplashScreen.class.getName(), info.activityInfo.name);

        SplashScreen splash = TestHost.launch(launcher.setClassName(app, info.activityInfo.name));
        // Advances the main looper's clock by two seconds, so tasks posted with a delay of up to
        // two seconds run before the finishing check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        HomeActivity home = TestHost.follow(splash);
        assertTrue(home.isFinishing());
        MainhomeActivity main = TestHost.follow(home);

        WebView webView = main.findViewById(R.id.webView);
        // The shadow keeps only the most recent load, so this checks the page the WebView ended
        // on, not the first one requested.
        assertEquals("http://library.example/mobile/", shadowOf(webView).getLastLoadedUrl());
    }
}
