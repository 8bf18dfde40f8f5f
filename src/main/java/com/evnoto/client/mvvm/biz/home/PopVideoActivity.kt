/*
 * Plays one video, whose URL arrives as an intent extra, in a player view with a close button. The
 * companion launch method puts the URL into the intent, and onCreate finishes at once if it is
 * missing or empty. Otherwise a player is built, attached to the view and started; pausing the
 * activity pauses it and destroying the activity releases it.
 */
package com.evnoto.client.mvvm.biz.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.evnoto.client.databinding.ActivityPopVideoBinding

class PopVideoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPopVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopVideoBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        // A missing extra becomes "", which the empty check then treats like an empty URL.
        val url = intent.getStringExtra(EXTRAS_PLAY_URL) ?: ""
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.playerView.also { view ->
            view.setUseController(true)
            view.controllerAutoShow = true
            view.setShowShuffleButton(false)
            view.setShowFastForwardButton(false)
            view.setShowRewindButton(false)
            view.setShowNextButton(false)
            view.setShowPreviousButton(false)
        }
        // The player is only referenced through the view, which is how onPause and onDestroy reach
        // it.
        val player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        val mediaItem = MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the early finish, binding exists but no player was attached, so the safe call
        // skips release.
        binding.playerView.player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Nothing here resumes playback afterwards; the controller's play button restarts it.
        binding.playerView.player?.pause()
    }

    companion object {
        private const val EXTRAS_PLAY_URL = "extras_url"

        /**
         * Lets Java callers use PopVideoActivity.launch without going through the Companion
         * object.
         */
        @JvmStatic
        fun launch(context: Context, url: String) {
            Intent(context, PopVideoActivity::class.java).also { intent ->
                intent.putExtra(EXTRAS_PLAY_URL, url)
                context.startActivity(intent)
            }
        }
    }
}
