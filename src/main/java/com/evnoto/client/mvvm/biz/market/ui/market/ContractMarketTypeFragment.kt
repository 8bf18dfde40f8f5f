/*
 * Shows the contract market list for one plate, whose id travels from newInstance through the
 * fragment arguments into the view model in loadData. initViews puts a skeleton list in place and
 * builds the real adapter and the sort view model, and loadData then registers the listeners and
 * observers. mAdapter and mSortViewModel are lateinit and are read by those observers, so
 * initViews must run before any of them emit. Observers run while the view is RESUMED. Item data
 * is sorted by the shared sort state before it reaches the adapter, and several global signals
 * trigger a full reload once rows are showing.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.databinding.FragmentContractMarketTypeBinding
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.ContractMarketItemData
import com.evnoto.client.mvvm.biz.market.vm.market.ContractMarketTypeViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.collectWhen
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.bj.s
import com.microsoft.clarity.jj.m
import com.microsoft.clarity.pj.MarketSharedViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 合约板块行情列表页
 */
class ContractMarketTypeFragment : BaseBindingBizStateFragment<ContractMarketTypeViewModel, FragmentContractMarketTypeBinding>(),
    MarketItemListener<ContractMarketItemData> {

    companion object {
        /**
         * The plate is stored under "contract_plate", the same key plateString reads back.
         */
        fun newInstance(plate: String): ContractMarketTypeFragment {
            val fragment = ContractMarketTypeFragment()
            val bundle = Bundle()
            bundle.putString("contract_plate", plate)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Wired to setSortCallback2, so it only logs the chosen sort type and direction and
         * changes no list state.
         */
        private fun trackSortSelection(sortType: Int, direction: Int) {
            com.microsoft.clarity.l9.EventTracker.l0().m1(sortType, direction, "合约")
        }
    }

    /**
     * Stays null when no parent market fragment is found, and then a pull-to-refresh calls nothing
     * on it.
     */
    private var marketSharedViewModel: MarketSharedViewModel? = null
    private lateinit var mAdapter: s
    /**
     * Scoped to the grandparent fragment when there is one, so sibling list fragments under the
     * same ancestor share one sort state.
     */
    private lateinit var mSortViewModel: MarketSortViewModel

    /**
     * Lazy, so the arguments are read on first use rather than at construction.
     */
    private val plateString by lazy { arguments?.getString("contract_plate") ?: "" }

    override fun getPageId(): Long = 108L


    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(binding, it) }
        // Only sortType is acted on; the direction string is passed along but ignored by
        // applySortSelection.
        binding.marketSortView.setSortCallback { sortType, sortDirection ->
            applySortSelection(sortType, sortDirection)
        }
        binding.marketSortView.setSortCallback2 { sortType, sortDirectionState ->
            trackSortSelection(sortType, sortDirectionState)
        }
    }

    /**
     * plateId is set before the observers are registered, so requests they trigger carry this
     * plate.
     */
    override fun loadData() {
        // 让 VM 知道自己属于哪个板块
        mViewModel.plateId = plateString

        initListener()
        initObserver()
    }

    private fun initObserver() {
        // -- 状态为 success 时刷新合约交易对 --
        com.microsoft.clarity.pk.a.k()
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                if ("success" == it.a()) {
                    mViewModel.refreshContractSymbols()
                }
            }

        // -- 列表已有数据时全量重拉 --
        com.microsoft.clarity.pk.a.p().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Reloads only when the adapter already holds rows; before that the first itemsFlow
            // emission fills the list.
            if (it.isNotEmpty() && mAdapter.currentList.isNotEmpty()) {
                mViewModel.reloadAll()
            }
        }

        // -- 交易对列表变化时按当前数据重新更新 --
        com.microsoft.clarity.dj.MarketDataCenter.e().A().collectWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) {
            // Combines the view model's current items with the new symbol list rather than
            // refetching.
            mViewModel.requestPlateUpdate(mViewModel.getItemsSnapshot(), it)
        }

        // -- 板块数据回吐：首次有数据时把骨架屏替换为列表 adapter --
        mViewModel.itemsFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { pair ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (pair == null) return@launch
                val dataList = pair.second
                // An empty list hands the recycler view to MarketEmptyAdapter, so a later
                // non-empty emission finds no s adapter and attaches mAdapter again.
                if (dataList.isEmpty()) {
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.symbolListRv)
                    return@launch
                }
                // Swaps the skeleton or empty adapter for mAdapter on the first non-empty data,
                // after a 100 ms delay; once mAdapter is attached, later emissions skip this step.
                if (binding.symbolListRv.adapter !is s) {
                    delay(100)
                    binding.symbolListRv.adapter = mAdapter
                }
                // isUpdating is passed with this submission and then cleared, so only one
                // submission sees it set.
                mAdapter.p(mSortViewModel.sortList(dataList), mViewModel.isUpdating)
                mViewModel.isUpdating = false
            }
        }

        // -- 监听币种排序规则，触发排序展示 --
        mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Re-sorts the last emitted items under the new rule and scrolls to the top once they
            // are submitted; the sort view is then synced with false passed.
            val dataList = mViewModel.itemsFlow.value?.second
            if (dataList != null) {
                mAdapter.p(mSortViewModel.sortList(dataList),true) {
                    binding.symbolListRv.scrollToPosition(0)
                }
            }
            binding.marketSortView.selectSort(mSortViewModel.toIndex(it), false)
        }

        // -- 列表已有数据时全量重拉 --
        com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Needs both a positive value and a populated list.
            if (it > 0L && mAdapter.currentList.isNotEmpty()) {
                mViewModel.reloadAll()
            }
        }

        // -- 状态为 success 且列表已有数据时全量重拉 --
        com.microsoft.clarity.pk.a.m()
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                if ("success" == it.a() && mAdapter.currentList.isNotEmpty()) {
                    mViewModel.reloadAll()
                }
            }
    }

    override fun initViews() {
        // The shared view model is scoped to the parent market fragment, so the refresh request
        // goes to that fragment's instance.
        NewMarketFragment.findParentMarketFragment(this)?.let {
            marketSharedViewModel = ViewModelProvider(it).get(MarketSharedViewModel::class.java)
        }
        mSortViewModel = ViewModelProvider(parentFragment?.parentFragment ?: this).get(MarketSortViewModel::class.java)

        // Animations are turned off and 15 skeleton rows stand in until the first data arrives.
        binding.symbolListRv.apply {
            itemAnimator = null
            animation = null
            layoutManager = WrapContentLinearLayoutManager(activity).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
        }

        // Built but not attached here; the itemsFlow observer attaches it when data arrives.
        mAdapter = s().apply {
            o(this@ContractMarketTypeFragment)
        }
    }

    /**
     * Logs the click with a 1-based position and with the prices as plain strings, empty when
     * null, then opens the K-line screen for the symbol if an activity is attached.
     */
    override fun a2(itemData: ContractMarketItemData, itemView: View, position: Int) {
        com.microsoft.clarity.l9.EventTracker.l0().L0("行情", "合约", itemData.symbol, "", position + 1, "", com.microsoft.clarity.dj.MarketDataCenter.f().r(itemData.symbol, "SWAP"),
                itemData.curPrice?.toPlainString() ?: "", itemData.timeZoneRate?.toPlainString() ?: "")

        activity?.let {
            startActivity(ContractKLineActivity.newIntentNewTask(it, itemData.symbol, "行情"))
        }
    }

    /**
     * Turns off pull-to-refresh and stops the parent from intercepting touches, so the gesture
     * stays on the item; refresh is turned back on only through callback e.
     */
    override fun f0(itemData: ContractMarketItemData, itemView: View, position: Int) {
        binding.refreshLayout.setEnableRefresh(false)
        itemView.parent.requestDisallowInterceptTouchEvent(true)
        activity?.let {
            m.N(it,childFragmentManager,itemView,itemData.uniqueId,"SWAP","",requireView(),
                isPlate = false,
                isFuturesBars = true,
                callback = object : m.a {
                    override fun a(): String {
                        return "合约"
                    }

                    // Logs only when isUpdate is true, with one label for c and another for d.
                    override fun c(isUpdate: Boolean) {
                        if (isUpdate) {
                            com.microsoft.clarity.l9.EventTracker.l0().A1("行情",itemData.symbol,  "收藏")
                        }
                    }

                    override fun d(isUpdate: Boolean) {
                        if (isUpdate) {
                            com.microsoft.clarity.l9.EventTracker.l0().A1("行情",itemData.symbol,  "取消收藏")
                        }
                    }

                    override fun e() {
                        binding.refreshLayout.setEnableRefresh(true)
                    }

                }
            )
        }
    }

    /**
     * Asks the shared view model with 5 and ends the refresh animation in its callback.
     */
    private fun onRefreshRequested(binding: FragmentContractMarketTypeBinding, state: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        marketSharedViewModel?.x(5) {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Only the index changes the sort; sortDirectionState is not used.
     */
    private fun applySortSelection(sortType: Int, sortDirectionState: String) {
        mSortViewModel.setSortByIndex(sortType)
    }
}
