/*
 * Checks the audio screen under Robolectric. play() registers a fake 10-second media entry for a
 * file and starts the activity, and the tests then read its title, play button icon, seek bar and
 * player field. Playback time moves only when the main looper is idled for a duration, so every
 * check on progress or on the end of the track follows an idleFor call of a chosen length.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenvorix.file.master.view.activity.AudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {

    /**
     * Returns once the title view has text, or after 500 rounds of 10 ms, whichever comes first.
     * Each round sleeps on the test thread and then drains the main looper, so work posted to it
     * reaches the view.
     */
    static AudioActivity play(File file) throws Exception {
        // The entry gives a 10000 ms duration and a 0 ms preparation delay, which is why the bar's
        // maximum is expected to be 10000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class,
                new Intent().putExtra("file", file)).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        for (int i = 0; i < 500 && title.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Reports which drawable resource the play button shows, so a test can tell the pause icon
     * (playing) from the play icon (paused or ended).
     */
    static int icon(AudioActivity activity) {
        return shadowOf(((ImageButton) activity.findViewById(R.id.ibPlay)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheFileWithItsTitleAndArtist() throws Exception {
        // 100 zero bytes are enough here because the registered media info, not the file content,
        // drives playback.
        File file = MainActivityTest.file(Environment.getExternalStorageDirectory(), "song.mp3", 100);
        // The retriever shadow returns these values for this path, and the screen is expected to
        // join title and artist with " - ".
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Song");
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Singer");

        AudioActivity activity = play(file);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        assertEquals("Song - Singer", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(activity.player.isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_24, icon(activity));
        assertEquals(10000, seekBar.getMax());
        // Two seconds of looper time should carry the bar to at least 1500 ms, which shows the bar
        // follows the player position while it plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(seekBar.getProgress() >= 1500);

        // a drag seeks the player when the finger lifts, and the bar is left alone meanwhile
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(7000);
        // The bar still reads 7000 after a second of playback, so periodic updates must skip the
        // bar while a touch is being tracked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(7000, seekBar.getProgress());
        listener.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.player.getCurrentPosition() >= 7000);

        activity.findViewById(R.id.ibPlay).performClick();
        assertFalse(activity.player.isPlaying());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, icon(activity));
        activity.findViewById(R.id.ibPlay).performClick();
        assertTrue(activity.player.isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_24, icon(activity));

        // After the seek to 7000 ms, the remaining 3000 ms of the 10000 ms track fit in four
        // seconds. Playback has then ended, and the button must be back on the play icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(activity.player.isPlaying());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, icon(activity));
    }

    @Test
    public void aFileWithoutTitleAndArtistShowsUnknown() throws Exception {
        File file = MainActivityTest.file(Environment.getExternalStorageDirectory(), "plain.mp3", 100);

        AudioActivity activity = play(file);

        // No title or artist metadata is registered, so each half falls back to the same fixed
        // text, still joined by " - ".
        assertEquals("未知 - 未知", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }
}
