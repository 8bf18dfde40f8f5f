/*
 * Base for pages hosted inside SpotFragment's ViewPager. Every page takes the parent fragment's
 * SpotViewModel and trades string events through its scrollToTopLiveData: it scrolls to the top on
 * request and posts show or hide events when scrolling settles. While the page is resumed, an
 * AppBarLayout offset listener checks whether the guide row is on screen and sends one exposure
 * event at most.
 */
package com.evnoto.client.mvvm.biz.spot.trade.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.evnoto.client.mvp.ui.fragment.transaction.SpotFragment
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.tj.SignUpGuideRowAdapter

/**
 * 描述 ：spot fragment ViewPager Fragment 父容器
 **/
abstract class BaseSpotViewPagerFragment<VM: BaseMvvmViewModel, VB : ViewBinding>: BaseBindingFragment<VM, VB>() {

    /**
     * Set in onCreate from the parent fragment's ViewModelProvider, so sibling pages share one
     * SpotViewModel. requireParentFragment throws when the fragment is not nested, and reading
     * this field before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var parentViewModel: SpotViewModel

    companion object {
        const val NEED_SCROLL_TO_TOP = "NEED_SCROLL_TO_TOP"
        const val SHOW_SCROLL_TO_TOP_BUTTON = "SHOW_SCROLL_TO_TOP_BUTTON"
        const val HIDE_SCROLL_TO_TOP_BUTTON = "HIDE_SCROLL_TO_TOP_BUTTON"
    }

    /**
     * Becomes true after the first exposure event and is never reset, so each fragment instance
     * sends that event at most once.
     */
    private var exposureTracked = false

    // 曝光埋点
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        checkAndTrackExposure()
    }

    abstract val recyclerView: RecyclerView?
    abstract val listAdapter: SignUpGuideRowAdapter

    /**
     * Null when the parent is not a SpotFragment; then the app-bar listener is never attached and
     * the screen-Y check falls back to -1.
     */
    val spotFragment
        get() = parentFragment as? SpotFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentViewModel = ViewModelProvider(requireParentFragment())[SpotViewModel::class.java]
        // Only NEED_SCROLL_TO_TOP acts here. The SHOW and HIDE values this class posts to the same
        // live data match no branch and are ignored.
        parentViewModel.scrollToTopLiveData.observe(this) { event ->
            when (event) {
                NEED_SCROLL_TO_TOP -> {
                    recyclerView?.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Paired with onResume, so the listener is attached only while the page is resumed and is
     * never added twice.
     */
    override fun onPause() {
        super.onPause()
        spotFragment?.getAppBarLayout()?.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        spotFragment?.getAppBarLayout()?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only when scrolling stops. A layout manager that is not a LinearLayoutManager
        // counts as position 0 and always posts HIDE. For example, a first visible item of 6 posts
        // SHOW, and 5 posts HIDE.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val lm = this@BaseSpotViewPagerFragment.recyclerView?.layoutManager
                        val position = when (lm) {
                            is LinearLayoutManager -> {
                                lm.findFirstVisibleItemPosition()
                            }
                            else -> 0
                        }
                        if (position > 5) {
                            parentViewModel.scrollToTopLiveData.value = SHOW_SCROLL_TO_TOP_BUTTON
                        } else {
                            parentViewModel.scrollToTopLiveData.value = HIDE_SCROLL_TO_TOP_BUTTON
                        }
                    }
                }
            }
        })
    }

    /**
     * An empty adapter returns without setting the flag, so a later offset change tries again.
     * Tracking needs a positive screen Y, and listAdapter.a() must be between 1 and that Y. For
     * example, with Y = 800, a() = 600 tracks, and a() = 900 does not.
     */
    fun checkAndTrackExposure() {
        if (exposureTracked) return
        val adapterCount = listAdapter.itemCount
        if (adapterCount == 0) return // 列表数据未加载
        val viewScreenY = spotFragment?.getViewScreenY() ?: -1
        val dataCount = listAdapter.a()
        if (viewScreenY > 0 && dataCount > 0 && dataCount <= viewScreenY) {
            exposureTracked = true
            trackGuideRegistrationShow()
        }
    }

    /**
     * Both click events send requirement_id 302 through the tracker's e call, paired with the
     * matching event name.
     */
    fun trackDepositClick() {
        val params = hashMapOf<String, Any>(
            "requirement_id" to 302,
            "track_sign" to "aAPP.b3648.c3650.click.b3648_c3650_depositClick"
        )
        com.microsoft.clarity.l9.EventTracker.l0().e("b3648_c3650_depositClick", params)
    }

    fun trackTransferClick() {
        val params = hashMapOf<String, Any>(
            "requirement_id" to 302,
            "track_sign" to "aAPP.b3648.c3650.click.b3648_c3650_transferClick"
        )
        com.microsoft.clarity.l9.EventTracker.l0().e("b3648_c3650_transferClick", params)
    }

    /**
     * Uses the tracker's b call rather than e. Within this class it is called only from
     * checkAndTrackExposure, once the flag check passes.
     */
    fun trackGuideRegistrationShow() {
        val params = hashMapOf<String, Any>(
            "requirement_id" to 324,
            "track_sign" to "aAPP.b3648.c3650.exposure.b3648_c3650_guideRegistrationShow"
        )
        com.microsoft.clarity.l9.EventTracker.l0().b("b3648_c3650_guideRegistrationShow", params)
    }
}
