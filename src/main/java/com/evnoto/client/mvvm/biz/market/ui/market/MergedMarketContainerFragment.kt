/*
 * Hosts a ViewPager2 of MergedMarketListFragment pages, one per entry in tabs, with a TabLayout
 * whose titles come from the same list, plus an advanced-search button. initViews wires things in
 * a fixed order: view models, the button, the pager, the tab mediator, the result listener and
 * then the observer. A click opens MarketAdvanceSearchDialog on childFragmentManager, and its
 * "KEY_CONFIRM_CLICKED" result is parsed in onFilterResult and passed to mAdvanceFilterViewModel.
 * The value observed from that view model then switches the button's icon and gradient.
 * mAdvanceFilterViewModel is lateinit, so onResume, clicks and results must come after initViews.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.MarketAdvanceSearchDialog
import com.evnoto.client.mvvm.biz.market.entity.MarketFilterParams
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.client.databinding.FragmentMergedMarketContainerBinding
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.pj.MarketAdvancedFilterViewModel
import com.microsoft.clarity.pj.MarketSharedViewModel
import com.microsoft.clarity.pm.MarketTabItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * 行情合并容器 Fragment
 * 承载各分类行情列表和高级搜索入口。
 */
class MergedMarketContainerFragment : BaseBindingBizStateFragment<BaseStateViewModel, FragmentMergedMarketContainerBinding>() {

    /**
     * Stays null until initPager builds it.
     */
    private var pagerAdapter: com.microsoft.clarity.pk.FixedPageFragmentAdapter? = null
    /**
     * Assigned only when a parent fragment exists; otherwise it stays null.
     */
    private var parentViewModel: MarketSharedViewModel? = null
    private lateinit var mAdvanceFilterViewModel: MarketAdvancedFilterViewModel

    // 金色高级搜索按钮图标（已过滤）
    private var goldSearchIcon: Drawable? = null
    // 未选中高级搜索按钮图标（未过滤）
    private var unselectedSearchIcon: Drawable? = null

