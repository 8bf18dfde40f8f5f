/*
 * Builds a tab-and-pager screen whose tabs come from a list of strings supplied by the view model.
 * Status values from a.k() choose the value passed to viewModel.q, and a "success" status also
 * calls viewModel.v(). Each non-empty list from viewModel.s() rebuilds the pager adapter and the
 * tab mediator together, so tab i and page i come from the same list entry. onPause settles a
 * swipe that is still moving, and reload also calls MarketDataCenter.d().a().
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnoto.client.databinding.FragmentContractMarketContainerBinding
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.pj.ContractMarketContainerViewModel
import com.microsoft.clarity.pk.a
import com.microsoft.clarity.pm.MarketTabItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class ContractMarketContainerFragment :
    BaseBindingBizStateFragment<ContractMarketContainerViewModel, FragmentContractMarketContainerBinding>() {
    private var pagerAdapter: com.microsoft.clarity.pk.FixedPageFragmentAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance(): ContractMarketContainerFragment {
            val fragment = ContractMarketContainerFragment()
            return fragment
        }

        /**
         * An empty entry takes its text from LocalizedTexts.j4(). Any other entry goes through
         * LanguagePack.A, and if that throws, the raw string is shown. The tag pairs the shown
         * text with index i.
         */
        private fun configureTab(tabs: List<String>, tab: TabLayout.Tab, i: Int) {
            val tabText = if (tabs[i].isEmpty()) {
                com.microsoft.clarity.t8.LocalizedTexts.j4()
            } else try {
                LanguagePack.A(
                    tabs[i]
                )
            } catch (e: java.lang.Exception) {
                tabs[i]
            }
            tab.text = tabText
            tab.tag = MarketTabItem(tabText, i)
        }
    }

    override fun loadData() {
        // Intentionally empty
    }

    override fun initViews() {
        SensorsDataAPI.sharedInstance().ignoreView(binding.areaTabLayout)
        observeViewModel()
        initListeners()
    }

    private fun initListeners() {
    }

    private fun observeViewModel() {
        // Page states: 0 loading, 1 failed, -1 content
        a.k().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            when (it.a()) {
                "loading" -> {
                    // Once a pager adapter exists, a later loading or failed status leaves the
                    // shown pages in place instead of replacing them.
                    if (binding.areaViewPager.adapter == null) viewModel.q(0)
                }

                "failed" -> {
                    if (binding.areaViewPager.adapter == null) viewModel.q(1)
                }

                "success" -> {
                    viewModel.q(-1)
                    viewModel.v()
                }
            }
        }
        viewModel.s().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // An empty list is skipped, so the pager and tabs are built only when there is at
            // least one entry.
            if (it.isEmpty()) return@launchWhen
            initPager(it)
            initTabLayout(it)
            // Posting delays the call until the tab layout has handled the new tabs. The isAdded
            // check skips it if the fragment was removed in the meantime.
            binding.areaTabLayout.post {
                if (isAdded) {
                    viewModel.q(-1)
                }
            }
        }
    }

    private fun initPager(tabs: List<String>) {
        pagerAdapter = com.microsoft.clarity.pk.FixedPageFragmentAdapter(
            childFragmentManager,
            this.lifecycle, tabs.size, { position ->
                ContractMarketTypeFragment.newInstance(tabs[position])
            }, {
                // The second callback turns each position into a Long of the same value; for
                // example, position 2 gives 2L.
                it.toLong()
            }
        )
        binding.areaViewPager.adapter = pagerAdapter
        // ViewPager2 holds its pages in a RecyclerView as its first child. Sizing that view cache
        // to the tab count lets every page's view stay cached instead of being recycled.
        val recyclerView = binding.areaViewPager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.setItemViewCacheSize(tabs.size)
        }
    }

    private fun initTabLayout(naviData: List<String>) {
        // The old mediator is detached and its tabs are removed first, so a new list does not
        // leave earlier tabs next to the new ones.
        tabMediator?.detach()
        binding.areaTabLayout.removeAllTabs()
        tabMediator = TabLayoutMediator(
            binding.areaTabLayout,
            binding.areaViewPager
        ) { tab, position ->
            configureTab(naviData, tab, position)
        }
        tabMediator?.attach()
    }

    override fun onPause() {
        super.onPause()
        // If the pager is paused mid-swipe, it jumps to currentItem without animation and the tab
        // indicator is moved to match. This keeps the screen from stopping between two pages.
        if (binding.areaViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            val position = binding.areaViewPager.currentItem
            binding.areaViewPager.setCurrentItem(position, false)
            binding.areaTabLayout.setScrollPosition(
                position,
                0f,
                true
            )
        }
    }

    override fun reload() {
        super.reload()
        com.microsoft.clarity.dj.MarketDataCenter.d().a()
    }
}
