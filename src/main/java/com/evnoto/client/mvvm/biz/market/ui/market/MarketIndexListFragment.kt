/*
 * Shows market index tickers in a RecyclerView, with an optional header panel for one selected
 * coin symbol and a sort bar above the list. initViews resolves shared view models from ancestor
 * fragments and installs a skeleton adapter, then loadData wires listeners and observers. Symbol
 * updates from MarketDataCenter go into the view model, whose tickerListFlow is sorted by
 * MarketSortViewModel and passed to the data adapter. A sort change re-sorts the last emitted
 * list. The selected symbol lives in messageLiveData, and each new value updates the header and
 * requests liquidation info for it.
 */
package com.evnoto.client.mvvm.biz.market.ui.market

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.R
import com.evnoto.client.databinding.FragmentMarketIndexListBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.market.entity.MarketIndexItemData
import com.evnoto.client.mvvm.biz.market.vm.market.MarketIndexListViewModel
import com.evnoto.client.mvvm.biz.market.vm.market.MarketSortViewModel
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import com.evnoto.uicomponents.dialog.SearchBottomListDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.bj.MarketIndexListAdapter
import com.microsoft.clarity.bj.MarketItemListener
import com.microsoft.clarity.bj.MergedMarketCoinAdapter
import com.microsoft.clarity.pj.MarketSharedViewModel
import com.microsoft.clarity.ul.TextDisplayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MarketIndexListFragment : BaseBindingBizStateFragment<MarketIndexListViewModel, FragmentMarketIndexListBinding>(), MarketItemListener<MarketIndexItemData> {

    /**
     * Created in initViews but attached to the RecyclerView only when the first non-empty ticker
     * list arrives; until then the skeleton adapter stays in place.
     */
    private var diffAdapter: MarketIndexListAdapter? = null
    /**
     * Stays null when no ancestor market fragment is found, and the refresh listener's call is
     * then skipped.
     */
    private var topInfoViewModel: MarketSharedViewModel? = null

    companion object {

        /**
         * The flag is read back in initViews, which treats a missing value as true.
         */
        fun createInstance(showHeaderInfo: Boolean): MarketIndexListFragment {
            return MarketIndexListFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("key_show_header_info", showHeaderInfo)
                arguments = bundle
            }
        }
    }

    /**
     * Both steps use mSortViewModel and diffAdapter, which initViews assigns, so initViews must
     * have run first.
     */
    override fun loadData() {
        initListener()
        initObserver()
    }

    private lateinit var mSortViewModel: MarketSortViewModel

    override fun initViews() {
        NewMarketFragment.findParentMarketFragment(this)?.let {
            topInfoViewModel = ViewModelProvider(it).get(MarketSharedViewModel::class.java)
        }
        // Scoped to the grandparent fragment when there is one, so every fragment resolving it
        // from that grandparent gets the same instance; otherwise it is scoped to this fragment.
        mSortViewModel = ViewModelProvider(parentFragment?.parentFragment ?: this).get(MarketSortViewModel::class.java)
        val recyclerView = binding.recyclerView
        recyclerView.animation = null
        // With no item animator, adapter updates are applied without change animations.
        recyclerView.itemAnimator = null
        val layoutManager = WrapContentLinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        // Shows 15 placeholder rows until real data replaces this adapter.
        recyclerView.adapter = com.microsoft.clarity.nm.SkeletonListAdapter(R.layout.item_skeleton_home_rank, 15)
        // A missing argument defaults to true. The label's condition is the same flag written
        // inversely, so the header and label are shown or hidden together.
        val showHeaderInfo = arguments?.getBoolean("key_show_header_info", true) ?: true
        binding.marketIndexTopInfo.visibility = if (showHeaderInfo) View.VISIBLE else View.GONE
        binding.globalPrimaryIndexLabel.visibility = if (showHeaderInfo.not()) View.GONE else View.VISIBLE

        diffAdapter = MarketIndexListAdapter().apply {
            o(this@MarketIndexListFragment)
        }
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator is stopped in the callback, whatever the result.
            topInfoViewModel?.x(3) { result ->
                binding.refreshLayout.finishRefresh()
            }

        }
        binding.marketSortView.setMarketTitle(com.microsoft.clarity.t8.LocalizedTexts.l6())
        binding.marketSortView.setPriceTitle(com.microsoft.clarity.t8.LocalizedTexts.Ln())
        binding.marketSortView.setUpDownRateTitle(com.microsoft.clarity.t8.LocalizedTexts.Qn())
        // Only the index is forwarded. The resulting sort state reaches the sortState collector in
        // initObserver.
        binding.marketSortView.setSortCallback { index, s ->
            mSortViewModel.setSortByIndex(index)
        }

        binding.marketIndexTopInfo.setCallback(object : MarketIndexTopInfoView.OperateCallback {
            override fun onOperate() {
                val symbols = com.microsoft.clarity.dj.MarketDataCenter.g().g()
                // The picker opens only when the data center has symbols.
                if (symbols.isNotEmpty()) {
                    showSearchDialog()
                }
            }
        })

        binding.globalPrimaryIndexLabel.apply {
            text = com.microsoft.clarity.t8.LocalizedTexts.Ck()
            setOnClickListener {
                showConfirmDialog()
            }
        }
    }

    private fun initObserver() {
        // On a "success" emission, the handler clears the view model's symbols and rebinds the
        // header from the data center. It then resets the selected symbol, and the messageLiveData
        // observer requests liquidation info for that symbol.
        com.microsoft.clarity.pk.a.r().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it.a() == "success") {
                mViewModel.clearSymbols()
                binding?.marketIndexTopInfo?.run {
                    bindMarketInfo(com.microsoft.clarity.dj.MarketDataCenter.g().f())
                    mViewModel.messageLiveData.value = com.microsoft.clarity.dj.MarketDataCenter.g().d()
                }
            }
        }
        mViewModel.liquidationLiveData.observe(viewLifecycleOwner) {
            binding?.marketIndexTopInfo?.bindLiquidation(it)
        }
        mViewModel.messageLiveData.observe(viewLifecycleOwner) { coinSymbol ->
            binding?.marketIndexTopInfo?.setCoinGlassText(coinSymbol!!)
            mViewModel.requestLiquidationInfo(coinSymbol!!)
        }
        // Each symbol-list emission is merged with the view model's current ticker copy.
        com.microsoft.clarity.dj.MarketDataCenter.g().j().flowOn(Dispatchers.Main)
            .launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED, false) { symbols ->
                mViewModel.updateTickers(
                    curSymbolList = mViewModel.tickerListCopy,
                    tickerSymbolIdList = symbols
                )
            }

        mViewModel.tickerListFlow.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) { pair ->
            viewLifecycleOwner.lifecycleScope.launch {
                // A null pair is ignored. Only the second element, the ticker list, is displayed.
                val (_, list2) = pair ?: return@launch

                if (list2.isEmpty()) {
                    // For an empty list the sort bar keeps its current visibility.
                    com.microsoft.clarity.bj.MarketEmptyAdapter.a(binding.recyclerView)
                } else {
                    binding.marketSortView.visibility = View.VISIBLE
                    // Swap the skeleton placeholder adapter for the data adapter
                    if (binding.recyclerView.adapter !is MergedMarketCoinAdapter) {
                        // The swap runs in its own coroutine, so this 100 ms delay does not hold
                        // up the flow collector.
                        delay(100)
                        binding.recyclerView.adapter = diffAdapter
                    }
                    // The refreshing flag is cleared in the completion callback.
                    diffAdapter?.p(mSortViewModel.sortList(list2), mViewModel.refreshing) {
                        mViewModel.refreshing = false
                    }
                }
            }
        }

        mSortViewModel.sortState.launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Re-sorts the last emitted list. For example, picking sort index 2 calls
            // setSortByIndex(2), sortState emits, the list is re-sorted and scrolled to the top,
            // and the sort bar selects toIndex(state). If no list has arrived yet, only the sort
            // bar selection changes.
            val items  = mViewModel.tickerListFlow.value?.second
            if(items != null){
                diffAdapter?.p(mSortViewModel.sortList(items), true){
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            binding.marketSortView.selectSort(mSortViewModel.toIndex(it), false)
        }
    }

    override fun a2(itemData: MarketIndexItemData, itemView: View, position: Int) {
        // The same string serves as the result key and the bundle key. The value is the tapped
        // item's id.
        setFragmentResult("key_select_index_bean_result", Bundle().apply {
            putString("key_select_index_bean_result", itemData.id)
        })
    }

    override fun f0(itemData: MarketIndexItemData, itemView: View, position: Int) {
    }

    private fun showConfirmDialog() {
        // The dialog sets only a negative button text.
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
            .setMessage(com.microsoft.clarity.t8.LocalizedTexts.Sn())
            .setTextGravity(Gravity.CENTER)
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Vk())
            .build()
            .show(childFragmentManager, "SimpleConfirmDialog")
    }

    private fun showSearchDialog() {
        // The preselected row is the position of the current symbol in this list. indexOf gives -1
        // when the symbol is absent, and 0 is used only when the list is null.
        val items = com.microsoft.clarity.dj.MarketDataCenter.g().a()
        SearchBottomListDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.j2())
            .setItems(com.microsoft.clarity.dj.MarketDataCenter.g().e())
            .setSelectedIndex(items?.indexOf(mViewModel.messageLiveData.value) ?: 0)
            .setEmptyTips(com.microsoft.clarity.t8.LocalizedTexts.Pj())
            .setHint(com.microsoft.clarity.t8.LocalizedTexts.Xs())
            .setHeaderText(com.microsoft.clarity.t8.LocalizedTexts.k4())
            .setItemSelectListener {
                // Writing the chosen display field to messageLiveData updates the header and
                // requests liquidation info through the observer.
                mViewModel.messageLiveData.value = (it as TextDisplayItem).displayField
            }
            .build()
            .show(childFragmentManager, "CoinGlassBottomListDialog")
    }

    override fun d(): Long {
        return 107L
    }
}