    /**
     * Entry order sets both page order and tab order, and the list size sets the adapter count,
     * the item view cache size and the offscreen limit.
     */
    private val tabs: MutableList<MarketTabItem> = ArrayList<MarketTabItem>().apply {
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.gj(), 0, MarketTabItem.g, null))
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.It(), 1, MarketTabItem.g, null))
        add(MarketTabItem(com.microsoft.clarity.t8.LocalizedTexts.Z9(), 2, MarketTabItem.g, null))
    }

    /**
     * On API 33 and above this uses the typed getParcelable. Below that the untyped call plus a
     * safe cast turns a value of another type into null. A null or missing value changes nothing.
     */
    private fun onFilterResult(requestKey: String, result: Bundle) {
        @Suppress("DEPRECATION")
        val filterParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable("KEY_FILTER_PRAMS", MarketFilterParams::class.java)
        } else {
            result.getParcelable("KEY_FILTER_PRAMS") as? MarketFilterParams
        }

        filterParams?.let {
            mAdvanceFilterViewModel.p(it)
        }
    }

    /**
     * This runs 500 ms after initPager through postDelayed, so the isAdded check skips the update
     * once the fragment is no longer added.
     */
    private fun updateOffscreenLimit() {
        if (isAdded) {
            binding.areaViewPager.offscreenPageLimit = tabs.size
        }
    }

    /**
     * Nothing opens when w() or its value is null. The dialog goes on childFragmentManager, which
     * is the manager registerFilterListener listens on.
     */
    private fun onAdvanceSearchClick(view: View) {
        val currentFilterParams = mAdvanceFilterViewModel.w()?.value ?: return
        MarketAdvanceSearchDialog.newInstance(currentFilterParams)
            .show(childFragmentManager, "MarketAdvanceSearchDialog")
    }

    override fun onPause() {
        super.onPause()
        binding.apply {
            // If the fragment is paused mid-swipe, the pager snaps to currentItem without
            // animation and the tab indicator is moved onto that tab, so neither is left between
            // two pages.
            if (areaViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                val currentPos = areaViewPager.currentItem
                areaViewPager.setCurrentItem(currentPos, false)
                areaTabLayout.setScrollPosition(currentPos, 0f, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mAdvanceFilterViewModel.x()
    }

    override fun reload() {
        super.reload()
        com.microsoft.clarity.dj.MarketDataCenter.d().a()
    }

    override fun initViews() {
        parentFragment?.let {
            parentViewModel = ViewModelProvider(it).get(MarketSharedViewModel::class.java)
        }
        mAdvanceFilterViewModel = ViewModelProvider(this).get(MarketAdvancedFilterViewModel::class.java)

        SensorsDataAPI.sharedInstance().ignoreView(binding.areaTabLayout)
        binding.advanceSearch.apply {
            text = com.microsoft.clarity.t8.LocalizedTexts.yn()
            visibility = View.VISIBLE
            setOnClickListener { onAdvanceSearchClick(it) }
        }
        initPager()
        initTabLayout()
        registerFilterListener()
        observeFilterParams()
    }

    private fun initPager() {
        // The second lambda returns position plus the current time in milliseconds. For example,
        // position 1 at time T gives T + 1, so the value differs on every call.
        pagerAdapter = com.microsoft.clarity.pk.FixedPageFragmentAdapter(
            childFragmentManager,
            lifecycle,
            tabs.size,
            { index ->
                MergedMarketListFragment.newInstance(tabs[index].b() as Int)
            },
            { position -> position + System.currentTimeMillis() }
        )

        binding.areaViewPager.adapter = pagerAdapter

        // 设置 ViewPager2 的页面缓存
        val recyclerView = binding.areaViewPager.getChildAt(0)
        // ViewPager2 keeps its pages in an internal first child; the type check skips the cache
        // change if that child is not a RecyclerView.
        if (recyclerView is RecyclerView) {
            recyclerView.setItemViewCacheSize(tabs.size)
        }

        // 延迟设置 offscreenPageLimit
        binding.areaViewPager.postDelayed({ updateOffscreenLimit() }, 500)
    }

    private fun initTabLayout() {
        // Existing tabs are cleared, then attach() refills the layout from the adapter's item
        // count.
        binding.areaTabLayout.removeAllTabs()
        TabLayoutMediator(
            binding.areaTabLayout, binding.areaViewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                bindTabTitle(tab, position)
            }
        ).attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // The position indexes tabs directly, so the adapter count must not exceed tabs.size.
        tab.text = tabs[position].e()
    }

    override fun loadData() {}

    private fun registerFilterListener() {
        // The listener is tied to this fragment's lifecycle and only receives results set under
        // this key on childFragmentManager.
        childFragmentManager.setFragmentResultListener(
            "KEY_CONFIRM_CLICKED",
            this
        ) { requestKey: String, result: Bundle ->
            onFilterResult(requestKey, result)
        }
    }

    private fun observeFilterParams() {
        mAdvanceFilterViewModel.w().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Both icons are loaded on the first value and reused afterwards. setBounds is
            // required because setCompoundDrawablesRelative draws drawables using the bounds
            // already set on them.
            if (goldSearchIcon == null) {
                goldSearchIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_advance_search_gold, requireContext().theme)
                goldSearchIcon!!.setBounds(0, 0, goldSearchIcon!!.intrinsicWidth, goldSearchIcon!!.intrinsicHeight)
                unselectedSearchIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_advance_search_unselected, requireContext().theme)
                unselectedSearchIcon!!.setBounds(0, 0, unselectedSearchIcon!!.intrinsicWidth, unselectedSearchIcon!!.intrinsicHeight)
            }

            // 根据筛选状态更新图标和按钮状态
            if (it.isReset()) {
                binding.advanceSearch.setCompoundDrawablesRelative(unselectedSearchIcon, null, null, null)
                binding.advanceSearch.setGradientEnable(false)
            } else {
                binding.advanceSearch.setCompoundDrawablesRelative(goldSearchIcon, null, null, null)
                binding.advanceSearch.setGradientEnable(true)
            }
        }
    }

    companion object {
        /**
         * Returns a new instance without arguments.
         */
        @JvmStatic
        fun create(): MergedMarketContainerFragment {
            return MergedMarketContainerFragment()
        }
    }
}
