/*
 * Shows a contract account's past orders in one of four tabs picked by viewModel.tabType: 1
 * stop-loss, 2 trigger, 3 trailing, and any other value limit orders. Events from the tab bar, the
 * refresh layout and the activity-scoped ContractSharedViewModel all call viewModel.loadByType,
 * passing "" as the symbol when showOtherTradePair is 1. The view model's LiveData then feed the
 * active tab's list into its adapter through updateList. createAdapter wraps that adapter in a
 * ConcatAdapter with empty, loading, action and footer rows, whose visibility comes from
 * tabSwitchEvent and whether the list is empty. mSharedViewModel must be set in onCreate before
 * onViewCreated registers the observers.
 */
package com.evnoto.client.mvvm.biz.contract.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.app.utils.HomeCallBackUtils
import com.evnoto.client.databinding.FragmentContractHistoryEntrustListBinding
import com.evnoto.client.databinding.ListFutureActiveTrailingEntrustBinding
import com.evnoto.client.databinding.ListFutureActiveTriggerEntrustBinding
import com.evnoto.client.databinding.ListFutureHistoryLimitEntrustBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.ui.activity.BaseActivity
import com.evnoto.client.mvp.ui.activity.MainActivity
import com.evnoto.client.mvp.ui.adapter.contract.ContractHistoryStopLossAdapter
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareInfo
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.contract.vm.ContractHistoryEntrustViewModel
import com.evnoto.client.mvvm.biz.contract.vm.ContractSharedViewModel
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import java.math.BigDecimal

