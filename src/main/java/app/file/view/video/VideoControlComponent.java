/*
 * A play/pause button for the player's controller. It starts with the play icon, shows the pause
 * icon while the attached VideoView is playing, and on tap pauses or resumes that view. attach
 * must run before the first tap, because onClick reads videoView.
 */
package app.file.view.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.fenvorix.file.master.R;

/**
 * 播放 / 暂停
 */
public final class VideoControlComponent extends ImageButton implements IControlComponent, View.OnClickListener {
    /**
     * Set by attach. Only onClick reads it.
     */
    public VideoView<?> videoView;

    public VideoControlComponent(Context context) {
        super(context);
        setImageResource(R.drawable.ic_baseline_play_arrow_24);
        setOnClickListener(this);
    }

    @Override
    public void attach(VideoView<?> videoView) {
        this.videoView = videoView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // While playing, the icon shows the action the next tap will take.
        setImageResource(playState == VideoView.STATE_PLAYING ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_baseline_play_arrow_24);
    }

    @Override
    public void onClick(View view) {
        // The action follows isPlaying at tap time. The icon changes only when onPlayStateChanged
        // reports the new state.
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
        } else {
            this.videoView.resume();
        }
    }
}
