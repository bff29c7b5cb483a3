// Stand-in for the video player library, which no registry serves: only what the app calls.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lies over the video and hands the player and its play states on to its components.
 */
public abstract class BaseVideoController extends FrameLayout {
    private final List<IControlComponent> components = new ArrayList<>();

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent component) {
        components.add(component);
        addView(component.getView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void attach(VideoView<?> videoView) {
        for (IControlComponent component : components) {
            component.attach(videoView);
        }
    }

    public void onPlayStateChanged(int playState) {
        for (IControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
    }
}
