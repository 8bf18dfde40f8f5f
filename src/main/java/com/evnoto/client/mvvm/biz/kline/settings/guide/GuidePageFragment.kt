/*
 * Shows one guide page from a GuideModel read from the fragment arguments, either as a cover image
 * or as a video. onViewCreated binds the texts and records whether the page is a video. Image
 * pages load their cover once. Video pages pass the listener and player view to GuideVideoPlayer
 * on every onResume, and request the video again through VideoCacheManager, keeping the Rx
 * subscription in disposable. onPause and onDestroyView dispose that subscription, and onPause
 * swaps the player view back to the preview image.
 */
package com.evnoto.client.mvvm.biz.kline.settings.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentKlineGuidePageBinding
import com.microsoft.clarity.ni.GuideVideoPlayer
import com.microsoft.clarity.ql.f
import io.reactivex.disposables.Disposable as b

/**
 * KLine 新功能引导的子页面
 *
 */
class GuidePageFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: FragmentKlineGuidePageBinding? = null
    /**
     * Subscription from the latest loadVideo call; replaced on each resume.
     */
    private var disposable: b? = null
    /**
     * Set in onViewCreated; while false, onPause and onResume skip all player work.
     */
    private var isVideoPage = false
    /**
     * Stays empty for image pages or when no model argument was supplied.
     */
    private var videoUrl = ""

    /**
     * 获取到绑定的对象，需要在[onCreateView]之后调用
     */
    private val ListItemOrIconBinding: FragmentKlineGuidePageBinding
        get() {
            return checkNotNull(binding)
        }

    /** 绑定引导页的标题、内容和预览提示 */
    private fun bindGuide(model: GuideModel) {
        ListItemOrIconBinding.run {
            tvTitle.text = model.title
            tvContent.text = model.content
            // GONE rather than INVISIBLE, so hidden tips take no layout space.
            tvPreviewTips.visibility = if (model.showPreviewTips) View.VISIBLE else View.GONE
            tvPreviewTips.text = com.microsoft.clarity.t8.LocalizedTexts.gm()
            // Video pages turn off the player view's built-in controls.
            if (model.isVideo) {
                exoPlayerView.hideController()
                exoPlayerView.setUseController(false)
            }
        }
    }

    private fun loadCover(url: String) {
        // An empty URL makes no Glide request and leaves ivPreview as it is.
        if (url.isEmpty()) return
        // The placeholder shows until the image arrives, and centerCrop fills the view.
        com.bumptech.glide.Glide.with(requireContext()).load(UserUtils.appendUrlIgnore(url))
            .placeholder(R.drawable.all_bg_primary_corner_4dp)
            .centerCrop().into(ListItemOrIconBinding.ivPreview)
    }

    /**
     * Created once, so onResume and onPause pass the same listener instance.
     */
    private val playbackStateListener by lazy {
        object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Acts only on STATE_READY while the fragment is resumed, so a page paused in the
                // meantime ignores it.
                if (Player.STATE_READY == playbackState && this@GuidePageFragment.isResumed) {
                    GuideVideoPlayer.a.e()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                f.o("GuidePageFragment").c(error, "ExoPlayer onPlayerError")
            }
        }
    }

    private fun loadVideo(url: String) {
        // Results are delivered on the main thread before reaching GuideVideoPlayer.
        disposable = VideoCacheManager().observeVideo(url).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            GuideVideoPlayer.a.g(it)
        }, { error ->
            f.o("GuidePageFragment").j("getVideo exception: " + error.message)
            // On failure the original url is passed instead, so the page still gets an address.
            GuideVideoPlayer.a.g(url)
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentKlineGuidePageBinding.inflate(inflater, null, false)
        return ListItemOrIconBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        if (isVideoPage) {
            ListItemOrIconBinding.run {
                // While off screen, the player view is hidden and ivPreview shows in its place.
                exoPlayerView.visibility = View.GONE
                ivPreview.visibility = View.VISIBLE
                exoPlayerView.player = null
            }
            GuideVideoPlayer.a.c(playbackStateListener)
            disposable?.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVideoPage) {
            ListItemOrIconBinding.run {
                exoPlayerView.visibility = View.VISIBLE
                // INVISIBLE keeps the preview's layout space while the video view is shown.
                ivPreview.visibility = View.INVISIBLE
            }
            GuideVideoPlayer.a.a(playbackStateListener)
            GuideVideoPlayer.a.b(ListItemOrIconBinding.exoPlayerView)
            // Requested again on every resume; the previous disposable was disposed on pause.
            loadVideo(videoUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or no "guide_model" entry yields null, leaving the layout defaults.
        val model = arguments?.getParcelable<GuideModel>("guide_model")
        if (model != null) {
            bindGuide(model)
            // Video pages defer loading to onResume, while image pages load their cover now.
            if (model.isVideo) {
                isVideoPage = true
                videoUrl = model.url
            } else {
                loadCover(model.url)
            }
        }
    }

    companion object
}
