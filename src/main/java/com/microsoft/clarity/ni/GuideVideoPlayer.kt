package com.microsoft.clarity.ni

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * The one video player the guide pages share. A screen showing guide videos creates it with
 * d(context) when it comes to the front and releases it with f() when it leaves; each page, while
 * it shows, hands over its player view with b(view), listens with a(listener) (c(listener) stops
 * that), loads its video with g(url) and starts it with e() once the player is ready.
 */
object GuideVideoPlayer {

    /** The shared instance itself. */
    val a: GuideVideoPlayer
        get() = this

    private var player: SimpleExoPlayer? = null

    fun d(context: Context) {
        if (player == null) {
            player = SimpleExoPlayer.Builder(context.applicationContext).build()
        }
    }

    fun f() {
        player?.release()
        player = null
    }

    fun a(listener: Player.Listener) {
        player?.addListener(listener)
    }

    fun c(listener: Player.Listener) {
        player?.removeListener(listener)
    }

    fun b(view: StyledPlayerView) {
        view.player = player
    }

    fun g(url: String) {
        player?.run {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
        }
    }

    fun e() {
        player?.play()
    }
}
