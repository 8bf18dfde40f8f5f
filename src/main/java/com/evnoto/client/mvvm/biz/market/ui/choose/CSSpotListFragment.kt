/*
 * Shows one market area's spot symbols inside a symbol-chooser screen, with a plate tab strip, a
 * market sub-tab strip, a sort header and pull-to-refresh. loadData copies the area id into the
 * view model and then wires listeners and observers. Those read the lateinit view models set in
 * initViews, so initViews has to have run before loadData. symbolIdsFlow builds the plate tabs,
 * and selecting a plate rebuilds the market tabs and switches the area view model. itemsFlow then
 * delivers a pair whose second element is sorted by the shared sort view model and submitted to
 * the adapter. Every analytics call sits in try/catch, so a reporting error only prints a stack
 * trace.
 */
package com.evnoto.client.mvvm.biz.market.ui.choose

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.evnoto.R
import com.evnoto.client.databinding.FragmentChooseSymbolListBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.SpotMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.CSSpotMarketAreaViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.launchFlowWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog2
import com.microsoft.clarity.bj.ChooseSpotSymbolAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.ma.TimeZoneSettings
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.n9.SpotTradeTracker
import com.microsoft.clarity.nj.ChooseSymbolViewModel
import com.microsoft.clarity.pm.SimpleTabSelectedListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CSSpotListFragment :
    BaseBindingBizStateFragment<CSSpotMarketAreaViewModel, FragmentChooseSymbolListBinding>(),
    MarketItemListener<SpotMarketItemData> {

    /**
     * Built in initViews but attached to the RecyclerView only when the first non-empty item list
     * arrives; until then the skeleton or empty adapter is shown.
     */
    private var rankAdapter: ChooseSpotSymbolAdapter? = null

    /**
     * Read once from the arguments written by newInstance; a missing argument yields an empty
     * string.
     */
    private val mAreaId by lazy { arguments?.getString("areaId") ?: "" }

    /**
     * Scoped to the grandparent fragment when there is one, so lists under that ancestor share one
     * sort state.
     */
    private lateinit var mSortViewModel: MarketSortViewModel

    /**
     * Scoped to the chooser container when findContainer finds one, otherwise to this fragment.
     */
    private lateinit var mContainerViewModel: ChooseSymbolViewModel


    override fun getPageId(): Long = 107L


    override fun loadData() {
        // Set before listeners run because reportPlateClick and reportSortClick read
        // mViewModel.areaId back.
        mViewModel.areaId = mAreaId
        this.bindListeners()
        this.observeViewModels()
    }

    override fun initViews() {
        // When a container is found, sibling list fragments under it resolve the same
        // ChooseSymbolViewModel instance.
        this.mContainerViewModel = ViewModelProvider(ChooseSymbolContainerFragment.findContainer(this)
            ?: this).get(ChooseSymbolViewModel::class.java)

        // Two levels up rather than parentFragment; with no grandparent the instance is private to
        // this fragment.
        this.mSortViewModel = ViewModelProvider(parentFragment?.parentFragment
            ?: this).get(MarketSortViewModel::class.java)

        binding.also {
            it.recyclerView.run {
                // With no item animator, frequent list updates redraw rows in place without change
                // animations.
                itemAnimator = null
                animation = null
                layoutManager = WrapContentLinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                // Placeholder of 15 skeleton rows, replaced by rankAdapter in the itemsFlow
                // observer.
                adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
            }

            // The fragment itself is given to the adapter, and a2 and f0 below are the
            // MarketItemListener callbacks.
            rankAdapter =
                ChooseSpotSymbolAdapter().also { adapter -> adapter.o(this@CSSpotListFragment) }


            it.marketSortView.run {
                setVolTitle(com.microsoft.clarity.t8.LocalizedTexts.b4())
                updateVolumeTitle()
            }
        }


    }

    private fun bindListeners() {

        binding.run {
            // The spinner stops only when mContainerViewModel.D invokes the lambda passed to it.
            this.refreshLayout.setOnRefreshListener {
                this@CSSpotListFragment.mContainerViewModel.D {
                    refreshLayout.finishRefresh()
                }
            }
            // Only the shared sort state is changed here; the sortState observer does the re-sort
            // and scroll.
            marketSortView.setSortCallback { index, key ->
                this@CSSpotListFragment.mSortViewModel.setSortByIndex(index)
                this@CSSpotListFragment.reportSortClick(index, key)
            }
            tabLayoutPlate.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
                // Only String tags are handled, and setupPlateTabs stores each plate string as its
                // tab's tag.
                override fun onTabSelected(tab: TabLayout.Tab) = tab.tag.let {
                    if (it is String) {
                        // An empty plateId skips the tip dialog entirely.
                        val plateId = com.microsoft.clarity.dj.MarketDataCenter.h().v(it)

                        // The TypeToken carries List<String> to the preference read, since a plain
                        // class literal would lose the element type to erasure.
                        val type = object : TypeToken<List<String>>() {}.type

                        val noRemainderPlateList: List<String>? =
                            com.microsoft.clarity.lc.SfPreferences.e(context, "sf_no_remainder_plate", type)

                        // A mutable copy is kept so the dialog callback can append this plate and
                        // write the whole list back under the same key.
                        val needRecordPlateList = (noRemainderPlateList ?: listOf()).toMutableList()

                        // 板块有说明且未记录过时弹出提示，点击后记录该板块
                        if (plateId.isNotEmpty() && !(noRemainderPlateList?.contains(plateId) == true)) {
                            val trl = LanguagePack.A(plateId)
                            // If LanguagePack.A returns the id unchanged, the plate has no
                            // separate text and no dialog is shown.
                            if (plateId != trl) {
                                val title = LanguagePack.A(it)
                                val dialog = SimpleConfirmDialog2.Builder()
                                    .setTitle(LanguagePack.B("market_plate_tips", title))
                                    .setMessage(trl)
                                    .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.np())
                                    .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
                                    .setNegativeListener(object : SimpleConfirmDialog2.OnNegativeListener {
                                        override fun onClick(dialog: SimpleConfirmDialog2?) {
                                            dialog?.dismiss()
                                            // Only the negative button records the plate, so the
                                            // tip stops appearing for it after that button is
                                            // pressed.
                                            needRecordPlateList.add(plateId)
                                            com.microsoft.clarity.lc.SfPreferences.i(context, "sf_no_remainder_plate", needRecordPlateList)
                                        }
                                    }).build()
                                dialog.show(childFragmentManager, "PlateTipsDialog")
                            }
                        }

                        // setupMarketTabs runs before switchMarket, so the view model's market
                        // list and plateMarket already match the new plate when it switches.
                        this@CSSpotListFragment.mContainerViewModel.I(it)
                        setupMarketTabs(it)
                        mViewModel.switchMarket(mViewModel.getItemsSnapshot(), it)
                        this@CSSpotListFragment.reportPlateClick(it)
                    }
                }
            })
            tabLayoutMarkets.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) = tab.tag.let {
                    if (it is String) {
                        // Sub-tab selection passes the current items snapshot and the chosen
                        // market to the view model.
                        mViewModel.switchPlateMarket(mViewModel.getItemsSnapshot(), it)
                    }
                }
            })
        }
    }

    private fun observeViewModels() {

        com.microsoft.clarity.pk.a.s().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // Spot data is reinitialised only when the emission's a() equals "success".
            if ("success" == it.a())
                mViewModel.initSpotData()
        }
        com.microsoft.clarity.pk.a.u().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // Reloads wait until plate tabs exist, that is, until symbolIdsFlow has delivered a
            // non-empty list.
            if (hasPlateTabs()) {
                if (it > 0L)
                    mViewModel.reloadAll()
            }
        }
        mViewModel.symbolIdsFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // An empty list keeps the current tabs and strip visibility unchanged.
            if (it.isEmpty()) return@launchWhen

            // A single plate needs no visible tab strip; the strip is hidden but its tab is still
            // built and selected.
            if (it.size == 1) {
                binding.tabLayoutPlate.visibility = View.GONE
                setupPlateTabs(it)
            } else {
                binding.tabLayoutPlate.visibility = View.VISIBLE
                setupPlateTabs(it)
            }
        }

        com.microsoft.clarity.dj.MarketDataCenter.h().m().launchFlowWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            if (hasPlateTabs())
                // Ticker updates are ignored until plate tabs exist.
                mViewModel.requestTickerUpdate(mViewModel.getItemsSnapshot(), it)
        }
        mViewModel.itemsFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // A child coroutine is launched so the delay(100) suspends only this update, not the
            // collector.
            viewLifecycleOwner.lifecycleScope.launch {
                if (it == null) return@launch
                if (it.second.isEmpty()) {
                    // An empty list hands the RecyclerView to MarketEmptyAdapter.a, and a later
                    // non-empty list swaps rankAdapter back in.
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.recyclerView)
                    return@launch

                }

                // Only the first non-empty list after the skeleton or empty state waits 100 ms;
                // later emissions find rankAdapter already attached.
                if (binding.recyclerView.adapter !is ChooseSpotSymbolAdapter) {
                    delay(100)
                    binding.recyclerView.adapter = this@CSSpotListFragment.rankAdapter

                }



                // Items are sorted by the current sort state before submission, and the completion
                // lambda clears the view model's updating flag.
                rankAdapter?.p(
                    mSortViewModel.sortList(it.second),
                    mViewModel.isUpdating()
                ) {
                    mViewModel.setUpdating(false)
                }
            }
        }

        // A sort change re-sorts the current items, scrolls to the top once submitted and syncs
        // the header selection, passing false as the second argument.
        mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            mViewModel.itemsFlow.value?.second?.let {
                rankAdapter?.p(mSortViewModel.sortList(it), true) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            binding.marketSortView.selectSort(
                mSortViewModel.toIndex(it), false
            )
        }

        com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            if (hasPlateTabs()) {
                // This reload also needs rankAdapter to already hold rows.
                if (it > 0L && !(rankAdapter?.currentList.isNullOrEmpty()))
                    mViewModel.reloadAll()
            }
        }
        
    }

    /**
     * Used as the readiness check for the reload and ticker observers.
     */
    private fun hasPlateTabs(): Boolean = binding.tabLayoutPlate.tabCount > 0

    private fun setupPlateTabs(
        plates: List<String>,
    ) {
        // Each new tab's tag is compared with selectedPlate to find the tab to restore.
        val selectedPlate = mContainerViewModel.s()
        val tabs = mutableListOf<TabLayout.Tab>()

        // Stays negative when no tag matches, because indexOf of a present element is at least 0.
        var selectTabId = -2

        plates.forEach {
            // In ConceptPlate an empty id is replaced by "common_all" before LanguagePack.A, and
            // an exception falls back to the raw id; other areas show the id itself.
            val name: String = if (this.mAreaId == "ConceptPlate") {
                try {
                    LanguagePack.A(it.ifEmpty { "common_all" })
                } catch (e: Exception) {
                    e.printStackTrace()
                    it
                }
            } else it
            tabs.add(
                binding.tabLayoutPlate.newTab().also { tab ->
                    tab.text = name
                    tab.tag = it
                    val se = (tab.tag == selectedPlate)
                    // Only the first match is kept: plates [a, b, a] with a selected gives 0.
                    if (selectTabId < 0 && se) {
                        // 返回所给的对象在列表中的第一次出现的位置，如果列表中不包含该元素，则返回 -1
                        selectTabId = plates.indexOf(it)

                    }
                }

            )


        }
        // Tabs are built first and swapped in afterwards. Adding a tab with the selected flag true
        // fires the plate listener, which rebuilds the market tabs and switches the market.
        binding.tabLayoutPlate.removeAllTabs()
        // tabs follows the order of plates, so indexOf lines up with selectTabId.
        tabs.forEach {
            // 选择指定的
            binding.tabLayoutPlate.addTab(it, selectTabId == tabs.indexOf(it))
        }

        // With no match the first tab is selected, which also fires the plate listener. Otherwise
        // scrolling is posted until after layout and skipped once the fragment is detached.
        if (selectTabId < 0 && binding.tabLayoutPlate.tabCount > 0) {
            binding.tabLayoutPlate.getTabAt(0)?.select()
        } else {
            binding.tabLayoutPlate.post {

                try {
                    // 检查是否还在生命周期中
                    if (this.isAdded) {
                        // 滑动到指定的位置
                        binding.tabLayoutPlate.setScrollPosition(selectTabId, 0f, true)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupMarketTabs(plate: String) {
        val markets = com.microsoft.clarity.dj.MarketDataCenter.h().p(plate)
        // Example: ["USDT", "BTC"] shows the sub-tabs and sets plateMarket to "USDT"; a single
        // market hides them and sets plateMarket to "".
        if (markets.size < 2) {
            binding.tabLayoutMarkets.visibility = View.GONE
        } else {
            binding.tabLayoutMarkets.visibility = View.VISIBLE
        }
        mViewModel.setMarketList(markets)
        if (markets.size > 1)
            mViewModel.plateMarket = markets.first()
        else
            mViewModel.plateMarket = ""

        // Material TabLayout selects the first tab added to an empty strip, so the markets
        // listener fires for markets.first().
        binding.tabLayoutMarkets.removeAllTabs()
        markets.forEach {
            binding.tabLayoutMarkets.addTab(
                binding.tabLayoutMarkets.newTab().also { tab ->
                    tab.text = it
                    tab.tag = it
                }
            )
        }
    }

    /**
     * Stores the data center's D result for the symbol id as the value of mContainerViewModel.t(),
     * then reports the click with a 1-based position.
     */
    override fun a2(itemData: SpotMarketItemData, itemView: View, position: Int) {

        this.mContainerViewModel.t().value =
            com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId)

        this.reportItemClick(itemData, position + 1)
    }

    override fun f0(itemData: SpotMarketItemData, itemView: View, position: Int) {
        // Refresh is disabled and the parent is asked not to intercept touches, so the gesture
        // stays with this row; the callback's e() turns refresh back on.
        binding.refreshLayout.setEnableRefresh(false)
        itemView.parent.requestDisallowInterceptTouchEvent(true)

        activity?.also {
            // Called with "SPOT" and isPlate false, and only while the fragment is attached to an
            // activity.
            m.N(
                it, childFragmentManager, itemView,
                com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId),
                "SPOT", "", requireView(), isPlate = false,
                isFuturesBars = true,
                callback = object : m.a {
                    // On success, logs a spot "收藏" (favorite) event with the symbol name and id.
                    override fun c(success: Boolean) {
                        if (success)
                            com.microsoft.clarity.l9.EventTracker.l0().z0(
                                "现货",
                                com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId),
                                itemData.symbolId,
                                "收藏"
                            )
                    }

                    // On success, logs the matching "取消收藏" (remove favorite) event.
                    override fun d(success: Boolean) {
                        if (success)
                            com.microsoft.clarity.l9.EventTracker.l0().z0(
                                "现货",
                                com.microsoft.clarity.dj.MarketDataCenter.h().D(itemData.symbolId),
                                itemData.symbolId,
                                "取消收藏"
                            )
                    }

                    override fun e() {
                        binding.refreshLayout.setEnableRefresh(true)
                    }

                })
        }
    }

    /**
     * position arrives already 1-based from a2, and a null price or rate is sent as an empty
     * string.
     */
    private fun reportItemClick(data: SpotMarketItemData, position: Int) {
        try {
            // The concept-plate area maps to a fixed key; every other area id is resolved through
            // dj.MarketDataCenter before being translated by r2.A.
            val t = when (mAreaId) {
                "ConceptPlate" -> {
                    "mc_plate_zone"
                }
                else -> {
                    com.microsoft.clarity.dj.MarketDataCenter.h().s(mAreaId)
                }
            }

            com.microsoft.clarity.l9.EventTracker.l0().H1(
                title,
                LanguagePack.A(t),
                com.microsoft.clarity.dj.MarketDataCenter.h().D(data.symbolId),
                data.symbolId, title,
                position, "",
                data.isCollected,
                data.curPrice?.toPlainString() ?: "",
                data.timeZoneRate?.toPlainString() ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportPlateClick(plate: String) {
        try {
            // favorite maps to COLLECTED, ConceptPlate to mc_plate_zone, and any other area id is
            // sent unchanged; reportSortClick uses the same mapping.
            val areaKey = when (mViewModel.areaId) {
                "favorite" -> {
                    "COLLECTED"
                }
                "ConceptPlate" -> {
                    "mc_plate_zone"
                }
                else -> {
                    mViewModel.areaId
                }
            }

            SpotTradeTracker.j(areaKey, plate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportSortClick(sortIndex: Int, sort: String?) {
        try {
            // The sort index is always reported, but the spot sort event is sent only when a key
            // is given.
            com.microsoft.clarity.n9.ContractTradeTracker.x(sortIndex)
            sort?.also {
                val p = when (mViewModel.areaId) {

                    "favorite" -> {
                        "COLLECTED"
                    }
                    "ConceptPlate" -> {
                        "mc_plate_zone"
                    }
                    else -> mViewModel.areaId
                }
                SpotTradeTracker.i(it, sortIndex, title, p)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateVolumeTitle() {
        // Picks one of two localized titles depending on whether TimeZoneSettings.d() is 0.
        binding.marketSortView.setUpDownRateTitle(
            if (TimeZoneSettings.d() == 0) com.microsoft.clarity.t8.LocalizedTexts.C6()
            else com.microsoft.clarity.t8.LocalizedTexts.js()
        )
    }

    companion object {

        /**
         * The area id goes into the arguments bundle under "areaId", which the framework restores
         * on recreation and mAreaId reads.
         */
        fun newInstance(areaId: String): CSSpotListFragment = CSSpotListFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("areaId", areaId)
            }
        }
    }
}
