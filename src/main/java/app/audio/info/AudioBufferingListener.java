/*
 * Copies the media player's buffering progress onto the activity's seek bar as secondary progress,
 * so the bar shows how much audio has loaded alongside the playback position. It keeps only a
 * reference to the owning activity.
 */
package app.audio.info;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.fenvorix.file.master.view.activity.AudioActivity;

import com.fenvorix.file.master.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final AudioActivity activity;

    public AudioBufferingListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // A null player ends the call with an exception before the seek bar is touched.
        if (mediaPlayer == null) {
            Intrinsics.checkParameterIsNotNull(mediaPlayer, "<anonymous parameter 0>");
            throw null;
        }
        SeekBar seekBar = (SeekBar) this.activity.findCachedView(R.id.seekBar);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "this.seekBar");
        seekBar.setSecondaryProgress(percent);
    }
}
