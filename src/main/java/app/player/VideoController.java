/*
 * A controller for the player that adds nothing to BaseVideoController beyond its Context
 * constructor.
 */
package app.player;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 视频控制器
 */
public final class VideoController extends BaseVideoController {
    public VideoController(Context context) {
        super(context);
    }
}
