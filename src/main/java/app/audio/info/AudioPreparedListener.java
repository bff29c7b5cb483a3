/*
 * Once the player has prepared its source, starts playback, sizes the seek bar to the track and
 * shows the pause icon. It then posts the activity's progress updater to the activity's handler.
 */
package app.audio.info;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.fenvorix.file.master.R;
import com.fenvorix.file.master.view.activity.AudioActivity;


import kotlin.jvm.internal.Intrinsics;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioActivity activity;

    public AudioPreparedListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.player.start();
        SeekBar seekBar = (SeekBar) this.activity.findCachedView(R.id.seekBar);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekBar");
        Intrinsics.checkExpressionValueIsNotNull(mediaPlayer, "it");
        // The bar's maximum is the duration in milliseconds, so a three-minute track gives 180000
        // and bar progress maps directly onto seek positions.
        seekBar.setMax(mediaPlayer.getDuration());
        ((ImageButton) this.activity.findCachedView(R.id.ibPlay)).setImageResource(R.drawable.ic_baseline_pause_24);
        this.activity.handler.post(this.activity.progressUpdater);
    }
}
