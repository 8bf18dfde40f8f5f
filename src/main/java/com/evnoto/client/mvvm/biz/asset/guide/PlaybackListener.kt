/*
 * Reacts to player state for one guide page, acting only while that page is resumed and logging
 * playback errors.
 */
package com.evnoto.client.mvvm.biz.asset.guide

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.microsoft.clarity.ni.GuideVideoPlayer
import com.microsoft.clarity.ql.f

class PlaybackListener(private val fragment: AssetGuidePageFragment) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // If the player becomes ready while this page is not resumed, the event is
                // ignored.
                if (fragment.isResumed) {
                    GuideVideoPlayer.e()
                }
            }
            else -> {
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        f.o("AssetGuidePageFragment").c(error, "ExoPlayer onPlayerError")
    }
}
