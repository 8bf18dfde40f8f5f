/*
 * Shows the spot history order list inside a parent spot fragment and shares SpotViewModel with
 * that parent. onCreate subscribes to the parent's tab, symbol and filter events and to this
 * fragment's view model, so each event ends in a reload or in recomputing which rows are visible.
 * onViewCreated wires the two checkboxes, whose changes are written to shared preferences and
 * trigger a reload, then stacks all adapters in one ConcatAdapter. updateEmptyState decides which
 * rows show and whether load-more is enabled; it runs after each order update and once when the
 * view is built.
 */
package com.evnoto.client.mvvm.biz.spot.trade.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.databinding.FragmentSpotHistoryEntrustBinding
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotHistoryEntrustViewModel
import com.evnoto.client.mvvm.biz.spot.trade.vm.SpotViewModel
import com.microsoft.clarity.ma.SpotTradeHelper
import com.microsoft.clarity.ph.ListFooterTextAdapter
import com.microsoft.clarity.t8.LocalizedTexts
import com.microsoft.clarity.tj.EmptyDataRowAdapter
import com.microsoft.clarity.tj.SignUpGuideRowAdapter
import com.microsoft.clarity.tj.SpotOrderHistoryAdapter
import com.microsoft.clarity.tj.SpotPageBottomPaddingAdapter
import com.microsoft.clarity.tj.c
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 现货张-历史委托
 */
class SpotHistoryEntrustFragment: BaseSpotViewPagerFragment<SpotHistoryEntrustViewModel, FragmentSpotHistoryEntrustBinding>() {
    private val orderHeaderAdapter = SpotOrderHistoryAdapter()
    private val loadingFooterAdapter = EmptyDataRowAdapter()
    private val emptyStateAdapter = c()
    private val listFooterAdapter = SignUpGuideRowAdapter()
    private val noDataAdapter = ListFooterTextAdapter(LocalizedTexts.rq(), 17)

    /**
     * Hands listFooterAdapter to the base class as the list adapter.
     */
    override val listAdapter: SignUpGuideRowAdapter get() = listFooterAdapter

    override val recyclerView: RecyclerView? get() = binding?.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to the parent fragment, so this shares the parent's SpotViewModel
        // instance; requireParentFragment throws if the fragment is not nested.
        val spotViewModel = ViewModelProvider(requireParentFragment()).get(SpotViewModel::class.java)
        spotViewModel.eventHandlers.onSpotTabSelected.observe(this) {
            viewModel.reload(false, true)
        }
        spotViewModel.eventHandlers.onSpotSymbolChanged.observe(this) {
            // Filters by symbol only when SpotTradeHelper.l() is true and the parent has a
            // non-empty current symbol; otherwise an empty symbol is used.
            val symbol = if (SpotTradeHelper.l() && !parentViewModel.currentSymbol.isNullOrEmpty()) {
                parentViewModel.currentSymbol!!
            } else {
                ""
            }
            viewModel.symbol = symbol
            viewModel.reload(false, true)
        }
        spotViewModel.filterSymbolCb.observe(this) { filterTag ->
            if (filterTag != "FILTER_SYMBOL_HISTORY_ENTRUST") {
                val currentBinding = binding
                val symbolCheckBox = currentBinding?.cbSymbol
                if (symbolCheckBox != null) {
                    val shouldFilterBySymbol = SpotTradeHelper.l()
                    // Skips setChecked when the state already matches, so the checkbox listener
                    // does not fire and cause a redundant reload.
                    if (symbolCheckBox.isChecked != shouldFilterBySymbol) {
                        symbolCheckBox.setChecked(shouldFilterBySymbol)
                    }
                }
            }
        }
        parentViewModel = spotViewModel
        viewModel.g_3.observe(this) {
            // -1 means the request failed: stop both refresh and load-more animations
            if (binding.refreshLayout != null && binding.refreshLayout is SmartRefreshLayout && -1 == it) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.n.observe(this) {
            if (binding.refreshLayout != null && binding.refreshLayout is SmartRefreshLayout) {
                // Marks no more data when n emits false.
                binding.refreshLayout.setNoMoreData(!it)
            }
        }
        viewModel.ordersLiveData.observe(this) {
            updateEmptyState()
        }
        // Same symbol rule as the symbol-change observer, applied once at creation.
        val symbol = if (SpotTradeHelper.l() && !parentViewModel.currentSymbol.isNullOrEmpty()) {
            parentViewModel.currentSymbol!!
        } else {
            ""
        }
        viewModel.symbol = symbol
        viewModel.filterOpen = SpotTradeHelper.m()
    }

