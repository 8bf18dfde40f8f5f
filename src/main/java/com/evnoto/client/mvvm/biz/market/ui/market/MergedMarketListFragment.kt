/*
 * Shows one market type's merged coin list, with plate tabs above it, a sort header and
 * pull-to-refresh. Item lists from the view model's itemsFlow go through advanceFilterViewModel.q
 * and then sortViewModel.sortList before reaching the adapter. Sort and filter changes rerun that
 * same path on the latest itemsFlow value, and tab selection switches the plate on the view model.
 * The lateinit view models assigned in initViews must exist before initObserver reads them. The
 * fragment also acts as the adapter's item listener for taps and for the m.H handoff.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.FragmentMergedMarketListBinding
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.MergedMarketListViewModel
import com.evnoto.client.mvvm.extensions.collectWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog2
import com.microsoft.clarity.bj.MergedMarketCoinAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.ma.A
import com.microsoft.clarity.ma.B
import com.microsoft.clarity.pj.MarketAdvancedFilterViewModel
import com.microsoft.clarity.pj.MarketSharedViewModel
import com.microsoft.clarity.pm.SimpleTabSelectedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MergedMarketListFragment :
    BaseBindingBizStateFragment<MergedMarketListViewModel, FragmentMergedMarketListBinding>(),
    MarketItemListener<MergedMarketItemData> {

    companion object {
        /**
         * Stores the type under the same key that latestMarketListType reads back.
         */
        fun newInstance(latestMarketListType: Int): MergedMarketListFragment {
            val fragment = MergedMarketListFragment()
            val args = Bundle()
            args.putInt("latest_market_list_type", latestMarketListType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved lazily on first use; missing arguments or a missing key both give 0, which takes
     * the default title branch in initListener.
     */
    private val latestMarketListType: Int by lazy {
        arguments?.getInt("latest_market_list_type") ?: 0
    }

    /**
     * Built in initViews but attached to the recycler only once the first non-empty list arrives,
     * so null checks guard every use.
     */
    private var listAdapter: MergedMarketCoinAdapter? = null
    /**
     * Stays null when no parent market fragment is found, and onRefreshRequested then skips its
     * call.
     */
    private var sharedViewModel: MarketSharedViewModel? = null
    /**
     * Scoped to the grandparent fragment when there is one, so other fragments under that
     * grandparent can share the sort state.
     */
    private lateinit var sortViewModel: com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel

    /**
     * Scoped to the parent fragment, or to this fragment when there is no parent.
     */
    private lateinit var advanceFilterViewModel: MarketAdvancedFilterViewModel

    override fun getPageId(): Long = 107L

    /**
     * The market type reaches the view model before any listener or collector is wired.
     */
    override fun loadData() {
        viewModel.setMarketType(latestMarketListType)
        initListener()
        initObserver()
    }

    /**
     * Rebuilds the plate tabs and selects the one matching the view model's plate id. For ["a",
     * "b", "c"] with plate "b", selectedIndex becomes 1, tab "b" is added selected, and a scroll
     * to 1 is posted. With plate "z", nothing matches, so tab 0 gets selected.
     */
    private fun updateTabs(symbolIdList: List<String>) {
        val selectedPlateId = viewModel.getPlateId()

        val tabs = mutableListOf<TabLayout.Tab>()
        // Any negative value means no matching tab yet.
        var selectedIndex = -2

        symbolIdList.forEachIndexed { index, tabId ->
            val tabName = if (com.microsoft.clarity.ik.EmptyChecks.b(tabId)) {
                com.microsoft.clarity.t8.LocalizedTexts.j4()
            } else {
                // Fall back to the raw plate id if the lookup fails.
                try {
                    tabId.A()
                } catch (_: Exception) {
                    tabId
                }
            }

            val newTab = binding.marketTabLayout.newTab().apply {
                text = tabName
                tag = tabId
            }
            tabs.add(newTab)
            // Only the first match counts, so with duplicate ids the earliest tab wins.
            if (selectedIndex < 0 && tabId == selectedPlateId) {
                selectedIndex = symbolIdList.indexOf(tabId)
            }
        }

        // Adding a tab with selected set to true fires onTabSelected, so rebuilding tabs also
        // calls switchPlate and may show the plate tip dialog.
        binding.marketTabLayout.removeAllTabs()
        tabs.forEach { tab ->
            val isSelected = selectedIndex == tabs.indexOf(tab)
            binding.marketTabLayout.addTab(tab, isSelected)
        }

        // The scroll is posted so it runs after the new tabs are laid out.
        if (selectedIndex < 0 && binding.marketTabLayout.tabCount > 0) {
            binding.marketTabLayout.getTabAt(0)?.select()
        } else {
            binding.marketTabLayout.post {
                scrollTabToPosition(selectedIndex)
            }
        }
    }

    private fun scrollTabToPosition(position: Int) {
        // The posted runnable can run after the fragment is detached, so it returns early then.
        if (!isAdded) return
        binding.marketTabLayout.setScrollPosition(position, 0f, true)
    }

    override fun initViews() {
        // sharedViewModel is set only when a parent market fragment is found.
        NewMarketFragment.findParentMarketFragment(this)?.let { homeFragment ->
            sharedViewModel = ViewModelProvider(homeFragment)[MarketSharedViewModel::class.java]
        }
        sortViewModel = ViewModelProvider(parentFragment?.parentFragment ?: this)[com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel::class.java]
        advanceFilterViewModel = ViewModelProvider(parentFragment ?: this)[MarketAdvancedFilterViewModel::class.java]


        // A skeleton adapter with 15 placeholder rows fills the list until real data arrives. The
        // item animator is removed so ticker refreshes do not animate each row.
        binding.symbolListRecycler.run {
            itemAnimator = null
            animation = null
            layoutManager = WrapContentLinearLayoutManager(activity)
                .also { it.orientation = RecyclerView.VERTICAL }
            adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
        }
        
        listAdapter = MergedMarketCoinAdapter(marketType = latestMarketListType).apply {
            // The fragment implements MarketItemListener and is handed to the adapter through o,
            // which routes item callbacks to a2 and f0.
            o(this@MergedMarketListFragment)
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(binding) }

        // Types other than 0, 1 and 2 fall back to the same title as type 0.
        val marketTitle = when (latestMarketListType) {
            0 -> com.microsoft.clarity.t8.LocalizedTexts.gj()
            1 -> com.microsoft.clarity.t8.LocalizedTexts.W8()
            2 -> com.microsoft.clarity.t8.LocalizedTexts.Z9()
            else -> com.microsoft.clarity.t8.LocalizedTexts.gj()
        }
        binding.marketSortView.setMarketTitle(marketTitle)
        // Only the sort index is used; setSortByIndex changes sortState, whose collector re-sorts
        // the list.
        binding.marketSortView.setSortCallback { sortIndex, sortText -> applySort(sortIndex, sortText) }
        binding.marketSortView.setSortCallback2 { sortSeq, marketType ->
            logMarketClick(sortSeq, marketType)
        }

        binding.marketTabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a String tag are ignored.
                val tagPlate = tab.tag as? String ?: return
                val plateName = com.microsoft.clarity.dj.MarketDataCenter.h().v(tagPlate)
                val type = object : TypeToken<List<String>>() {}.getType()
                // Saved list of plate names whose tip was dismissed with the negative button.
                val list = com.microsoft.clarity.lc.SfPreferences.e(context, "sf_no_remainder_plate", type) as List<String>?
                val noRemainderPlateList = list?.toMutableList() ?: mutableListOf()
                var isContains = false
                if (plateName.isNotEmpty()) {
                    isContains = list?.contains(plateName) ?: false
                    val tabName = plateName.A()
                    // The tip shows only when the plate name is not in that saved list and differs
                    // from plateName.A().
                    if (!isContains && plateName != tabName) {
                        val textToTranslate = tagPlate.A()
                        val dialog = SimpleConfirmDialog2.Builder()
                            .setTitle(("market_plate_tips".B(textToTranslate)))
                            .setMessage(tabName)
                            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.np())
                            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                            .setNegativeListener(object : SimpleConfirmDialog2.OnNegativeListener {
                                override fun onClick(dialog: SimpleConfirmDialog2?) {
                                    dialog?.dismiss()
                                    // The name is added and the whole list saved, so this plate's
                                    // tip does not show again. The positive button has no listener
                                    // here.
                                    noRemainderPlateList.add(plateName)
                                    com.microsoft.clarity.lc.SfPreferences.i(context, "sf_no_remainder_plate", noRemainderPlateList)
                                }
                            })
                            .build()
                        dialog.show(childFragmentManager, "PlateTipsDialog")
                    }
                }
                // The plate switches whether or not the dialog appears.
                viewModel.switchPlate(viewModel.getItemsSnapshot(), tagPlate)
            }
        })
    }


    private fun initObserver() {
        // Every collector here runs only while the view is RESUMED. Several reload triggers below
        // also require the adapter to hold items already, so they do nothing before the first list
        // is shown.
        com.microsoft.clarity.pk.a.s().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if ("success" == it.a()) {
                viewModel.initCoinData()
            }
        }

        com.microsoft.clarity.pk.a.j().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it > 0) {
                viewModel.reload()
            }
        }

        com.microsoft.clarity.pk.a.p().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it.isNotEmpty() && listAdapter?.currentList?.isNotEmpty() == true) {
                viewModel.reload()
            }
        }

        com.microsoft.clarity.pk.a.m().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if ("success" == it.a() && listAdapter?.currentList?.isNotEmpty() == true) {
                viewModel.reload()
            }
        }
        
        // This flow's symbols are mapped through MarketDataCenter.h().D first, while the next
        // flow's values go to updateTickers as they are. Both apply to the current item snapshot.
        com.microsoft.clarity.dj.MarketDataCenter.d().m().flowOn(Dispatchers.Main).launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) { symbols ->
            viewModel.updateTickers(viewModel.getItemsSnapshot(), symbols.map {
                com.microsoft.clarity.dj.MarketDataCenter.h().D(it)
            })
        }
        com.microsoft.clarity.dj.MarketDataCenter.d().A().flowOn(Dispatchers.Main).launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            viewModel.updateTickers(viewModel.getItemsSnapshot(), it)
        }
        viewModel.itemsFlow.collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { pair ->
            viewLifecycleOwner.lifecycleScope.launch {
                // A null pair is skipped.
                if (pair == null) return@launch
                val filtered = advanceFilterViewModel.q(pair.second)
                // When q leaves nothing, MarketEmptyAdapter.a is handed the recycler instead of
                // the list.
                if (filtered.isEmpty()) {
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.symbolListRecycler)
                } else {
                    binding.marketSortView.visibility = View.VISIBLE
                    // Replace the skeleton adapter with the list adapter after a short delay.
                    if (binding.symbolListRecycler.adapter !is MergedMarketCoinAdapter) {
                        delay(100)
                        binding.symbolListRecycler.adapter = listAdapter
                    }
                    // The view model's isUpdating flag goes to p, and p's completion callback
                    // clears it.
                    listAdapter?.p(sortViewModel.sortList(filtered, true), viewModel.isUpdating
                    ) { viewModel.isUpdating = false }
                }
            }
            
        }

        // A sort change re-sorts the current snapshot through the same q and sortList path. It
        // scrolls to the top once the adapter has applied the list, then syncs the header's
        // selected sort.
        sortViewModel.sortState.collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { sort ->
            val currentSymbolList = viewModel.itemsFlow.value?.second
            if (currentSymbolList != null) {
                val filtered = advanceFilterViewModel.q(currentSymbolList)
                if (filtered.isEmpty()) {
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.symbolListRecycler)
                } else {
                    listAdapter?.p(sortViewModel.sortList(filtered, true), true) {
                        binding.symbolListRecycler.scrollToPosition(0)
                    }
                }
            }
            binding.marketSortView.selectSort(sortViewModel.toIndex(sort), false)
        }


        // A filter change refreshes the up/down rate title, then reruns the same q and sortList
        // path with a scroll to the top.
        advanceFilterViewModel.w().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { _ ->
            binding.marketSortView.setUpDownRateTitle(advanceFilterViewModel.v(requireContext()))
            val currentSymbolList = viewModel.itemsFlow.value?.second
            if (currentSymbolList != null) {
                val filtered = advanceFilterViewModel.q(currentSymbolList)
                if (filtered.isEmpty()) {
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.symbolListRecycler)
                } else {
                    listAdapter?.p(sortViewModel.sortList(filtered, true), true) {
                        binding.symbolListRecycler.scrollToPosition(0)
                    }
                }
            }
        }

        com.microsoft.clarity.pk.a.o().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it > 0L && listAdapter?.currentList?.isNotEmpty() == true) {
                viewModel.reload()
            }
        }

        // An empty plate list leaves the existing tabs in place.
        viewModel.symbolIdFlow.collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { symbolIdList ->
            if (symbolIdList.isEmpty()) return@collectWhen
            updateTabs(symbolIdList)
        }

    }


    /**
     * Type 1, or a coin for which F returns true, opens the K-line screen through UserUtils with
     * the symbol from D. Any other coin opens ContractKLineActivity with the symbol from i. Either
     * way the click is reported with a 1-based position, so row 0 is sent as 1.
     */
    override fun a2(itemData: MergedMarketItemData, itemView: View, position: Int) {
        val symbol = if (latestMarketListType == 1 || com.microsoft.clarity.dj.MarketDataCenter.d().F(itemData.coinName)) {
            com.microsoft.clarity.dj.MarketDataCenter.d().D(itemData.coinName)
        } else {
            val contractSymbol = com.microsoft.clarity.dj.MarketDataCenter.d().i(itemData.coinName)
            startActivity(ContractKLineActivity.newIntentNewTask(requireActivity(), contractSymbol, "行情"))
            // reportItemClick returns Unit, so this ends a2 before the UserUtils call.
            return reportItemClick(itemData, position + 1)
        }
        UserUtils.openKLineBySymbol(activity, symbol, "行情")
        reportItemClick(itemData, position + 1)
    }

    override fun f0(itemData: MergedMarketItemData, itemView: View, position: Int) {
        // Before the item goes to m.H, pull-to-refresh is turned off and the parent is told not to
        // intercept touches. The listener's e() turns refresh back on.
        binding.refreshLayout.isRefreshEnabled = false
        itemView.parent.requestDisallowInterceptTouchEvent(true)

        val activity = this.activity ?: return
        m.H(activity, childFragmentManager, itemView, itemData.coinName, "COIN", "", requireView(), false, true, listener = object : m.a {
            override fun c(userLogin: Boolean) {
                // c always logs the event, while d below logs only when userLogin is true.
                com.microsoft.clarity.l9.EventTracker.l0().z0("行情", itemData.coinName, itemData.coinName, "收藏")
            }

            override fun d(userLogin: Boolean) {
                if (userLogin) {
                    com.microsoft.clarity.l9.EventTracker.l0().z0("行情", itemData.coinName, itemData.coinName, "取消收藏")
                }
            }

            override fun a(): String = "现货"

            override fun e() {
                binding.refreshLayout.isRefreshEnabled = true
            }
        })
    }

    private fun onRefreshRequested(binding: FragmentMergedMarketListBinding) {
        // The callback ends the refresh animation once x finishes.
        sharedViewModel?.x(0) {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun applySort(sortIndex: Int, sortText: String) {
        sortViewModel.setSortByIndex(sortIndex)
    }

    private fun logMarketClick(sortSeq: Int, marketType: Int) {
        com.microsoft.clarity.l9.EventTracker.l0().m1(sortSeq, marketType, "现货")
    }

    /**
     * Runs after navigation has started, and any exception from the symbol lookup or the tracker
     * is caught and printed so it does not escape a2. A null price or rate is sent as an empty
     * string.
     */
    private fun reportItemClick(data: MergedMarketItemData, position: Int) {
        try {
            val symbol = com.microsoft.clarity.dj.MarketDataCenter.d().D(data.coinName)
            com.microsoft.clarity.l9.EventTracker.l0().H1(
                "行情",
                "现货",
                data.coinName,
                symbol,
                "行情或侧边栏",
                position,
                "",
                data.isCollected,
                data.curPrice?.toPlainString() ?: "",
                data.timeZoneRate?.toPlainString() ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
