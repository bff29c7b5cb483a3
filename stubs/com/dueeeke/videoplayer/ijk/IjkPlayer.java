// Stand-in for the video player library, which no registry serves: playback is handed on to
// android.media.MediaPlayer.
package com.dueeeke.videoplayer.ijk;

import android.media.MediaPlayer;

public class IjkPlayer extends MediaPlayer {
}
