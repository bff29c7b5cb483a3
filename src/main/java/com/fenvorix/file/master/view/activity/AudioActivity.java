/*
 * Plays the audio file passed as the "file" extra with a MediaPlayer and keeps a seek bar in step
 * with it. onCreate hands the player's prepared, completion and buffering callbacks, the play
 * button and the seek bar to listener objects built with this activity. It then prepares the
 * player asynchronously and loads the file's details on an IO coroutine. progressUpdater polls the
 * position every 500 ms and skips the update while userSeeking is set. onDestroy removes the
 * poller and releases the player.
 */
package com.fenvorix.file.master.view.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.fenvorix.file.master.R;

import app.audio.info.AudioBufferingListener;
import app.audio.info.AudioCompletionListener;
import app.audio.info.AudioInfoLoader;
import app.audio.info.AudioPlayPauseListener;
import app.audio.info.AudioPreparedListener;
import app.audio.info.AudioSeekBarListener;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * 音频播放
 */

public final class AudioActivity extends CachedViewActivity {
    public MediaPlayer player;
    /**
     * Bound to the main looper, so progressUpdater runs on the UI thread, where the seek bar may
     * be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set while the user drags the seek bar, so that progressUpdater leaves it alone.
     */
    public boolean userSeeking;
    /**
     * Moves the seek bar to the player's position, then posts itself again until onDestroy.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!userSeeking) {
                ((SeekBar) findCachedView(R.id.seekBar)).setProgress(player.getCurrentPosition());
            }
            // Reposts even while the user drags, so updates resume within 500 ms of userSeeking
            // clearing.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        File file = (File) getIntent().getSerializableExtra("file");
        player = new MediaPlayer();
        player.setOnPreparedListener(new AudioPreparedListener(this));
        player.setOnCompletionListener(new AudioCompletionListener(this));
        player.setOnBufferingUpdateListener(new AudioBufferingListener(this));
        findCachedView(R.id.ibPlay).setOnClickListener(new AudioPlayPauseListener(this));
        ((SeekBar) findCachedView(R.id.seekBar)).setOnSeekBarChangeListener(new AudioSeekBarListener(this));
        try {
            player.setDataSource(file.getAbsolutePath());
            // AudioPreparedListener starts playing once the player is ready.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new AudioInfoLoader(this, file.getAbsolutePath()).load(continuation));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed before release, so no queued run calls getCurrentPosition on a released player.
        handler.removeCallbacks(progressUpdater);
        player.release();
    }
}