    override fun onDestroyView() {
        // Clears the binding before the superclass teardown so observers that outlive the view see
        // null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws NullPointerException if the binding is not set after the superclass call.
        val currentBinding = binding!!
        currentBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more passes false as the second argument, while every other reload passes true.
            viewModel.reload(false, false)
        }
        currentBinding.cbSymbol.setText(LocalizedTexts.X5())
        // Saves the switch, recomputes the symbol, reloads, then posts this fragment's tag so
        // other tabs can sync their checkbox.
        currentBinding.cbSymbol.setOnCheckedChangeListener { buttonView, isChecked ->
            val sharedPreferences = com.microsoft.clarity.ma.j.c()
            sharedPreferences.c("sf_spot_common_filter_symbol_switch", isChecked)
            val symbol = if (isChecked && !parentViewModel.currentSymbol.isNullOrEmpty()) {
                parentViewModel.currentSymbol!!
            } else {
                ""
            }
            viewModel.symbol = symbol
            viewModel.reload(false, true)
            parentViewModel.filterSymbolCb.setValue("FILTER_SYMBOL_HISTORY_ENTRUST")
        }
        // The listener is already attached, so this call runs it whenever the state actually
        // changes.
        currentBinding.cbSymbol.setChecked(SpotTradeHelper.l())
        currentBinding.cbHiddenCancelOrder.setText(LocalizedTexts.G3())
        // Set before its listener is attached, so restoring the saved state triggers no reload.
        currentBinding.cbHiddenCancelOrder.setChecked(SpotTradeHelper.m())
        currentBinding.cbHiddenCancelOrder.setOnCheckedChangeListener { buttonView, isChecked ->
            val sharedPreferences = com.microsoft.clarity.ma.j.c()
            sharedPreferences.c("sf_spot_common_filter_canceled_switch", isChecked)
            viewModel.filterOpen = isChecked
            viewModel.reload(false, true)
        }
        currentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        orderHeaderAdapter.c(spotOrderInfo)
        // The first callback opens the deposit page after login, the second jumps to transfer;
        // each also records a click.
        emptyStateAdapter.d(object : c.b {
            override fun a() {
                spotFragment?.openDepositPageAfterLogin(null)
                trackDepositClick()
            }

            override fun b() {
                spotFragment?.jumpTransfer("交易页-无资产引导")
                trackTransferClick()
            }
        })
        // ConcatAdapter shows these adapters top to bottom in this order.
        currentBinding.recyclerView.adapter = ConcatAdapter(
            loadingFooterAdapter,
            listFooterAdapter,
            orderHeaderAdapter,
            emptyStateAdapter,
            noDataAdapter,
            SpotPageBottomPaddingAdapter(),
        )
        updateEmptyState()
    }

    /**
     * Recomputed on each access; null when spotFragment is null.
     */
    private val spotOrderInfo: com.microsoft.clarity.hf.SpotOrderRecords.c?
        get() = spotFragment?.getOrderRecordListener()

    private fun updateEmptyState() {
        val orders = viewModel.ordersLiveData.value
        orderHeaderAdapter.d(orders)
        val requesting = parentViewModel.isTradeEnabled
        listFooterAdapter.d(requesting)
        val needLogin = parentViewModel.isEmptyTradeList
        emptyStateAdapter.e(needLogin)
        val hasOrders = !orders.isNullOrEmpty()
        // Shown only when all three flags are false, e.g. requesting false, needLogin false and an
        // empty order list.
        loadingFooterAdapter.c(!requesting && !needLogin && !hasOrders)
        // With orders present and both flags false, n false shows noDataAdapter, while n true or
        // null enables load-more instead, so never both.
        noDataAdapter.c(!(viewModel.n.value != false) && !requesting && !needLogin && hasOrders)
        binding.refreshLayout.setEnableLoadMore((viewModel.n.value != false) && !requesting && !needLogin && hasOrders)
    }
}
