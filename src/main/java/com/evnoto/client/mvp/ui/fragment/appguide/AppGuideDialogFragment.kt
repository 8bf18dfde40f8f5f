/*
 * Full-screen, non-cancelable guide dialog that pages through four GuideData entries in a
 * ViewPager2. Each page is an AppGuidPageFragment. onCreate sets the dialog style and onCreateView
 * inflates the binding. onViewCreated then wires the skip text, the action button, the pager and
 * the page indicator. Each onResume makes the dialog non-cancelable again, lays the window out
 * edge-to-edge and sets the bottom spacer. Finishing, by skip or by the action on the last page,
 * only posts an empty fragment result under the key "AppGuideDialogFragment" to the parent
 * fragment manager. Nothing here calls dismiss.
 */
package com.evnoto.client.mvp.ui.fragment.appguide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evnoto.R
import com.evnoto.client.databinding.FragmentAppGuideDialogBinding
import com.microsoft.clarity.ba.AbstractClickListener
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.xm.UiDisplayEnvironment

class AppGuideDialogFragment : DialogFragment() {

    /**
     * Built on first use, when the pager adapter first asks for its item count.
     */
    private val guideDataLazy = lazy {
        arrayListOf(
            GuideData(
                R.drawable.app_guide_pic_1,
                "app_guide_v2_title_1",
                "app_guide_v2_subtitle_1"
            ),
            GuideData(
                R.drawable.app_guide_pic_2,
                "app_guide_v2_title_2",
                "app_guide_v2_subtitle_2"
            ),
            GuideData(
                R.drawable.app_guide_pic_3,
                "app_guide_v2_title_3",
                "app_guide_v2_subtitle_3"
            ),
            GuideData(
                R.drawable.app_guide_pic_4,
                "app_guide_v2_title_4",
                "app_guide_v2_subtitle_4"
            )
        )
    }

    private var binding: FragmentAppGuideDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppGuideDialogBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GuideDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // With cancelable off, neither back presses nor outside touches close the guide, so skip
        // or the last-page action is the only way out.
        requireDialog().setCancelable(false)

        configureWindow()
        updateSkipVisibility()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = getBinding()

        // 跳过
        binding.tvSkip.text = LocalizedTexts.x8()
        // Skip ends the guide with the same result as the last-page action.
        binding.tvSkip.setOnClickListener(object : AbstractClickListener() {
            override fun b(v: View?) {
                sendFinishResult()
            }
        })


        // 动作
        binding.btnAction.text = LocalizedTexts.Q4()
        binding.btnAction.setOnClickListener {
            // With four pages, the button advances from pages 0 to 2 and finishes on page 3.
            if (binding.viewPager2.currentItem < binding.viewPager2.adapter!!.itemCount - 1) {
                binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem + 1)
            } else {
                sendFinishResult()
            }
        }

        // 内容
        binding.viewPager2.apply {
            adapter = GuidePagerAdapter(this@AppGuideDialogFragment)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only the last page swaps the button to its final label and hides skip.
                    // Leaving the last page restores both.
                    if (position != binding.viewPager2.adapter!!.itemCount - 1) {
                        binding.btnAction.text = LocalizedTexts.Q4()
                        binding.tvSkip.visibility = View.VISIBLE
                    } else {
                        binding.btnAction.text = LocalizedTexts.z8()
                        binding.tvSkip.visibility = View.GONE
                    }
                }
            })
        }

        // 指示器
        binding.pageIndicator.setOrientation(
            if (UiDisplayEnvironment.c()) 3 else 0
        )
        // The indicator is linked after the adapter is assigned, so the pager it follows already
        // has its pages.
        binding.pageIndicator.setupWithViewPager(binding.viewPager2)
    }


    @SuppressLint("WrongConstant")
    private fun configureWindow() {
        val window = requireDialog().window!!


        // Short-edge cutout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Content draws behind the system bars. Light-appearance off keeps the bar icons light,
        // the status bar turns transparent, and the navigation bar takes the guide background
        // color.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = ResourcesCompat.getColor(
            requireContext().resources,
            R.color.guide_background,
            null
        )
    }

    /**
     * Despite the name, this toggles the bottom spacer, not skip. The spacer is hidden when the
     * device reports a BACK key and shown otherwise.
     */
    private fun updateSkipVisibility() {
        val hasBackKey = requireContext().hasBackKey()
        getBinding().spaceBottom.visibility = if (hasBackKey) View.GONE else View.VISIBLE
    }

    private fun sendFinishResult() {
        // The bundle is empty, so listeners only learn that the guide finished.
        parentFragmentManager.setFragmentResult("AppGuideDialogFragment", bundleOf())
    }

    private fun Context.hasBackKey(): Boolean {

        // The Context receiver is unused. The answer comes from KeyCharacterMap's device-wide key
        // query.
        return KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
    }

    private fun getBinding() = binding!!

    private fun getGuideList() = guideDataLazy.value


    /**
     * Inner so it can read the lazy guide list. FragmentStateAdapter hosts the page fragments
     * under this dialog.
     */
    private inner class GuidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = getGuideList().size

        override fun createFragment(position: Int): Fragment {
            // Each page gets its GuideData by position through AppGuidPageFragment.newInstance,
            // which puts it in the page's arguments.
            return AppGuidPageFragment.newInstance(getGuideList()[position])
        }

    }

    companion object
}
