/*
 * Hosts a ViewPager2 with three fixed tabs, where each page is a LatestMergedMarketListFragment
 * created from its tab item's b() value. initViews gets the parent's shared view model, then
 * builds the pager adapter, then attaches the tab layout. This order matters because
 * TabLayoutMediator.attach requires the pager to already have an adapter. Tab titles come from
 * each tab item's e().
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.client.databinding.FragmentMergedMarketContainerBinding
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class LatestMergedMarketContainerFragment :
    BaseBindingBizStateFragment<com.microsoft.clarity.bl.BaseStateViewModel, FragmentMergedMarketContainerBinding>() {
    private val tabItems = mutableListOf(
        com.microsoft.clarity.pm.MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.gj(), 0, com.microsoft.clarity.pm.MarketTabItem.g, null),
        com.microsoft.clarity.pm.MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.It(), 1, com.microsoft.clarity.pm.MarketTabItem.g, null),
        com.microsoft.clarity.pm.MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.Z9(), 2, com.microsoft.clarity.pm.MarketTabItem.g, null)
    )

    /**
     * Set once in initPager. Its page count comes from tabItems.size, and its second lambda adds
     * the current time in milliseconds to its argument, so the same argument gives a different
     * result on each call.
     */
    private var pagerAdapter: com.microsoft.clarity.pk.FixedPageFragmentAdapter? = null
    private var marketViewModel: com.microsoft.clarity.pj.MarketSharedViewModel? = null
    private fun initPager() {
        pagerAdapter = com.microsoft.clarity.pk.FixedPageFragmentAdapter(
            childFragmentManager,
            lifecycle,
            tabItems.size,
            { pos ->
                LatestMergedMarketListFragment.newInstance(tabItems[pos].b() as Int)
            },
            { it + System.currentTimeMillis() })
        mBinding.areaViewPager.adapter = pagerAdapter
        // The pager's first child is its internal RecyclerView. Caching as many item views as
        // there are tabs keeps all three pages from being rebuilt when swiping.
        val recyclerView = mBinding.areaViewPager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.setItemViewCacheSize(tabItems.size)
        }
        // The offscreen page limit is applied 500 ms later rather than right away. The isAdded
        // check skips it if the fragment has been removed within that delay.
        mBinding.areaViewPager.postDelayed({ setOffscreenLimit() }, 500)
    }

    private fun setOffscreenLimit() {
        if (isAdded) {
            mBinding.areaViewPager.setOffscreenPageLimit(tabItems.size)
        }
    }

    private fun setupTabLayout() {

        // Clears any existing tabs first, so the mediator creates exactly one tab per page.
        mBinding.areaTabLayout.removeAllTabs()
        TabLayoutMediator(
            mBinding.areaTabLayout, mBinding.areaViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabTitle(
                tab,
                position
            )
        }.attach()
    }

    override fun onPause() {
        super.onPause()
        // If the pager is paused mid-swipe, this snaps it to its current page without animation
        // and moves the tab indicator to match, so it is not left between two pages.
        if (mBinding.areaViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            val currentItem = mBinding.areaViewPager.currentItem
            mBinding.areaViewPager.setCurrentItem(currentItem, false)
            mBinding.areaTabLayout.setScrollPosition(currentItem, 0f, true)
        }
    }

    override fun reload() {
        super.reload()
        com.microsoft.clarity.dj.MarketDataCenter.d().c(null)
    }

    override fun loadData() {
    }

    override fun initViews() {
        // requireParentFragment would throw without a parent, so the shared view model is only
        // fetched when one exists, and marketViewModel stays null otherwise.
        if (this.parentFragment != null) {
            marketViewModel = ViewModelProvider(this.requireParentFragment()).get(
                com.microsoft.clarity.pj.MarketSharedViewModel::class.java
            )
        }
        // Keeps the tab layout out of the analytics SDK's automatic view tracking.
        SensorsDataAPI.sharedInstance().ignoreView(mBinding.areaTabLayout)
        initPager()
        setupTabLayout()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabItems[position].e())
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun newInstance(): LatestMergedMarketContainerFragment {
            return LatestMergedMarketContainerFragment()
        }
    }

}
