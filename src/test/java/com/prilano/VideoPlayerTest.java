/*
 * Builds VideoPlayerActivity with a title and a video URL in its extras. It checks that the bar
 * shows the title and that the player holds and plays that URL. It then switches the configuration
 * to landscape and back, expecting the back bar to be hidden and then shown again.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.ui.reuse.activity.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 19: the video player. */
public class VideoPlayerTest extends AppTest {

    @Test
    public void playsTheUrlUnderItsTitleAndHidesTheBarInLandscape() {
        String url = "http://library.example/videos/301.mp4";
        // Keeps the controller instead of using TestHost.launch, because the configuration changes
        // below are delivered through it.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(app, VideoPlayerActivity.class).putExtra("KEY_BUNDLE_TITLE", "ป่าฝนเขตร้อน").putExtra("KEY_BUNDLE_VIDEO_URL", url)).setup();
        VideoPlayerActivity player = controller.get();
        assertEquals("ป่าฝนเขตร้อน", ((TextView) player.findViewById(R.id.title_appbar)).getText().toString());
        VideoView video = player.findViewById(R.id.player_view);
        System.out.println("media " + video.getMediaItem() + " playing " + video.isPlaying());
        assertEquals(url, video.getMediaItem().getUri().toString());
        assertTrue(video.isPlaying());

        View bar = player.findViewById(R.id.appbar_back);
        // setQualifiers alone changes only the resources. configurationChange then hands a copy of
        // the new configuration to the activity, and the bar view found before the change is
        // checked afterwards.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(player.getResources().getConfiguration()));
        assertEquals(View.GONE, bar.getVisibility());
        // Going back to portrait checks that the bar is restored, not merely hidden once.
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(new Configuration(player.getResources().getConfiguration()));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
