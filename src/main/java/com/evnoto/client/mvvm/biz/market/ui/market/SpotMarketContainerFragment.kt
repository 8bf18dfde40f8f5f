/*
 * Hosts a tab strip and a ViewPager2 of market area pages. The pages are built from a title list
 * that a flow emits. initViews first ties this fragment to the parent's shared view model and then
 * starts three collectors through launchWhen. A global load-state flow passes 0, 1 or -1 to
 * viewModel.q and calls viewModel.t() on success. The title flow rebuilds the pager and tabs. A
 * tab-name flow from the shared view model selects a matching tab.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.client.databinding.FragmentSpotMarketContainerLayoutBinding
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.pj.MarketSharedViewModel
import com.microsoft.clarity.pj.SpotMarketContainerViewModel
import com.microsoft.clarity.pk.FixedPageFragmentAdapter
import com.microsoft.clarity.pm.MarketTabItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class SpotMarketContainerFragment :
    BaseBindingBizStateFragment<SpotMarketContainerViewModel, FragmentSpotMarketContainerLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): SpotMarketContainerFragment {
            return SpotMarketContainerFragment()
        }
    }

    /**
     * Replaced with a new adapter each time a non-empty title list arrives.
     */
    private var pagerAdapter: FixedPageFragmentAdapter? = null
    private var sharedViewModel: MarketSharedViewModel? = null
    /**
     * Kept so the next rebuild can detach the old mediator before it attaches a new one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onPause() {
        super.onPause()
        val viewPager = binding.idAreaViewPager
        // If the fragment pauses during a swipe, the pager snaps to its current item without
        // animation and the tab indicator is moved to match, so neither is left between two pages.
        if (viewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            val currentPosition = viewPager.currentItem
            viewPager.setCurrentItem(currentPosition, false)
            binding.idAreaTabLayout.setScrollPosition(currentPosition, 0f, true)
        }
    }

    override fun reload() {
        super.reload()
        com.microsoft.clarity.dj.MarketDataCenter.d().a()
    }

    override fun initViews() {
        // 关联父页面的 SharedViewModel
        val parent = parentFragment
        // Scoping to the parent makes sibling fragments under the same parent get the same
        // instance. Without a parent the field stays null and the tab-name collector is skipped.
        if (parent != null) {
            sharedViewModel = ViewModelProvider(parent)[MarketSharedViewModel::class.java]
        }

        // 神策埋点忽略该 TabLayout
        SensorsDataAPI.sharedInstance().ignoreView(binding.idAreaTabLayout)

        // 订阅加载状态与 Tab 数据
        initObservers()

        // 额外设置
        setupExtras()
    }

    private fun initObservers() {
        // 1. 监听全局行情加载状态
        com.microsoft.clarity.pk.a.a.s()
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { state ->
                when (state.a()) {
                    "loading" -> {
                        // 尚未创建 Adapter 时才切换状态
                        if (binding.idAreaViewPager.adapter == null) {
                            // The 0 and 1 cases run only while no adapter is set, so once the
                            // pager exists, loading and failed states are ignored. Success always
                            // passes -1 and calls t().
                            viewModel.q(0)
                        }
                    }
                    "failed" -> {
                        if (binding.idAreaViewPager.adapter == null) {
                            viewModel.q(1)
                        }
                    }
                    "success" -> {
                        viewModel.q(-1)
                        viewModel.t()
                    }
                }
            }

        // 2. 监听 Tab 名称列表
        viewModel.r()
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { titles ->
                if (titles.isEmpty()) return@launchWhen

                // 构建 Pager
                setupPager(titles)

                // 构建 TabLayout
                setupTabs(titles)

                // Posting runs q(-1) after the queued tab layout work. The isAdded check skips it
                // if the fragment was detached in the meantime.
                binding.idAreaTabLayout.post {
                    if (isAdded) {
                        viewModel.q(-1)
                    }
                }
            }

        // 3. 监听 SharedViewModel 的点选
        sharedViewModel?.r()?.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { tabName ->
            selectTab(tabName)
        }
    }

    override fun loadData() {
    }

    private fun setupPager(titles: List<String>) {
        // The second lambda adds the current time to the index, e.g. index 2 at 1000 ms gives
        // 1002, so each rebuild yields different values.
        val adapter = FixedPageFragmentAdapter(
            childFragmentManager,
            lifecycle,
            titles.size,
            { index ->
                SpotMarketAreaFragment.newInstance(titles[index])
            },
            { index ->
                index + System.currentTimeMillis()
            }
        )

        pagerAdapter = adapter
        binding.idAreaViewPager.adapter = adapter

        // 优化 RecyclerView 缓存
        val recyclerView = binding.idAreaViewPager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.setItemViewCacheSize(titles.size)
        }

        // After 500 ms the offscreen limit is set to the page count, e.g. 4 titles keeps 4 pages
        // on each side alive. isAdded guards a detached fragment.
        binding.idAreaViewPager.postDelayed({
            if (isAdded) {
                binding.idAreaViewPager.offscreenPageLimit = titles.size
            }
        }, 500)
    }

    private fun setupTabs(titles: List<String>) {
        // Without the detach and clearing, repeated title emissions would stack duplicate tabs.
        tabMediator?.detach()
        binding.idAreaTabLayout.removeAllTabs()
        tabMediator = TabLayoutMediator(
            binding.idAreaTabLayout,
            binding.idAreaViewPager
        ) { tab, position ->
            val title = if (com.microsoft.clarity.ik.EmptyChecks.b(titles[position])) {
                com.microsoft.clarity.t8.LocalizedTexts.j4()
            } else {
                try {
                    LanguagePack.A(titles[position])
                } catch (_: Exception) {
                    titles[position]
                }
            }
            tab.text = title
            tab.tag = MarketTabItem(title!!, position)
        }.also { it.attach() }
    }

    private fun selectTab(tabName: String) {
        if (com.microsoft.clarity.ik.EmptyChecks.b(tabName)) return

        // 映射为 Tab 名称，未知值直接忽略
        val title = when (tabName) {
            "INNOVATION" -> "NEW"
            "ASSESSMENT" -> "ASSESS"
            else -> ""
        }

        if (com.microsoft.clarity.ik.EmptyChecks.b(title)) return

        // Every index whose title matches is selected, so with duplicate titles the last match
        // stays selected.
        viewModel.r().value.forEachIndexed { index, name ->
            if (name == title) {
                binding.idAreaTabLayout.getTabAt(index)?.select()
            }
        }
    }

    private fun setupExtras() {
    }
}
