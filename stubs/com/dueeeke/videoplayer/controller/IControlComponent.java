// Stand-in for the video player library, which no registry serves: only what the app calls.
package com.dueeeke.videoplayer.controller;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * A view that a controller lays over the video; it is given the player and each play state.
 */
public interface IControlComponent {
    void attach(VideoView<?> videoView);

    View getView();

    void onPlayStateChanged(int playState);
}
