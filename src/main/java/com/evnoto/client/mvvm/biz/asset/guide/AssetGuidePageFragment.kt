/*
 * Shows one page of an asset guide built from a GuideModel passed in arguments: a title, one or
 * two content lines, a four-dot step indicator, and either a Glide-loaded preview image or a
 * video. newInstance stores the model and index, and onViewCreated reads them back and fills the
 * views; for a video model it only records the URL. Video work follows the resume cycle: onResume
 * hands the listener and player view to GuideVideoPlayer and starts loadVideo, and onPause
 * reverses this and cancels the pending lookup. The single disposable field holds that lookup, and
 * onDestroyView cancels it again.
 */
package com.evnoto.client.mvvm.biz.asset.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentAssetGuidePageBinding
import com.evnoto.client.mvvm.biz.kline.settings.guide.GuideModel
import com.evnoto.client.mvvm.biz.kline.settings.guide.VideoCacheManager
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ni.GuideVideoPlayer
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.ql.f
import io.reactivex.disposables.Disposable as b

class AssetGuidePageFragment : Fragment() {

    companion object Factory {
        private const val ARGS_GUIDE_MODEL = "guide_model"
        private const val ARGS_GUIDE_PAGE_INDEX = "args_guide_page_index"

        /**
         * The model and index go into arguments because arguments survive recreation of the
         * fragment, which is why onViewCreated reads them from there.
         */
        fun newInstance(model: GuideModel, index: Int) = AssetGuidePageFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(ARGS_GUIDE_MODEL, model)
            bundle.putInt(ARGS_GUIDE_PAGE_INDEX, index)
            arguments = bundle
        }
    }

    private var _binding: FragmentAssetGuidePageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentAssetGuidePageBinding
        get() = _binding!!
    /**
     * Lazy, so the same listener instance is passed to GuideVideoPlayer in both onResume and
     * onPause.
     */
    private val playbackStateListener by lazy { PlaybackListener(this) }
    private val indicatorList by lazy { mutableListOf<ImageView>() }

    private var videoUrl: String = ""
    private var videoPage: Boolean = false

    private var disposable: b? = null

    /**
     * Gives the dot at position the first attribute colour and every other dot the second. mutate
     * keeps the tint from spreading to other views that share the drawable state. A position
     * outside 0..3 leaves all dots in the second colour.
     */
    private fun selectIndicator(position: Int) {
        indicatorList.forEachIndexed { index, view ->
            val res = if (index == position) R.attr.primary else R.attr.fillModalButtonPressed
            view.drawable.mutate().setTint(j.q(requireContext(), res))
        }
    }

    private fun adjustHeight(view: View) {
        val borderWidth = 15f
        //屏幕宽度减去左右两侧间距之和，计算高度
        with(j.k(activity) - j.c(activity, borderWidth) * 2) {
            // Integer arithmetic keeps a 375:321 width-to-height ratio; a width of 720 gives 720 *
            // 321 / 375 = 616 after truncation.
            val layoutHeight = this * 321 / 375
            val layoutParams = view.layoutParams
            layoutParams.height = layoutHeight
            view.layoutParams = layoutParams
        }
    }

    private fun bindContents(model: GuideModel) {
        binding.run {
            // Expects at least one entry. With two or more, only the first two are shown;
            // otherwise the step images and the second line are hidden.
            if (model.contents.size > 1) {
                imgStep1.visibility = View.VISIBLE
                imgStep2.visibility = View.VISIBLE
                tvContent2.visibility = View.VISIBLE
                tvContent1.text = LanguagePack.A(model.contents[0])
                tvContent2.text = LanguagePack.A(model.contents[1])
            } else {
                imgStep1.visibility = View.GONE
                imgStep2.visibility = View.GONE
                tvContent2.visibility = View.GONE
                tvContent1.text = LanguagePack.A(model.contents[0])
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        _binding = FragmentAssetGuidePageBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a video lookup still in flight so its callback no longer runs once the view is
        // gone. The binding is cleared afterwards, so the getter fails loudly if it is used later.
        disposable?.dispose()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Non-video pages have nothing to stop; video pages swap back to the still preview and
        // detach the view from the player.
        if (videoPage) {
            binding.run {
                exoPlayerView.visibility = View.GONE
                ivPreview.visibility = View.VISIBLE
                exoPlayerView.player = null
            }
            GuideVideoPlayer.c(playbackStateListener)
            disposable?.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so videoUrl is already set here; the video is loaded
        // again on every resume.
        if (videoPage) {
            binding.run {
                exoPlayerView.visibility = View.VISIBLE
                ivPreview.visibility = View.INVISIBLE
            }
            GuideVideoPlayer.a(playbackStateListener)
            GuideVideoPlayer.b(binding.exoPlayerView)

            loadVideo(videoUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing model leaves the page unfilled; a missing index falls back to 0.
        val model = arguments?.getParcelable<GuideModel>(ARGS_GUIDE_MODEL)
        val index = arguments?.getInt(ARGS_GUIDE_PAGE_INDEX) ?: 0

        model?.let {
            setupPage(it, index)

            if (it.isVideo) {
                videoPage = true
                videoUrl = it.url
            } else {
                loadImage(it.url)
            }
        }
    }

    private fun setupPage(model: GuideModel, index: Int) {
        binding.run {
            adjustHeight(layoutVideo)
            adjustHeight(viewBorder)

            indicatorList.clear()
            indicatorList.add(ivStep1)
            indicatorList.add(ivStep2)
            indicatorList.add(ivStep3)
            indicatorList.add(ivStep4)
            tvTitle.text = model.title
            bindContents(model)
            tvPreviewTips.text = com.microsoft.clarity.t8.LocalizedTexts.v0()
            selectIndicator(index)

            // Video pages are shown without playback controls.
            if (model.isVideo) {
                exoPlayerView.hideController()
                exoPlayerView.useController = false
            }
        }
    }

    private fun loadImage(url: String) {
        // An empty URL skips loading and leaves ivPreview as inflated.
        if (url.isEmpty()) {
            return
        }

        com.bumptech.glide.Glide.with(requireContext()).load(UserUtils.appendUrlIgnore(url))
            .placeholder(R.drawable.all_bg_primary_corner_4dp)
            .centerCrop()
            .into(binding.ivPreview)
    }

    private fun loadVideo(url: String) {
        // Only one lookup is kept alive; a repeat call cancels the previous one first.
        disposable?.dispose()
        disposable = VideoCacheManager()
            .observeVideo(url)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                GuideVideoPlayer.g(it)
            }) {
                f.o("AssetGuidePageFragment").j("getVideo exception: ${it.message}")
                GuideVideoPlayer.g(url)
            }
    }

}
