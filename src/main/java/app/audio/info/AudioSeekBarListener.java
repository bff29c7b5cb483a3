/*
 * Turns a user's drag on the seek bar into a seek on the activity's player. The activity's
 * userSeeking flag marks a drag: it is set when a touch starts and cleared when the touch stops.
 */
package app.audio.info;

import android.widget.SeekBar;

import com.fenvorix.file.master.view.activity.AudioActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioActivity activity;

    public AudioSeekBarListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes are not acted on here and only the null check runs, so the seek happens
        // once on release rather than on every move.
        if (seekBar == null) {
            Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
            throw null;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            this.activity.userSeeking = true;
        } else {
            Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
            throw null;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            // Seeks only if a touch start was seen. The flag is cleared either way, so the next
            // drag starts fresh.
            if (this.activity.userSeeking) {
                this.activity.player.seekTo(seekBar.getProgress());
            }
            this.activity.userSeeking = false;
            return;
        }
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        throw null;
    }
}
