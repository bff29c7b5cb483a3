// Stand-in for the video player library, which no registry serves: only what the app calls.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Makes the player that a VideoView plays through.
 */
public abstract class PlayerFactory<P extends MediaPlayer> {
    public abstract P createPlayer(Context context);
}
