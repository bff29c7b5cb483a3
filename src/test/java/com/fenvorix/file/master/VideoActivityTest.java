/*
 * Checks the video screen with ShadowMediaPlayer. open() starts the activity and drains the main
 * looper, so preparation and the start of playback happen before any assertion. One test covers
 * the toggle, pause and resume, and the end of playback; one covers a source that fails; one
 * covers an intent without a file.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dueeeke.videoplayer.player.VideoView;
import com.fenvorix.file.master.view.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    static ActivityController<VideoActivity> open(Intent intent) {
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static File video(String name) throws Exception {
        return MainActivityTest.file(Environment.getExternalStorageDirectory(), name, 100);
    }

    @Test
    public void playsTheFileAndTheTogglePausesAndPlaysIt() throws Exception {
        File file = video("clip.mp4");
        // Registers a 10000 ms duration with no preparation delay for this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ActivityController<VideoActivity> controller = open(new Intent().putExtra("file", file));
        VideoView<?> videoView = controller.get().findViewById(R.id.videoView);
        // the controller lies over the surface and holds the toggle
        ImageButton toggle = (ImageButton) ((ViewGroup) videoView.getChildAt(1)).getChildAt(0);

        assertTrue(videoView.isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_24, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertFalse(videoView.isPlaying());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertTrue(videoView.isPlaying());

        // Pausing the activity must pause playback, and resuming it must start playback again.
        controller.pause();
        assertFalse(videoView.isPlaying());
        controller.resume();
        assertTrue(videoView.isPlaying());

        // Eleven seconds is past the 10000 ms length, so playback completes. The screen then shows
        // a toast and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("播放完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aFileThatCannotPlayClosesTheScreen() throws Exception {
        File file = video("broken.mp4");
        // The shadow throws this exception for the source. The screen must report it with a toast
        // and finish.
        ShadowMediaPlayer.addException(DataSource.toDataSource(file.getAbsolutePath()), new IOException("unsupported"));

        VideoActivity activity = open(new Intent().putExtra("file", file)).get();

        assertEquals("播放错误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAFileTheScreenStaysOpen() {
        // With no "file" extra nothing plays, no toast appears and the screen stays open. The
        // pause, resume and destroy chain must still run without throwing.
        ActivityController<VideoActivity> controller = open(new Intent());

        assertFalse(controller.get().isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        controller.pause().resume().destroy();
    }
}
