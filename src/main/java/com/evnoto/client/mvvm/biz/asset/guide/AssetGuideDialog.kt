/*
 * Shows a four-page tutorial in a bottom sheet with a ViewPager2: the first three pages carry
 * videos and the last carries an image. When the view is created, bindViews sizes the sheet and
 * wires the close, previous and next buttons. setupPager then builds one GuideModel per page from
 * the remote asset config and installs the adapter. The page-change callback keeps the button
 * labels and the previous button's visibility in step with the current page, and records the first
 * view of each page. The guide video player calls are made from lifecycle callbacks, and the API
 * level decides which pair of callbacks makes them.
 */
package com.evnoto.client.mvvm.biz.asset.guide

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evnoto.appconfig.data.AssetGuideConfig
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.DialogAssetGuideBinding
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvvm.biz.kline.settings.guide.GuideModel
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.microsoft.clarity.l9.EventTracker
import com.microsoft.clarity.ma.AppLanguageManager
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ni.GuideVideoPlayer
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.ql.f

class AssetGuideDialog : BaseBottomSheetDialog() {
    /**
     * Set in createContentView and cleared in onDestroyView; requireBinding throws outside that
     * span.
     */
    private var binding: DialogAssetGuideBinding? = null
    private var currentPage: Int = 0

    // Sheet takes 80% of the screen height.
    private val peekHeight: Int by lazy {
        (j.g(requireActivity()) * 0.8).toInt()
    }

    /**
     * titles, contents, defaultFileNames and pageLoaded are indexed in parallel by page position,
     * and each has four entries. Adding a page means extending all of them, or lookups such as
     * contents[i] or pageLoaded[position] go out of range.
     */
    private val titles: List<String> by lazy {
        listOf(
            "asset_guide_title_step1",
            "asset_guide_title_step2",
            "asset_guide_title_step3",
            "asset_guide_title_step4"
        )
    }

    /**
     * Each inner list is passed as GuideModel.contents for its page; the first two pages have two
     * keys each, the last two pages one.
     */
    private val contents: List<List<String>> by lazy {
        listOf(
            listOf(
                "asset_guide_content_step1_1",
                "asset_guide_content_step1_2"
            ),
            listOf(
                "asset_guide_content_step2_1",
                "asset_guide_content_step2_2"
            ),
            listOf(
                "asset_guide_content_step3"
            ),
            listOf(
                "asset_guide_content_step4"
            )
        )
    }

    /**
     * Per-page flags for whether the first view was already reported; a new dialog instance starts
     * with all four false.
     */
    private var pageLoaded = mutableListOf(false, false, false, false)
    /**
     * Used when the config has no usable entry for a page; the last name is the image, matching
     * the image page.
     */
    private val defaultFileNames: List<String> by lazy {
        listOf(
            "asset-guide-en-US-01.mov",
            "asset-guide-en-US-02.mov",
            "asset-guide-en-US-03.mov",
            "asset-guide-en-US-04.png"
        )
    }

    /**
     * Keeps the binding in the field so the other methods reach the views through requireBinding.
     */
    override fun createContentView(): View {
        binding = DialogAssetGuideBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding!!.root
    }

