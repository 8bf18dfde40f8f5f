/*
 * Shows one contract market type's symbol list with plate tabs, sorting, pull-to-refresh and
 * per-item actions. loadData stores the contract type on the ViewModel, then wires listeners and
 * starts collectors that run while the view lifecycle is RESUMED. Plate-list emissions build the
 * tabs. Selecting a tab flags the ViewModel as updating and asks it to switch plates, which feeds
 * itemsFlow. The itemsFlow collector sorts through MarketSortViewModel, swaps out the skeleton
 * adapter on first data and submits the list, while the sort, symbol-update and counter flows
 * re-sort, merge or clear that same item list.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evnoto.R
import com.evnoto.client.databinding.FragmentChooseSymbolListBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.CSContractMarketTypeViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.collectWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog2
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 合约 symbol_list：Skeleton + 空状态 + 排序 + 收藏 + 板块提醒 + tab 滚动
 */
class CSContractListFragment : BaseBindingBizStateFragment<CSContractMarketTypeViewModel, FragmentChooseSymbolListBinding>(),
    com.microsoft.clarity.bj.MarketItemListener<ContractMarketItemData> {

    /** 合约类型 */
    private val contractType: String by lazy { arguments?.getString(ARG_CONTRACT_TYPE) ?: "" }
    /**
     * Stays empty when newInstance got a null symbol, because the key is then never put into the
     * bundle; it is only sent as the extra value in trackContractSearch.
     */
    private val mSymbol: String by lazy { arguments?.getString(ARG_SYMBOL) ?: "" }

    /**
     * Built in initViews but placed on the RecyclerView only when itemsFlow first delivers a
     * non-empty list; until then the skeleton adapter is shown.
     */
    private lateinit var mAdapter: com.microsoft.clarity.bj.ChooseContractSymbolAdapter
    private lateinit var mSortViewModel: MarketSortViewModel
    private lateinit var mContainerViewModel: com.microsoft.clarity.nj.ChooseSymbolViewModel

    override fun d(): Long = 108L

    /**
     * Argument keys shared by newInstance and the lazy properties; a rename must change both
     * sides.
     */
    companion object {
        private const val ARG_CONTRACT_TYPE = "contract_type"
        private const val ARG_SYMBOL = "symbol"

        fun newInstance(contractType: String, symbol: String?): CSContractListFragment {
            val fragment = CSContractListFragment()
            val args = Bundle()
            args.putString(ARG_CONTRACT_TYPE, contractType)
            symbol?.let { args.putString(ARG_SYMBOL, it) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * marketType is set before any listener or collector starts, so the first plate and item
     * emissions already use this contract type.
     */
    override fun loadData() {
        viewModel.marketType = contractType
        initListeners()
        observeData()
    }

    override fun initViews() {
        // Scoped to the enclosing container fragment when findContainer finds one, else to this
        // fragment, so the plate code and selected symbol are shared through that owner.
        mContainerViewModel = ViewModelProvider(
            ChooseSymbolContainerFragment.findContainer(this) ?: this
        ).get(com.microsoft.clarity.nj.ChooseSymbolViewModel::class.java)
        // Scoped to the grandparent fragment when there is one, so every fragment that asks that
        // owner gets the same sort state.
        mSortViewModel = ViewModelProvider(
            parentFragment?.parentFragment ?: this
        ).get(MarketSortViewModel::class.java)

        binding.recyclerView.apply {
            // Animations are off so whole-list resubmissions after sorting or switching plates do
            // not animate row by row.
            itemAnimator = null; animation = null
            layoutManager = WrapContentLinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Placeholder adapter with 15 skeleton rows, shown until real data arrives.
            adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
        }
        mAdapter = com.microsoft.clarity.bj.ChooseContractSymbolAdapter().apply {
            // Registers this fragment, as the MarketItemListener, to receive the adapter's item
            // callbacks f0 and a2.
            o(this@CSContractListFragment)
        }

        binding.marketSortView.setVolTitle(com.microsoft.clarity.t8.LocalizedTexts.b4())
        updateUpDownRateTitle()
    }

    private fun initListeners() {
        // The lambda handed to the container ViewModel ends the refresh animation once it is
        // invoked.
        binding.refreshLayout.setOnRefreshListener { mContainerViewModel.D { binding.refreshLayout.finishRefresh() } }
        binding.marketSortView.setSortCallback { sortIndex, sort ->
            mSortViewModel.setSortByIndex(sortIndex)
            com.microsoft.clarity.n9.ContractTradeTracker.x(sortIndex)
        }
        binding.tabLayoutPlate.addOnTabSelectedListener(object : com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is the plate id stored in populateTabs; an untagged tab counts as the
                // empty plate id.
                val plateId = tab.tag as? String ?: ""
                val defCheckedPlate = com.microsoft.clarity.dj.MarketDataCenter.h().v(plateId)
                val listType = object : TypeToken<List<String>>() {}.type
                // List of plate tips already dismissed, kept in preferences; a missing value
                // starts an empty list.
                val plateList = com.microsoft.clarity.lc.SfPreferences.e<List<String>>(context, "sf_no_remainder_plate", listType)?.toMutableList() ?: mutableListOf()
                if (defCheckedPlate.isNotEmpty()) {
                    val isExist = plateList.contains(defCheckedPlate)
                    val tabTitle = com.microsoft.clarity.ma.LanguagePack.A(defCheckedPlate)
                    // The tip appears only once per plate and only when LanguagePack.A returns
                    // text different from the key itself.
                    if (!isExist && defCheckedPlate != tabTitle) {
                        val title = com.microsoft.clarity.ma.LanguagePack.B("market_plate_tips", com.microsoft.clarity.ma.LanguagePack.A(plateId))
                        SimpleConfirmDialog2.Builder()
                            .setTitle(title)
                            .setMessage(tabTitle)
                            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.np())
                            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                            .setNegativeListener(object : SimpleConfirmDialog2.OnNegativeListener {
                                override fun onClick(dialog: SimpleConfirmDialog2?) {
                                    dialog?.dismiss()
                                    // Saving the plate here means the next selection of a tab that
                                    // maps to it finds it in the list and skips the dialog.
                                    plateList.add(defCheckedPlate)
                                    com.microsoft.clarity.lc.SfPreferences.i(context, "sf_no_remainder_plate", plateList)
                                }
                            }).build().show(childFragmentManager, "PlateTipsDialog")
                    }
                }
                // The updating flag is raised before the switch so the itemsFlow collector can
                // pass it to the adapter and then clear it.
                viewModel.apply { setUpdating(true) }
                mContainerViewModel.I(plateId)
                viewModel.switchPlate(viewModel.getItemsSnapshot(), plateId)
                trackContractSearch()
            }
        })
    }

    private fun trackContractSearch() {
        try {
            val marketType = if (viewModel.isCoinMargined()) com.microsoft.clarity.m9.TradeEventLabels.d("reverse_contract") else com.microsoft.clarity.m9.TradeEventLabels.d("normal_contract")
            val plateId = viewModel.plateId
            // An empty plate id and "mc_assessment" get fixed labels; any other id uses what
            // MarketDataCenter.e().o returns for it.
            val zone = if (plateId.isEmpty()) "全部" else if (plateId == "mc_assessment") "考核区" else com.microsoft.clarity.dj.MarketDataCenter.e().o(viewModel.plateId)
            com.microsoft.clarity.l9.TradingEventTracker.x2().l2("${marketType}_${zone}", mSymbol)
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun trackContractClick(marketItemData: ContractMarketItemData, position: Int) {
        try {
            // Picks the market tab key by margin type; LanguagePack.A then turns it into the label
            // that is tracked.
            val marketTab = if (viewModel.isCoinMargined()) "contarct_standard" else "contarct_usdt_standard"
            com.microsoft.clarity.l9.EventTracker.l0().L0(
                title, com.microsoft.clarity.ma.LanguagePack.A(marketTab), marketItemData.symbol, title, position, "",
                marketItemData.isCollected, marketItemData.curPrice?.toPlainString() ?: "",
                marketItemData.timeZoneRate?.toPlainString() ?: ""
            )
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun observeData() {
        com.microsoft.clarity.pk.a.s().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Reloads contract symbols only when a.s() emits a value whose a() equals "success".
            if ("success" == it.a()) { viewModel.refreshContractSymbols() }
        }
        viewModel.plateListFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // An empty plate list leaves the existing tabs untouched.
            if (it.isEmpty()) return@launchWhen
            populateTabs(it)
        }
        com.microsoft.clarity.dj.MarketDataCenter.e().A().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // Updates are ignored until tabs exist, that is, until the plate list has been shown.
            if (!hasTabItems()) return@collectWhen
            viewModel.updateSymbols(viewModel.getItemsSnapshot(), it)
        }
        viewModel.itemsFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { pair ->
            viewLifecycleOwner.lifecycleScope.launch {
                pair ?: return@launch
                // An empty list hands the RecyclerView to bj.MarketEmptyAdapter instead of the list adapter, so the
                // skeleton stays away and mAdapter is not touched.
                if (pair.second.isEmpty()) { com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.recyclerView); return@launch }
                // 骨架屏仍在时，稍后换成列表适配器
                if (binding.recyclerView.adapter !is com.microsoft.clarity.bj.ChooseContractSymbolAdapter) {
                    // Waits 100 ms before replacing the skeleton adapter; after that the adapter
                    // check skips this step.
                    delay(100)
                    binding.recyclerView.adapter = mAdapter
                }
                // The list is sorted with the shared sort state before submission, and the
                // updating flag set on tab selection is passed once and then cleared.
                mAdapter.q(mSortViewModel.sortList(pair.second), viewModel.isUpdating())
                viewModel.setUpdating(false)
            }
        }
        mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { sortBy ->
            viewModel.itemsFlow.value?.second?.let { list ->
                mAdapter.p(mSortViewModel.sortList(list), true) { binding.recyclerView.scrollToPosition(0) }
            }
            binding.marketSortView.selectSort(mSortViewModel.toIndex(sortBy), false)
        }
        com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (!hasTabItems()) return@launchWhen
            // Clears symbols only when the emitted count is positive and the adapter already holds
            // rows.
            if (it > 0 && mAdapter.currentList.isNotEmpty()) { viewModel.clearSymbols() }
        }
    }

    private fun populateTabs(tabs: List<String>) {
        val defSelectCode = mContainerViewModel.s()
        // Any negative value means no tab matched; -2 is never a valid index.
        var selectedIndex: Int = -2
        val tabList = arrayListOf<TabLayout.Tab>()
        tabs.forEach { plateId ->
            val plateName = if (plateId.isEmpty()) com.microsoft.clarity.t8.LocalizedTexts.j4() else try { com.microsoft.clarity.ma.LanguagePack.A(plateId) } catch (e: Exception) { e.printStackTrace(); plateId }
            val newTab = binding.tabLayoutPlate.newTab()
            newTab.setText(plateName)
            newTab.setTag(plateId)
            tabList.add(newTab)
            val isCurTab = newTab.tag == defSelectCode
            // Only the first tab whose plate id equals the container's default code is chosen,
            // e.g. tabs ["", "p1", "p1"] with code "p1" give index 1.
            if (selectedIndex < 0 && isCurTab) selectedIndex = tabs.indexOf(plateId)
        }
        binding.tabLayoutPlate.removeAllTabs()
        tabList.forEach {
            binding.tabLayoutPlate.addTab(it, selectedIndex == tabList.indexOf(it))
        }
        // With no match, the first tab is selected, which fires onTabSelected and loads that
        // plate.
        if (selectedIndex < 0 && binding.tabLayoutPlate.tabCount > 0) {
            binding.tabLayoutPlate.getTabAt(0)?.select()
        } else {
            // Scrolling is posted so it runs after the tab strip lays out the newly added tabs.
            binding.tabLayoutPlate.post { scrollToTabPosition(selectedIndex) }
        }
    }

    private fun scrollToTabPosition(position: Int) {
        // The isAdded check skips the scroll if the fragment was detached before the posted call
        // ran.
        try { if (isAdded) binding.tabLayoutPlate.setScrollPosition(position, 0f, true) }
        catch (e: Exception) { e.printStackTrace() }
    }

    override fun f0(itemData: ContractMarketItemData, itemView: View, position: Int) {
        // Pull-to-refresh and parent touch interception are turned off while the item popup is
        // open; callback e turns refresh back on.
        binding.refreshLayout.setEnableRefresh(false)
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        activity?.let { fragmentActivity ->
            com.microsoft.clarity.jj.m.N(
                fragmentActivity, childFragmentManager, itemView, itemData.uniqueId, "SWAP", "",
                requireView(), false, true,
                callback = object : com.microsoft.clarity.jj.m.a {
                    // Favorite and unfavorite events are tracked only when the callback reports
                    // true.
                    override fun c(status: Boolean) { if (status) com.microsoft.clarity.l9.EventTracker.l0().A1("合约", itemData.symbol, "收藏") }
                    override fun d(status: Boolean) { if (status) com.microsoft.clarity.l9.EventTracker.l0().A1("合约", itemData.symbol, "取消收藏") }
                    override fun a(): String = "合约"
                    override fun e() { binding.refreshLayout.setEnableRefresh(true) }
                })
        }
    }

    private fun updateUpDownRateTitle() {
        val rateMode = com.microsoft.clarity.ma.TimeZoneSettings.d()
        // A rate mode of 0 selects one header title; every other value selects the alternative.
        val rateTitle = if (rateMode == 0) com.microsoft.clarity.t8.LocalizedTexts.C6() else com.microsoft.clarity.t8.LocalizedTexts.js()
        binding.marketSortView.setUpDownRateTitle(rateTitle)
    }

    override fun a2(itemData: ContractMarketItemData, itemView: View, position: Int) {
        mContainerViewModel.t().value = itemData.symbol
        // Tracks a 1-based position, so the first row is reported as 1.
        trackContractClick(itemData, position + 1)
    }

    /**
     * Tab count is the signal that the plate list has loaded; two collectors ignore emissions
     * until then.
     */
    private fun hasTabItems(): Boolean = binding.tabLayoutPlate.tabCount > 0
}
