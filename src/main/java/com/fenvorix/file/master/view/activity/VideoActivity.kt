/*
 * Plays the video file passed in the intent's "file" extra, in a `VideoView` backed by an Ijk
 * player. `onCreate` sets up the player factory, the state listener and a controller with an extra
 * control component, then sets the path and starts playback. The lifecycle callbacks pause, resume
 * and release that same view.
 */
package com.fenvorix.file.master.view.activity

import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.file.view.video.VideoControlComponent
import app.player.VideoController
import com.dueeeke.videoplayer.controller.BaseVideoController
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory
import com.dueeeke.videoplayer.player.VideoView
import com.fenvorix.file.master.R
import java.io.File

class VideoActivity : AppCompatActivity() {

    private val stateListener = PlayStateListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before `setContentView`, because a window feature requested after the content
        // is set throws.
        window.requestFeature(Window.FEATURE_SWIPE_TO_DISMISS)

        setContentView(R.layout.activity_video)
        // If the extra is missing, the layout is shown but no player is configured or started.
        val file = intent.getSerializableExtra("file") as File? ?: return
        val controller: BaseVideoController = VideoController(this)
        controller.addControlComponent(VideoControlComponent(this))


        findViewById<VideoView<IjkPlayer>>(R.id.videoView).apply {
            setPlayerFactory(IjkPlayerFactory.create())
            addOnStateChangeListener(stateListener)

            setVideoController(controller)

            // The factory, listener and controller are attached before `start()` so they apply to
            // this playback.
            setUrl(file.absolutePath)
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<VideoView<IjkPlayer>>(R.id.videoView).release()
    }

    override fun onPause() {
        super.onPause()
        findViewById<VideoView<IjkPlayer>>(R.id.videoView).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<VideoView<IjkPlayer>>(R.id.videoView).resume()
    }


    // Closes the player once playback fails or completes
    private inner class PlayStateListener : VideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            val message = when (playState) {
                VideoView.STATE_ERROR -> "播放错误"
                VideoView.STATE_PLAYBACK_COMPLETED -> "播放完毕"
                else -> return
            }
            Toast.makeText(this@VideoActivity, message, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