class ContractHistoryEntrustFragment :
    BaseBindingFragment<ContractHistoryEntrustViewModel, FragmentContractHistoryEntrustListBinding>() {
    /**
     * Set in onCreate from the activity's ViewModelProvider, so every fragment of the same
     * activity shares this instance. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSharedViewModel: ContractSharedViewModel
    /**
     * Each tab adapter stays null until createAdapter first shows that tab, and is then reused on
     * later visits. The ?. calls in updateList therefore skip tabs that were never shown.
     */
    private var limitEntrustAdapter: LimitEntrustAdapter? = null
    private var stopLossAdapter: ContractHistoryStopLossAdapter? = null
    private var triggerAdapter: TriggerEntrustAdapter? = null
    private var trailingAdapter: TrailingEntrustAdapter? = null
    /**
     * Built on the first share in shareEntrust and reused for every later share.
     */
    private var shareDialog: com.microsoft.clarity.ma.ShareDialogHelper? = null

    /**
     * These four row adapters are created once, and every ConcatAdapter that createAdapter builds
     * reuses the same instances.
     */
    private var actionAdapter = com.microsoft.clarity.tj.c()
    private var loadingAdapter = com.microsoft.clarity.tj.SignUpGuideRowAdapter()
    private val emptyAdapter = com.microsoft.clarity.tj.EmptyDataRowAdapter()
    private var footerAdapter = com.microsoft.clarity.ph.ListFooterTextAdapter(com.microsoft.clarity.t8.LocalizedTexts.tf(), 17)

    companion object {
        @JvmStatic
        fun open(context: Context, symbol: String) {
            // The lookup runs only when TextHelper.J returns false for the symbol. Otherwise
            // marketSymbol stays null.
            val marketSymbol: ContractMarketSymbolEntity? =
                if (!com.microsoft.clarity.ma.TextHelper.J(symbol)) com.microsoft.clarity.na.ContractSharedData.q0(false, symbol) else null
            // A null lookup result counts as not valid, so nothing opens.
            val isValid = marketSymbol?.isActiveOrSuspendSymbol() ?: false
            if (isValid) {
                HomeCallBackUtils.startIntent(
                    MainActivity.createContractTradeIntent(
                        context,
                        0,
                        symbol,
                        "\u73b0\u8d27K\u7ebf"
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentFragmentActivity = requireActivity()
        // Done in onCreate so the shared model exists before onViewCreated observes its events.
        mSharedViewModel = ViewModelProvider(parentFragmentActivity)[ContractSharedViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = WrapContentLinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Of all the loadByType calls here, only this one passes false as the second argument.
        // Every other caller passes true.
        binding.refreshLayout.setOnLoadMoreListener {
            val symbol = when {
                mSharedViewModel.showOtherTradePair == 1 -> ""
                else -> mSharedViewModel.symbol
            }
            viewModel.loadByType(false, false, symbol, mSharedViewModel.sortType)
        }
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            // With no item animator, the full-list redraws from notifyDataSetChanged run without
            // animation.
            itemAnimator = null
            this.adapter = createAdapter()
        }
        // Fills the new adapter with whatever lists the view model already holds and sets the row
        // flags before any new load returns.
        updateList()
        com.microsoft.clarity.ik.FuturesListDividerHelper.a(binding.recyclerView, requireContext())
        // tabType has to be set before totalCountLiveData, because that observer calls
        // createAdapter, which reads tabType to pick the adapter.
        binding.contractEntrustTab.setListTabCallback {
            viewModel.tabType = it
            viewModel.totalCountLiveData.value = it
        }

        mSharedViewModel.run {
            command.run {
                reloadEvent.observe(viewLifecycleOwner) {
                    val symbol = when {
                        mSharedViewModel.showOtherTradePair == 1 -> ""
                        else -> mSharedViewModel.symbol
                    }
                    viewModel.loadByType(false, true, symbol, mSharedViewModel.sortType)
                }

                // Makes the same call as the reload event, with the same arguments.
                loadMoreEvent.observe(viewLifecycleOwner) {
                    val symbol = when {
                        mSharedViewModel.showOtherTradePair == 1 -> ""
                        else -> mSharedViewModel.symbol
                    }
                    viewModel.loadByType(false, true, symbol, mSharedViewModel.sortType)
                }
            }

            // Unlike the other observers, this one passes the emitted value as the sort type
            // instead of mSharedViewModel.sortType.
            loadingEvent.observe(viewLifecycleOwner) {
                val symbol = when {
                    mSharedViewModel.showOtherTradePair == 1 -> ""
                    else -> mSharedViewModel.symbol
                }
                viewModel.loadByType(false, true, symbol, it)
            }

            sortTypeEvent.observe(viewLifecycleOwner) {
                val symbol = when {
                    mSharedViewModel.showOtherTradePair == 1 -> ""
                    else -> mSharedViewModel.symbol
                }
                viewModel.loadByType(false, true, symbol, mSharedViewModel.sortType)
            }
        }

        viewModel.run {
            // Only a value of -1 stops both the refresh and the load-more indicators. Any other
            // value is ignored here.
            g_3.observe(viewLifecycleOwner) {
                if (it == -1) {
                    binding.refreshLayout.run {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            }

            n.observe(viewLifecycleOwner) {
                // The negated value goes to setNoMoreData. updateList reads the same LiveData and
                // treats null as true.
                binding.refreshLayout.setNoMoreData(!it)
            }

            totalCountLiveData.observe(viewLifecycleOwner) {
                // Replaces the whole adapter for the tab just chosen, then reloads its data from
                // the first page onward with the current filters.
                binding.recyclerView.adapter = createAdapter()

                val showAll = mSharedViewModel.showOtherTradePair == 1
                val symbol = if (showAll) "" else mSharedViewModel.symbol
                viewModel.loadByType(false, true, symbol, mSharedViewModel.sortType)
            }

            // 限价委托（历史记录）
            limitEntrustLiveData.observe(viewLifecycleOwner) {
                // updateList reads viewModel.limitEntrustList rather than the emitted value. An
                // update that arrives while another tab is active is shown only when that tab is
                // chosen again.
                if (tabType == 0) {
                    updateList()
                }
            }

            // 止损委托
            stopOrderLiveData.observe(viewLifecycleOwner) {
                if (tabType == 1) {
                    updateList()
                }
            }

            // 计划委托
            planOrderLiveData.observe(viewLifecycleOwner) {
                if (tabType == 2) {
                    // The emitted list is pushed first. updateList then pushes
                    // viewModel.planOrderList into the same adapter.
                    triggerAdapter?.updateItems(it)
                    updateList()
                }
            }

            // 跟踪委托
            tradeOrderLiveData.observe(viewLifecycleOwner) {
                if (tabType == 3) {
                    trailingAdapter?.updateItems(it)
                    updateList()
                }
            }
        }
    }

    /**
     * Picks or creates the adapter for viewModel.tabType and clears it, so rows from an earlier
     * visit don't show before the reload. It then sets the row flags and wraps everything in a new
     * ConcatAdapter.
     */
    fun createAdapter(): RecyclerView.Adapter<*> =
        when (viewModel.tabType) {
            2 -> {
                (triggerAdapter ?: TriggerEntrustAdapter(mutableListOf())
                    .also { triggerAdapter = it }).apply {
                    updateItems(emptyList())
                }
            }

            3 -> {
                (trailingAdapter ?: TrailingEntrustAdapter(mutableListOf())
                    .also { trailingAdapter = it }).apply {
                    updateItems(emptyList())
                }
            }

            1 -> {
                (stopLossAdapter ?: ContractHistoryStopLossAdapter(mutableListOf())
                    .also {
                        stopLossAdapter = it
                    }).apply {
                    updateData(emptyList())
                }
            }

            else -> {
                (limitEntrustAdapter ?: LimitEntrustAdapter(mutableListOf(), object :
                    com.microsoft.clarity.th.FutureHistoryOrderViewHolder.a {
                    override fun a(item: LimitEntrustBO) {
                        openDetail(item)
                    }

                    override fun b(item: LimitEntrustBO) {
                        shareEntrust(item)
                    }
                })
                    .also { limitEntrustAdapter = it }).apply {
                    updateItems(emptyList())
                }
            }
        }.apply {
            // A tabSwitchEvent value of 3 sets the loading flag, and a value of 2 sets the action
            // flag. For the three inner adapters, itemCount is 0 at this point because they were
            // just cleared. Example: with tabSwitchEvent 1, the empty row is shown and the footer
            // is hidden.
            val loading = mSharedViewModel.tabSwitchEvent.value == 3
            loadingAdapter.d(loading)
            val actionHidden = mSharedViewModel.tabSwitchEvent.value == 2
            actionAdapter.e(actionHidden)
            emptyAdapter.c(
                loading.not() && actionHidden
                    .not() && itemCount <= 0
            )
            footerAdapter.c(
                loading.not() && actionHidden
                    .not() && itemCount > 0
            )

            // A new listener is attached on each createAdapter call. a() opens the recharge
            // currency search and calls ContractTradeTracker.h, while b() sets
            // noAssetTransferRequest to null and calls ContractTradeTracker.V.
            actionAdapter.d(object : com.microsoft.clarity.tj.c.b {
                override fun a() {
                    com.evnoto.client.abtest.ABJumper.openCurrencySearchForRecharge(activity)
                    com.microsoft.clarity.n9.ContractTradeTracker.h()
                }

                override fun b() {
                    mSharedViewModel.noAssetTransferRequest.value = null
                    com.microsoft.clarity.n9.ContractTradeTracker.V()
                }
            })
        }.let {
            // Row order: the empty row, then loading, the order list, the action row and the
            // footer.
            ConcatAdapter(
                emptyAdapter,
                loadingAdapter,
                it,
                actionAdapter,
                footerAdapter
            )
        }

    /**
     * Pushes the active tab's list from the view model into its adapter. hasList is true when that
     * list is not empty, and it drives the empty row, the footer and load-more.
     */
    private fun updateList() {
        var hasList = when (viewModel.tabType) {
            3 -> {
                viewModel.tradeOrderList.apply {
                    trailingAdapter?.updateItems(this)
                }
            }

            2 -> {
                viewModel.planOrderList.apply {
                    triggerAdapter?.updateItems(this)
                }
            }

            1 -> {
                viewModel.stopOrderList.apply {
                    stopLossAdapter?.updateData(this)
                }
            }

            else -> {
                viewModel.limitEntrustList.apply {
                    limitEntrustAdapter?.updateItems(this)
                }
            }
        }.isNotEmpty()

        val tabSwitch = mSharedViewModel.tabSwitchEvent.value == 3
        loadingAdapter.d(tabSwitch)

        val actionHidden = mSharedViewModel.tabSwitchEvent.value == 2
        actionAdapter.e(actionHidden)

        // 数据为空
        emptyAdapter.c(
            tabSwitch.not()
                .and(actionHidden.not())
                .and(hasList.not())
        )

        // 没有更多
        val hasMore = viewModel.n.value ?: true
        // The footer shows only when there is no more data, neither flag is set and the list has
        // items. Load-more is enabled only when more data exists under the same conditions.
        // Example: n is false, tabSwitchEvent is 1 and there are 5 items, so the footer shows and
        // load-more is off. When n is null, hasMore is true and the footer stays hidden.
        footerAdapter.c(
            hasMore.not().and(tabSwitch.not()).and(actionHidden.not()).and(hasList)
        )
        binding.refreshLayout.setEnableLoadMore(
            hasMore.and(tabSwitch.not()).and(actionHidden.not()).and(hasList)
        )
    }

    /**
     * Holds the limit-order rows. updateItems swaps in the list it is given and redraws every row.
     */
    private inner class LimitEntrustAdapter(
        var items: List<LimitEntrustBO>,
        private val callback: com.microsoft.clarity.th.FutureHistoryOrderViewHolder.a,
    ) :
        RecyclerView.Adapter<com.microsoft.clarity.th.FutureHistoryOrderViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): com.microsoft.clarity.th.FutureHistoryOrderViewHolder {
            return com.microsoft.clarity.th.FutureHistoryOrderViewHolder(
                ListFutureHistoryLimitEntrustBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), callback
            )
        }

        override fun onBindViewHolder(holder: com.microsoft.clarity.th.FutureHistoryOrderViewHolder, position: Int) {
            // Returns without binding when the position is past the last item.
            if (position > items.size - 1) return
            holder.d(items[position])
        }

        override fun getItemCount() = items.size

        fun updateItems(items: List<LimitEntrustBO>) {
            // Keeps the reference it is given, so the view model's list and the adapter share the
            // same object.
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Binds trigger-order rows, passing null as the holder's second argument.
     */
    private inner class TriggerEntrustAdapter(
        var items: List<com.microsoft.clarity.qh.d>
    ) : RecyclerView.Adapter<com.microsoft.clarity.th.FuturePlanOrderViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): com.microsoft.clarity.th.FuturePlanOrderViewHolder {
            return com.microsoft.clarity.th.FuturePlanOrderViewHolder(
                ListFutureActiveTriggerEntrustBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), null
            )
        }

        override fun onBindViewHolder(holder: com.microsoft.clarity.th.FuturePlanOrderViewHolder, position: Int) {
            holder.d(items[position])
        }

        override fun getItemCount() = items.size

        fun updateItems(items: List<com.microsoft.clarity.qh.d>) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Binds trailing-order rows, passing null as the holder's second argument, the same way the
     * trigger adapter does.
     */
    private inner class TrailingEntrustAdapter(
        var items: List<com.microsoft.clarity.qh.c>
    ) : RecyclerView.Adapter<com.microsoft.clarity.th.FutureTrackOrderViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): com.microsoft.clarity.th.FutureTrackOrderViewHolder {
            return com.microsoft.clarity.th.FutureTrackOrderViewHolder(
                ListFutureActiveTrailingEntrustBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), null
            )
        }

        override fun onBindViewHolder(holder: com.microsoft.clarity.th.FutureTrackOrderViewHolder, position: Int) {
            holder.c(items[position])
        }

        override fun getItemCount() = items.size

        fun updateItems(items: List<com.microsoft.clarity.qh.c>) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Opens the "/contract/history/detail" route through FlutterRouteOpener, sending the order's
     * toMap result under the key "modelJson".
     */
    private fun openDetail(bo: LimitEntrustBO) {
        com.microsoft.clarity.wc.FlutterRouteOpener.a_4.c(
            "/contract/history/detail",
            mapOf(
                "modelJson" to bo.toMap()
            )
        )
    }

    /** Page name sent with the share. */
    private val sensorsPageName: String
        get() = javaClass.simpleName

    /**
     * Returns early when the fragment has no activity. The activity cast throws ClassCastException
     * if the host is not a BaseActivity.
     */
    private fun shareEntrust(bo: LimitEntrustBO) {
        if (activity == null) return
        if (shareDialog == null)
            shareDialog = com.microsoft.clarity.ma.ShareDialogHelper(activity as BaseActivity<*>)
        // The title comes from TextHelper.k applied to the display name and the future type
        // string.
        val name = com.microsoft.clarity.ma.TextHelper.k(bo.symbolDisplayName, bo.futureTypeString)
        // A null pnlRate or profit is sent as BigDecimal.ZERO, and the page name is this class's
        // simple name.
        val info = FutureEntrustShareInfo(
            name,
            bo.side,
            bo.leverage,
            bo.pnlRate ?: BigDecimal.ZERO,
            bo.profit ?: BigDecimal.ZERO,
            bo.getAmountScale(),
            bo.getSettleCoin(),
            bo.openAvgPrice,
            bo.dealAvgPrice,
            bo.getPriceScale(),
            sensorsPageName,
            true,
            bo.createTime
        )

        shareDialog?.j(info)
    }
}