    /**
     * Page fragments are hosted by this dialog, and each receives its model and its index.
     */
    private inner class GuidePagerAdapter(
        fa: Fragment,
        private val items: List<GuideModel>
    ) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = items.size
        override fun createFragment(position: Int): Fragment =
            AssetGuidePageFragment.newInstance(items[position], position)
    }

    /**
     * A light chart theme with only guideDark set still returns guideDark, because the preferred
     * theme falls back to the other one. Returns null when the URL config has no s3Resource or
     * asset, so buildGuideModels uses the default files.
     */
    private fun getGuideConfig(): AssetGuideConfig? {
        val asset = AppConfigUtil.getUrlConfig().s3Resource?.asset ?: return null

        val preferred: AssetGuideConfig? = if (UserUtils.isKlineDarkTheme()) {
            asset.guideDark
        } else {
            asset.guideLight
        }
        if (preferred != null) return preferred
        return asset.guideDark ?: asset.guideLight
    }

    private fun buildGuideModels(): List<GuideModel> {
        val cfg = getGuideConfig()
        val lang = AppLanguageManager.s()
        // The value from AppLanguageManager.s() is the map key, with en-US as the fallback key;
        // both results stay null when there is no config.
        val videoByLang = cfg?.videoNames?.let { it[lang] ?: it["en-US"] }
        val imageByLang = cfg?.imageNames?.let { it[lang] ?: it["en-US"] }

        val models = mutableListOf<GuideModel>()
        for (i in titles.indices) {
            // The last page shows an image, the others show videos.
            val url = if (i == titles.size - 1) {
                // With no image name for the language or for en-US, the default png is used.
                val img = imageByLang ?: defaultFileNames.last()
                Api.getS3ImageUrl(img)
            } else {
                // A page uses the config list only when the list has an entry at its index; for
                // example, with two en-US videos, page index 2 falls back to defaultFileNames[2].
                val videos = videoByLang?.takeIf { it.isNotEmpty() && i in it.indices }
                val video = videos?.getOrNull(i) ?: defaultFileNames[i]
                Api.getS3VideoUrl(video)
            }
            f.o("AssetGuideDialog").j("url :$url")

            models.add(
                GuideModel(
                    title = LanguagePack.A(titles[i]),
                    content = "",
                    contents = contents[i],
                    url = url,
                    showPreviewTips = true,
                    isVideo = i != titles.size - 1
                )
            )
        }
        return models
    }

    private fun bindViews() {
        val binding = requireBinding()
        // Fixes the root height to the same value that onStart sets as the sheet's peek height.
        val param = binding.root.layoutParams
        param.height = peekHeight
        binding.root.layoutParams = param

        binding.tvTitle.text = LanguagePack.A("asset_deposit_tutoriail")

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnPreview.text = LanguagePack.A("common_previous")
        binding.btnNext.text = LanguagePack.A("common_next")

        // Moves forward one page, or closes the dialog on the last page (index 3); either way the
        // tracking call gets the 1-based number of the page shown when tapped.
        binding.btnNext.setOnClickListener {
            val currentItem = binding.viewPager2.currentItem
            if (currentItem < titles.size - 1) {
                binding.viewPager2.currentItem = currentItem + 1
            } else {
                dismiss()
            }
            EventTracker.l0().j2(
                (currentItem + 1).toString(),
                "首页",
                "下一步"
            )
        }

        // Moves back one page; on the first page nothing moves and the tracked number stays 1.
        binding.btnPreview.setOnClickListener {
            var currentItem = binding.viewPager2.currentItem
            if (currentItem > 0) {
                currentItem -= 1
                binding.viewPager2.currentItem = currentItem
            }
            EventTracker.l0().j2(
                (currentItem + 1).toString(),
                "首页",
                "上一步"
            )
        }
    }

    /**
     * Drops the binding so the destroyed view is not held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Up to API level M the player calls are paired with resume and pause; above it, onStart
        // and onStop make them, so each device runs exactly one pair.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            GuideVideoPlayer.a.f()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            GuideVideoPlayer.a.d(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully expanded, with the peek height equal to the root height set in
        // bindViews.
        val dialog = requireDialog() as BottomSheetDialog
        dialog.behavior.apply {
            this.peekHeight = this@AssetGuideDialog.peekHeight
            this.state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsing the sheet closes the dialog.
                    if (BottomSheetBehavior.STATE_COLLAPSED == newState) dismiss()
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            GuideVideoPlayer.a.d(requireContext())
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            GuideVideoPlayer.a.f()
        }
    }

    private fun requireBinding(): DialogAssetGuideBinding = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseVisible(false)

        // bindViews sets the initial labels and listeners; the page callback from setupPager then
        // changes the next label and the previous button on each page change.
        bindViews()
        setupPager()
    }

    private fun setupPager() {
        val binding = requireBinding()
        // Models are built once here, so config or language changes after this point do not reach
        // an open dialog.
        val models = buildGuideModels()
        binding.viewPager2.adapter = GuidePagerAdapter(this, models)
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page's first view is tracked only once.
                if (!pageLoaded[position]) {
                    EventTracker.l0().M1((position + 1).toString(), "首页")
                    pageLoaded[position] = true
                }
                currentPage = position
                // On the last page the next button shows the acknowledge text, matching its
                // dismiss behaviour there.
                binding.btnNext.text = if (position < titles.size - 1) {
                    LanguagePack.A("common_next")
                } else {
                    LanguagePack.A("i_ready_know")
                }
                // The previous button is hidden only on the first page, where its handler would
                // not move the pager.
                binding.btnPreview.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
    }

    companion object
}
