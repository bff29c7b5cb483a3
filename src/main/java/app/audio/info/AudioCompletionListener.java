/*
 * When playback finishes, resets the activity's play button to the play icon so the next tap
 * starts playback again. The activity passed in is its only state.
 */
package app.audio.info;

import android.media.MediaPlayer;
import android.widget.ImageButton;

import com.fenvorix.file.master.R;
import com.fenvorix.file.master.view.activity.AudioActivity;


public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioActivity activity;

    public AudioCompletionListener(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((ImageButton) this.activity.findCachedView(R.id.ibPlay)).setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }
}
