/*
 * Toggles playback on the activity's shared player when the button is tapped, and swaps the button
 * icon to match the new state.
 */
package app.audio.info;

import android.view.View;
import android.widget.ImageButton;

import com.fenvorix.file.master.R;
import com.fenvorix.file.master.view.activity.AudioActivity;


/**
 * 播放  / 暂停
 */
public final class AudioPlayPauseListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioPlayPauseListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The player's current state decides the branch: if it is playing, it pauses and the play
        // icon shows; otherwise playback starts and the pause icon shows.
        if (this.activity.player.isPlaying()) {
            this.activity.player.pause();
            ((ImageButton) this.activity.findCachedView(R.id.ibPlay)).setImageResource(R.drawable.ic_baseline_play_arrow_24);
        } else {
            this.activity.player.start();
            ((ImageButton) this.activity.findCachedView(R.id.ibPlay)).setImageResource(R.drawable.ic_baseline_pause_24);
        }
    }
}
