/*
 * Shows the futures order list under four tabs and hands every user action on an order to view
 * models. The tabs are limit, stop-loss/take-profit, plan and track orders, at indices 0 to 3. An
 * activity-scoped ContractSharedViewModel pushes in list data, per-tab counts, load states, ticker
 * and position updates; observers here turn them into adapter swaps, payload-only row refreshes,
 * tab switches and refreshes of whichever edit dialog is open. Clicks on adapter rows open edit
 * dialogs or cancel orders through ContractEntrustViewModel. Edit dialogs shown on
 * childFragmentManager return their edits through fragment results that registerResultListeners
 * routes to the same view model. Dialogs are kept in fields so later events can reach the one on
 * screen.
 */
package com.evnoto.client.mvvm.biz.contract.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.mvp.model.entity.contract.ContractBatchStopLossParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCancelPlanParamEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCancelStopParamEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCancelTrackParamEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity
import com.evnoto.client.mvp.model.entity.contract.ContractEntrustAddTpSlParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStopLossParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.contract.entity.PlanOrderRequestEntity
import com.evnoto.client.mvvm.biz.contract.entity.PlanOrderTpSlEntity
import com.evnoto.client.mvvm.biz.contract.entity.TrackOrderRequestEntity
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractLimitOrderEditDialog
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractPlanOrderEditDialog
import com.evnoto.client.mvvm.biz.contract.ui.widget.ContractTrackOrderEditDialog
import com.evnoto.client.mvvm.biz.contract.vm.ContractEntrustViewModel
import com.evnoto.client.mvvm.biz.contract.vm.ContractSharedViewModel
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.evnoto.client.databinding.FragmentContractEntrustListBinding
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.ba.m
import com.microsoft.clarity.ba.q
import com.microsoft.clarity.eh.ContractEmptyOrderAdapter
import com.microsoft.clarity.eh.ContractRegisterGuideAdapter
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.ql.f
import java.util.ArrayList
import java.util.HashMap

class ContractEntrustFragment : BaseBindingFragment<ContractEntrustViewModel, FragmentContractEntrustListBinding>() {

    /**
     * Created in onCreate from the activity's ViewModelProvider, so it is the instance other
     * fragments of the same activity see; every observer and lazy adapter below reads it, so
     * nothing may touch it before onCreate.
     */
    private lateinit var sharedViewModel: ContractSharedViewModel
    /**
     * Index of the tab now shown: 0 limit, 1 stop-loss/take-profit, 2 plan, 3 track, the same
     * order used by setTabValue and tabName. Several observers act only when it has a given value.
     */
    private var selectedTabIndex: Int = 0
    private var stopLossDialog: AlterStopLossDialog? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Makes the guide-show tracking call fire at most once while the register-guide adapter stays
     * attached; the loadState observer clears it whenever the state is anything other than 3.
     */
    private var guideEventHandled: Boolean = false
    private var limitOrderEditDialog: ContractLimitOrderEditDialog? = null
    private var planOrderEditDialog: ContractPlanOrderEditDialog? = null
    private var trackOrderEditDialog: ContractTrackOrderEditDialog? = null
    /**
     * The same list instance is passed to the entrust adapter's constructor, and the
     * transListEvent observer refills it in place rather than replacing it. refreshListPayload
     * also uses its size as the row count.
     */
    private val transListItems = ArrayList<ContractTransListItem>()
    /**
     * Used only to post applyTabHeight onto a later main-thread message.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val emptyAdapter by lazy { ContractEmptyOrderAdapter() }
    private val registerGuideAdapter by lazy { ContractRegisterGuideAdapter() }
    /**
     * Adapter shown for load state 2; its two callbacks start the recharge flow or clear the
     * pending no-asset transfer request, and each also calls a tracker.
     */
    private val depositAdapter by lazy {
        com.microsoft.clarity.eh.a(object : com.microsoft.clarity.eh.a.a_2 {
            // Opens the currency search for recharge through ABJumper with the host activity, then
            // calls ContractTradeTracker.V().
            override fun a() {
                // the deposit, or (b) the page's transfer into the futures account
                com.evnoto.client.abtest.ABJumper.openCurrencySearchForRecharge(activity)
                com.microsoft.clarity.n9.ContractTradeTracker.V()
            }

            override fun b() {
                // Writes null into noAssetTransferRequest, so any observer of that LiveData
                // receives a null value.
                sharedViewModel.noAssetTransferRequest.value = null
                com.microsoft.clarity.n9.ContractTradeTracker.h()
            }
        })
    }
    /**
     * Built lazily so the listeners capture sharedViewModel and viewModel only on first use, which
     * is after onCreate.
     */
    private val entrustAdapter by lazy { createEntrustAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because initViews registers all observers on this field.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ContractSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        registerResultListeners()
    }

    override fun onDestroyView() {
        // The loading dialog is bound to this view's context; a new one is created for the next view.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        // The vertical layout manager set here is later cast to LinearLayoutManager by the
        // scrollToTop observer.
        val layoutManager = WrapContentLinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, the frequent payload notifications for ticker, leverage and
        // liquidation updates redraw rows in place without change animations.
        binding.recyclerView.itemAnimator = null
        com.microsoft.clarity.ik.FuturesListDividerHelper.a(binding.recyclerView, requireContext())

        // Each tab tap goes through onTabSelected, which records the switch and reloads that tab's
        // orders.
        binding.contractEntrustTab.setListTabCallback { tabIndex ->
            onTabSelected(tabIndex)
        }

        // Observe entrust list data
        sharedViewModel.transListEvent.observe(viewLifecycleOwner) { items ->
            transListItems.clear()
            transListItems.addAll(items)
            if (binding.recyclerView.adapter !is ContractTransListAdapter) {
                binding.recyclerView.adapter = entrustAdapter
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        // 1: empty, 2: deposit, 3: register guide, 4: entrust list
        sharedViewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state != 3) {
                guideEventHandled = false
            }
            // Each branch swaps adapters only when the type differs. Setting the adapter that is
            // already attached would throw away and rebind every row. Unknown states leave the
            // current adapter alone.
            when (state) {
                3 -> {
                    if (binding.recyclerView.adapter !is ContractRegisterGuideAdapter) {
                        binding.recyclerView.adapter = registerGuideAdapter
                    }
                }
                2 -> {
                    if (binding.recyclerView.adapter !is com.microsoft.clarity.eh.a) {
                        binding.recyclerView.adapter = depositAdapter
                    }
                }
                1 -> {
                    if (binding.recyclerView.adapter !is ContractEmptyOrderAdapter) {
                        binding.recyclerView.adapter = emptyAdapter
                    }
                }
                4 -> {
                    if (binding.recyclerView.adapter !is ContractTransListAdapter) {
                        binding.recyclerView.adapter = entrustAdapter
                    }
                }
            }
        }

        // A null page, or the page equal to the current tab, reloads the current tab; a page for
        // any other tab is ignored.
        sharedViewModel.pageState.observe(viewLifecycleOwner) { page ->
            if (page == null || page == selectedTabIndex) {
                sharedViewModel.loadEntrustByTab(selectedTabIndex)
            }
        }

        // Each count event labels its own tab: 0 limit, 1 stop, 2 plan, 3 track.
        sharedViewModel.limitOrderEvent.observe(viewLifecycleOwner) { count ->
            binding.contractEntrustTab.setTabValue(0, count)
        }

        sharedViewModel.stopOrderEvent.observe(viewLifecycleOwner) { count ->
            binding.contractEntrustTab.setTabValue(1, count)
        }

        sharedViewModel.planStatusEvent.observe(viewLifecycleOwner) { count ->
            binding.contractEntrustTab.setTabValue(2, count)
        }

        sharedViewModel.trackOrderEvent.observe(viewLifecycleOwner) { count ->
            binding.contractEntrustTab.setTabValue(3, count)
        }

        // A contract unit change repaints every visible row with a payload instead of reloading
        // the data.
        sharedViewModel.contractUnitEvent.observe(viewLifecycleOwner) {
            refreshListPayload("CHANGE_CONTRACT_UNIT")
        }

        // Ticker-driven stop order updates matter only on the stop tab (index 1); on other tabs
        // the event is dropped.
        sharedViewModel.command.updateStopOrderWhenTicker.observe(viewLifecycleOwner) {
            if (selectedTabIndex == 1) {
                refreshListPayload("UPDATE_TICKER_INFO")
            }
        }

        sharedViewModel.command.updateEntrustTabIndex.observe(viewLifecycleOwner) {
            // Missing counts are treated as 0. For example, counts (0, 3, 0, 0) give index 1 and
            // the tab moves to stop orders; counts (2, 3, 0, 0) leave the current tab, because
            // more than one tab holds orders.
            val targetIndex = resolveTabIndex(
                sharedViewModel.limitOrderEvent.value,
                sharedViewModel.stopOrderEvent.value,
                sharedViewModel.planStatusEvent.value,
                sharedViewModel.trackOrderEvent.value
            )
            if (selectedTabIndex != targetIndex) {
                binding.contractEntrustTab.selectTab(targetIndex)
            }
        }

        // A data reset always brings the limit tab (0) back into view.
        sharedViewModel.command.resetData.observe(viewLifecycleOwner) {
            if (selectedTabIndex != 0) {
                binding.contractEntrustTab.selectTab(0)
            }
        }

        sharedViewModel.command.scrollToTop.observe(viewLifecycleOwner) {
            // The cast depends on initViews having installed a LinearLayoutManager.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        }

        sharedViewModel.command.stopScroll.observe(viewLifecycleOwner) {
            binding.recyclerView.stopScroll()
        }

        sharedViewModel.command.updateStopOrderHoldInfo.observe(viewLifecycleOwner) {
            if (selectedTabIndex == 1) {
                refreshListPayload("UPDATE_HOLD_POSITION_INFO")
            }
        }

        sharedViewModel.command.updateTicker.observe(viewLifecycleOwner) {
            // Refresh AlterStopLossDialog if visible
            if (stopLossDialog != null && stopLossDialog!!.isVisible) {
                stopLossDialog!!.refreshAfterPriceUpdate()
            }
            // Refresh limit order edit dialog if visible
            if (limitOrderEditDialog != null && limitOrderEditDialog!!.isVisible) {
                limitOrderEditDialog!!.refreshLastPrice()
            }
            // Refresh plan order edit dialog if visible
            if (planOrderEditDialog != null && planOrderEditDialog!!.isVisible) {
                planOrderEditDialog!!.refreshLastPrice()
            }
            // Refresh track order edit dialog if visible
            if (trackOrderEditDialog != null && trackOrderEditDialog!!.isVisible) {
                trackOrderEditDialog!!.refreshLastPrice()
            }
        }

        // Handled once while the register guide is shown
        sharedViewModel.command.checkEntrustGuideSignUpShow.observe(viewLifecycleOwner) {
            // Reports only while the guide adapter is attached and only once until the loadState
            // observer clears the flag.
            if (!guideEventHandled && binding.recyclerView.adapter is ContractRegisterGuideAdapter) {
                guideEventHandled = true
                com.microsoft.clarity.n9.ContractTradeTracker.O()
            }
        }

        sharedViewModel.command.updateMaxOpenableAmount.observe(viewLifecycleOwner) {
            // Refresh available deposit in limit order edit dialog if visible
            if (limitOrderEditDialog != null && limitOrderEditDialog!!.isVisible) {
                // Only the limit edit dialog shows an available amount, so the other dialogs are
                // not refreshed here.
                limitOrderEditDialog!!.refreshAvailableVol()
            }
        }

        // Observe liquidation price event
        sharedViewModel.liquidatePriceEvent.observe(viewLifecycleOwner) { priceEntity ->
            updateLiquidatePrice(priceEntity)
        }

        // Observe liquidation price live data for stop loss dialog
        sharedViewModel.liquidatePriceLiveData.observe(viewLifecycleOwner) { priceEntity ->
            // Pass to stop loss dialog if visible
            if (stopLossDialog != null && stopLossDialog!!.isVisible) {
                // Stored in stopLossDialog by any of the three ways the dialog is opened, so the
                // latest one opened receives the new liquidation price.
                stopLossDialog!!.onLiquidatePriceChanged(priceEntity)
            }
        }

        // Observe hold position live data for stop loss dialog
        sharedViewModel.holdPositionLiveData.observe(viewLifecycleOwner) { positionEntity ->
            // Pass to stop loss dialog if visible
            if (stopLossDialog != null && stopLossDialog!!.isVisible) {
                stopLossDialog!!.onPositionUpdated(positionEntity)
            }
        }

        // Observe leverage change events
        sharedViewModel.leverageOverEvent.observe(viewLifecycleOwner) { symbol ->
            // Get orders based on current tab type
            val orders = when (selectedTabIndex) {
                0 -> {
                    // Limit orders
                    ContractSharedData.I(symbol)
                }
                2 -> {
                    // Plan orders
                    ContractSharedData.O(symbol)
                }
                3 -> {
                    // Track orders
                    ContractSharedData.V(symbol)
                }
                else -> return@observe
            }

            // Find and refresh items with matching symbol
            if (!orders.isNullOrEmpty()) {
                // Rows are matched against the last posted list. The transListEvent observer
                // copies that same list into transListItems, so row indices line up with the
                // adapter.
                val currentList = sharedViewModel.transListEvent.value ?: return@observe
                for (i in currentList.indices) {
                    val item = currentList[i]
                    val itemSymbol = when (selectedTabIndex) {
                        0 -> item.limitEntity?.symbol
                        2 -> item.planEntity?.symbol
                        3 -> item.trackEntity?.symbol
                        else -> null
                    }
                    // Every row whose order symbol equals the event symbol is repainted with a
                    // payload. For example, on tab 2, rows 1 and 4 holding plan orders for that
                    // symbol both receive UPDATE_LEVERAGE_OVER.
                    if (itemSymbol == symbol) {
                        binding.recyclerView.adapter?.notifyItemChanged(i, "UPDATE_LEVERAGE_OVER")
                    }
                }
            }
        }

        // Observe loading event
        viewModel.e_3.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                // Show loading dialog
                if (loadingDialog == null) {
                    // The pair's first value chooses show or hide and its second is the state
                    // name. One dialog is built per view and reused; onDestroyView drops it so the
                    // next view builds its own.
                    loadingDialog = LoadingDialog(requireContext())
                }
                loadingDialog?.setStateName(pair.second)
                loadingDialog?.show()
            } else {
                // Hide loading dialog
                loadingDialog?.dismiss()
            }
        }

        // Both view model signals are forwarded as timestamp bumps on shared command events, so
        // other screens of the activity can react to them.
        viewModel.refreshSignal.observe(viewLifecycleOwner) {
            sharedViewModel.updateTimestamp(sharedViewModel.command.depositRefreshEvent)
        }

        viewModel.editSuccessSignal.observe(viewLifecycleOwner) {
            sharedViewModel.updateTimestamp(sharedViewModel.command.withdrawRefreshEvent)
        }

        // Posted so it runs after onViewCreated returns. A view's height reads 0 until the view
        // has been measured and laid out.
        mainHandler.post {
            applyTabHeight()
        }
    }

    /**
     * Apply tab height to shared ViewModel
     */
    private fun applyTabHeight() {
        // Writes nothing when binding is null; otherwise it publishes the tab bar's current pixel
        // height as entrustListHeight.
        binding?.let {
            sharedViewModel.entrustListHeight = it.contractEntrustTab.height
        }
    }

    /**
     * Register result listeners for dialogs
     */
    private fun registerResultListeners() {
        // These keys must match the ones the edit dialogs use. The dialogs are shown on
        // childFragmentManager, so their results arrive here. Missing bundle values for the limit
        // edit default to empty strings.
        childFragmentManager.setFragmentResultListener("limit_order_edit_dialog", this) { _, bundle ->
            val orderId = bundle.getString("orderId", "")
            val price = bundle.getString("price", "")
            val vol = bundle.getString("vol", "")
            viewModel.changeLimitOrder(orderId, price, vol)
        }
        // Listen to insufficient balance result
        childFragmentManager.setFragmentResultListener("KEY_INSUFFICIENT_BALANCE", this) { _, bundle ->
            val symbol = bundle.getString("KEY_SYMBOL", "")
            // Forwards the symbol from the insufficient-balance result to symbolEvent for other
            // observers of the shared view model.
            sharedViewModel.symbolEvent.value = symbol
        }
        // Listen to plan order edit result
        childFragmentManager.setFragmentResultListener("plan_order_edit_dialog", this) { _, bundle ->
            val requestEntity = bundle.getSerializable("request_entity")
            // A missing value, or a value of any other type, is silently dropped, so no request
            // reaches the view model.
            if (requestEntity is PlanOrderRequestEntity) {
                viewModel.changePlanOrder(requestEntity)
            }
        }
        // Listen to track order edit result
        childFragmentManager.setFragmentResultListener("track_order_edit_dialog", this) { _, bundle ->
            val requestEntity = bundle.getSerializable("request_entity")
            if (requestEntity is TrackOrderRequestEntity) {
                viewModel.changeTrackOrder(requestEntity)
            }
        }
    }

    private fun onTabSelected(tabIndex: Int) {
        // Tracking runs before selectedTabIndex is overwritten, so the old tab's name is still
        // available for the report.
        trackTabSwitch(selectedTabIndex, tabIndex)
        selectedTabIndex = tabIndex
        sharedViewModel.loadEntrustByTab(tabIndex)
    }

    /**
     * Show revoke confirmation dialog
     */
    fun showRevokeConfirmDialog(
        onRefreshUIListener: q,
        onFinishListener: m
    ) {
        // The checkbox state is handed to saveRevokeConfirmSetting. The positive button dismisses
        // the dialog, then calls onRefreshUIListener.onRefresh(), which is where the caller's
        // cancellation runs; the negative button only dismisses.
        val confirmDialog = SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
            .setMessage(com.microsoft.clarity.t8.LocalizedTexts.ab())
            .setCheckText(com.microsoft.clarity.t8.LocalizedTexts.a7())
            .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
            .setCheckListener { isChecked -> saveRevokeConfirmSetting(isChecked) }
            .setNegativeListener { dialog -> dialog.dismiss() }
            .setPositiveListener { dialog ->
                dialog.dismiss()
                onRefreshUIListener.onRefresh()
            }
            .build()

        // Forwards the operation name reported by the dialog to onFinishListener.a; the
        // limit-order caller maps "1" and "2" to Confirm and Cancel for tracking.
        confirmDialog.setReportListener { _, operationName ->
            onFinishListener.a(operationName)
        }
        // Unlike the order edit dialogs, this dialog goes on the parent fragment manager, so no
        // result listener here sees it.
        confirmDialog.show(parentFragmentManager, "showRevokeOrderConfirmDialog")
    }

    /**
     * Save revoke confirmation setting from checkbox
     */
    private fun saveRevokeConfirmSetting(isChecked: Boolean) {
        // Called on every checkbox change, with the new checked state.
        ContractSharedData.X1(isChecked)
    }

    /**
     * Create entrust adapter with listeners
     */
    private fun createEntrustAdapter(): ContractTransListAdapter {
        // All four listeners are attached before the adapter is returned. Clicks on rows of any
        // order type are handled here and nowhere else.
        val adapter = ContractTransListAdapter(activity, transListItems)
        adapter.setCurrentEntrustListener(object : ContractTransListAdapter.CurrentEntrustListener {
            // The dialog is kept in a field so the updateTicker and updateMaxOpenableAmount
            // observers can refresh it; its edit comes back through the limit_order_edit_dialog
            // result.
            override fun onDetailClick(limitEntrustItem: ContractCurrentEntrustEntity) {
                // Show limit order edit dialog
                limitOrderEditDialog = ContractLimitOrderEditDialog.create(limitEntrustItem)
                limitOrderEditDialog?.show(childFragmentManager, "ContractLimitOrderEditDialog")
            }

            override fun onCancelOrder(limitEntrustItem: ContractCurrentEntrustEntity) {
                f.o("FUTURE_REVOKE_LIMIT").a("onRevokeClicked(%s)", limitEntrustItem.orderId)
                // ContractSharedData.J1() decides the path. When it is true, the order is
                // cancelled only after the confirm dialog's positive button is tapped; when it is
                // false, the order is cancelled at once.
                val isCheckLimitDialog = ContractSharedData.J1()
                f.o("FUTURE_REVOKE_LIMIT").a("是否开启撤单二次确认弹窗(%s)", isCheckLimitDialog)
                // Builds a one-element list holding the order id as a string.
                val orderIdList = listOf(limitEntrustItem.orderId.toString() + "")
                if (isCheckLimitDialog) {
                    showRevokeConfirmDialog(
                        onRefreshUIListener = q {
                            f.o("FUTURE_REVOKE_LIMIT").a("撤单二次确认弹窗，确认按钮点击")
                            viewModel.cancelLimitEntrust(orderIdList)
                            val type = com.microsoft.clarity.n9.ContractTradeTracker.a(limitEntrustItem.orderType, 0)
                            com.microsoft.clarity.n9.ContractTradeTracker.t(limitEntrustItem.orderId, type)
                        },
                        onFinishListener = m { operationName ->
                            val actionType = when (operationName) {
                                "1" -> "Confirm"
                                "2" -> "Cancel"
                                else -> ""
                            }
                            val entrustType = com.microsoft.clarity.m9.TradeEventLabels.b(0)
                            val contractName = limitEntrustItem.symbol
                            trackRevokeConfirmClick(entrustType, actionType, contractName)
                        }
                    )
                    // The show event is reported right after show() is called, before the user has
                    // chosen anything.
                    val entrustType = com.microsoft.clarity.m9.TradeEventLabels.b(0)
                    val contractName = limitEntrustItem.symbol
                    trackRevokeConfirmShow(entrustType, contractName)
                } else {
                    // Without confirmation, the tracking call goes first and then the cancel
                    // request.
                    val type = com.microsoft.clarity.n9.ContractTradeTracker.a(limitEntrustItem.orderType, 0)
                    com.microsoft.clarity.n9.ContractTradeTracker.t(limitEntrustItem.orderId, type)
                    viewModel.cancelLimitEntrust(orderIdList)
                }
                // Runs on both paths, so it fires on the revoke tap even when the confirm dialog
                // is later cancelled.
                com.microsoft.clarity.l9.EventTracker.l0().c0(limitEntrustItem.orderId, limitEntrustItem.symbol)
            }

            override fun onModifyOrder(
                symbolEntity: ContractMarketSymbolEntity,
                limitEntrustItem: ContractCurrentEntrustEntity,
                lastPrice: String
            ) {
                // Stored in stopLossDialog so ticker, liquidation and position observers reach it
                // while it is visible.
                stopLossDialog = AlterStopLossDialog.newLimitEntrustDialog(
                    symbolEntity,
                    limitEntrustItem,
                    lastPrice
                )
                // Only sides with a non-empty price are filled in. For example, stopLossPrice
                // "25000" with an empty takeProfitPrice sets only lossTrend and stopLossPrice,
                // leaving the profit fields unset on the request.
                stopLossDialog!!.setSubmitListener { _, profitTrend, takeProfitPrice, lossTrend, stopLossPrice ->
                    val paramsEntity = ContractEntrustAddTpSlParamsEntity()
                    paramsEntity.orderId = limitEntrustItem.orderId
                    if (!TextUtils.isEmpty(stopLossPrice)) {
                        paramsEntity.lossTrend = lossTrend.toString() + ""
                        paramsEntity.stopLossPrice = stopLossPrice
                    }
                    if (!TextUtils.isEmpty(takeProfitPrice)) {
                        paramsEntity.profitTrend = profitTrend.toString() + ""
                        paramsEntity.takeProfitPrice = takeProfitPrice
                    }
                    viewModel.submitAlterStopLossPrice(paramsEntity)
                }
                // The stay event reports Approve when the user placed the order and Return
                // otherwise, together with the dialog step.
                stopLossDialog!!.setStayListener { step, isPlacingOrder ->
                    com.microsoft.clarity.n9.ContractTradeTracker.I(
                        "Future0005",
                        "合约_当前委托市价止盈止损设置",
                        "合约交易页",
                        "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment",
                        if (isPlacingOrder) "Approve" else "Return",
                        step
                    )
                }
                stopLossDialog!!.setTrackingPageId("合约交易页")
                stopLossDialog?.show(parentFragmentManager, "alterStopLossDialog")

                // Chooses the edit label when the order already carries a stop-loss or take-profit
                // price, and the set label when it has neither.
                val actionName = if (!TextUtils.isEmpty(limitEntrustItem.stopLossPrice) ||
                    !TextUtils.isEmpty(limitEntrustItem.takeProfitPrice)
                ) {
                    "编辑止盈止损"
                } else {
                    "设置止盈止损"
                }
                val orderType = com.microsoft.clarity.n9.ContractTradeTracker.a(limitEntrustItem.orderType, 0)
                com.microsoft.clarity.n9.ContractTradeTracker.s(actionName, limitEntrustItem.orderId, orderType)
                com.microsoft.clarity.n9.ContractTradeTracker.K(
                    "Future0005",
                    "合约_当前委托市价止盈止损设置",
                    "合约交易页",
                    "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment"
                )
            }

            override fun onSymbolSelected(symbol: String) {
                sharedViewModel.messageEvent.value = symbol
            }
        })
        adapter.setPlanOrderListener(object : ContractTransListAdapter.PlanOrderListener {
            override fun onCancelOrder(planOrderEntity: ContractUserPlanOrderEntity) {
                f.o("FUTURE_REVOKE_TRIGGER").a("onRevokeClicked(%s)", planOrderEntity.id)
                val params = listOf(
                    ContractCancelPlanParamEntity(planOrderEntity.symbol, planOrderEntity.id)
                )
                // Plan orders are cancelled at once, with no confirm dialog, unlike limit orders.
                viewModel.cancelPlanEntrust(params)
                val type = com.microsoft.clarity.n9.ContractTradeTracker.a(planOrderEntity.orderType, 1)
                com.microsoft.clarity.n9.ContractTradeTracker.t(planOrderEntity.id, type)
            }

            override fun onModifyOrder(
                symbolEntity: ContractMarketSymbolEntity,
                planEntrustItem: ContractUserPlanOrderEntity,
                lastPrice: String
            ) {
                stopLossDialog = AlterStopLossDialog.newPlanOrderDialog(
                    symbolEntity,
                    planEntrustItem,
                    lastPrice
                )
                // Applies the same rule as the limit order: each side is added only when its price
                // is non-empty, and the request is keyed by the plan order's symbol and id.
                stopLossDialog!!.setSubmitListener { _, profitTrend, takeProfitPrice, lossTrend, stopLossPrice ->
                    val entity = PlanOrderTpSlEntity(planEntrustItem.symbol, planEntrustItem.id)
                    if (!TextUtils.isEmpty(stopLossPrice)) {
                        entity.lossTrend = lossTrend.toString() + ""
                        entity.stopLossPrice = stopLossPrice
                    }
                    if (!TextUtils.isEmpty(takeProfitPrice)) {
                        entity.profitTrend = profitTrend.toString() + ""
                        entity.takeProfitPrice = takeProfitPrice
                    }
                    viewModel.changePlanOrderStopLoss(entity)
                }
                // The button name sent with the popup click depends on whether the user confirmed
                // or closed.
                stopLossDialog!!.setStayListener { _, isPlacingOrder ->
                    val actionType = if (isPlacingOrder) "确认" else "关闭"
                    val tracker = com.microsoft.clarity.l9.EventTracker.l0()
                    val map = HashMap<String, Any>()
                    map["requirement_id"] = 383
                    map["track_sign"] = "aAPP.b3551.c4453.click.b3551_c4453_popupClick"
                    map["button_name"] = actionType
                    tracker.b("b3551_c4453_popupClick", map)
                }
                stopLossDialog!!.setTrackingPageId("合约交易页")
                stopLossDialog?.show(parentFragmentManager, "alterStopLossDialog")
                // The popup exposure event is sent right after show(), regardless of what the user
                // does next.
                val tracker = com.microsoft.clarity.l9.EventTracker.l0()
                val map = HashMap<String, Any>()
                map["requirement_id"] = 383
                map["track_sign"] = "aAPP.b3551.c4453.exposure.b3551_c4453_popupShow"
                tracker.b("b3551_c4453_popupShow", map)
            }

            // A null entity opens nothing. Otherwise the dialog is kept for ticker refreshes, and
            // its edit returns through plan_order_edit_dialog.
            override fun onDetailClick(entity: ContractUserPlanOrderEntity?) {
                if (entity != null) {
                    // Show plan order edit dialog
                    planOrderEditDialog = ContractPlanOrderEditDialog.createInstance(entity)
                    planOrderEditDialog?.show(childFragmentManager, "ContractPlanOrderEditDialog")
                }
            }

            override fun onSymbolSelected(symbol: String) {
                sharedViewModel.messageEvent.value = symbol
            }
        })
        adapter.setTrackOrderListener(object : ContractTransListAdapter.TrackOrderListener {
            // A null entity opens nothing. Otherwise the dialog is kept for ticker refreshes, and
            // its edit returns through track_order_edit_dialog.
            override fun onDetailClick(entity: ContractUserTrackOrderEntity?) {
                if (entity != null) {
                    // Show track order edit dialog
                    trackOrderEditDialog = ContractTrackOrderEditDialog.newInstance(entity)
                    trackOrderEditDialog?.show(childFragmentManager, "ContractTrackOrderEditDialog")
                }
            }

            // Track orders are cancelled at once with a single entity rather than a list; no
            // confirm dialog is shown.
            override fun onCancelOrder(trackOrderEntity: ContractUserTrackOrderEntity) {
                f.o("FUTURE_REVOKE_TRACK").a("onRevokeClicked(%s)", trackOrderEntity.id)
                val entity = ContractCancelTrackParamEntity(trackOrderEntity.symbol, trackOrderEntity.id)
                viewModel.cancelTrackEntrust(entity)
                com.microsoft.clarity.n9.ContractTradeTracker.t(trackOrderEntity.id, 5)
            }

            override fun onSymbolSelected(symbol: String) {
                sharedViewModel.messageEvent.value = symbol
            }
        })
        adapter.setStopOrderListener(object : ContractTransListAdapter.StopOrderListener {
            // The stop order is cancelled by id alone in a one-element list; realSymbol is not
            // used.
            override fun onCancelOrder(stopOrderEntity: ContractStopOrderEntity, realSymbol: String) {
                f.o("FUTURE_REVOKE_STOP_LOSS").a("onRevokeClicked(%s)", stopOrderEntity.id)
                val paramList = ArrayList<ContractCancelStopParamEntity>()
                paramList.add(ContractCancelStopParamEntity(stopOrderEntity.id))
                viewModel.cancelStopOrders(paramList)
                com.microsoft.clarity.n9.ContractTradeTracker.t(stopOrderEntity.id, 9)
            }

            override fun onSymbolSelected(symbol: String) {
                sharedViewModel.messageEvent.value = symbol
            }

            override fun onEditOrder(stopOrderEntity: ContractStopOrderEntity) {
                // The liquidation price comes from the position the stop order is tied to, or is
                // empty when that position is not found.
                showStopLossDialog(stopOrderEntity, ContractSharedData.D0(stopOrderEntity.positionId)?.liquidatePrice ?: "")
            }
        })
        // A footer tap bumps the shared position refresh timestamp.
        adapter.setFooterListener {
            refreshTickerCache()
        }
        return adapter
    }

    /**
     * Refresh ticker cache
     */
    private fun refreshTickerCache() {
        sharedViewModel.updateTimestamp(sharedViewModel.command.positionRefreshEvent)
    }

    /**
     * Returns the index of the only tab with a positive count. If no tab, or more than one tab,
     * has orders, it returns the current tab.
     */
    private fun resolveTabIndex(
        limitCount: Int?,
        stopCount: Int?,
        planCount: Int?,
        trackCount: Int?
    ): Int {
        // The list order must stay limit, stop, plan, track, so that each position matches its tab
        // index.
        val counts = ArrayList<Int>()
        counts.add(limitCount ?: 0)
        counts.add(stopCount ?: 0)
        counts.add(planCount ?: 0)
        counts.add(trackCount ?: 0)
        var matchCount = 0
        var idx = 0
        for (i in 0 until counts.size) {
            if (counts[i] > 0) {
                matchCount++
                idx = i
            }
        }
        // Switch only when exactly one tab has orders, otherwise keep current
        if (matchCount == 1) {
            // When exactly one tab has orders, idx holds the last index seen with a positive
            // count, which is that tab.
            return idx
        } else {
            return selectedTabIndex
        }
    }

    /**
     * Refresh list with payload
     */
    private fun refreshListPayload(payload: String) {
        if (isEntrustListShown()) {
            // Repaints rows 0 through size-1 with a payload so the adapter can update part of each
            // row. Nothing happens while the empty, deposit or guide adapter is attached.
            binding.recyclerView.adapter?.notifyItemRangeChanged(0, transListItems.size, payload)
        }
    }

    /**
     * Check if entrust list is shown
     */
    private fun isEntrustListShown(): Boolean {
        return binding.recyclerView.adapter is ContractTransListAdapter
    }

    /**
     * Update liquidation price of the position bound to a stop order
     */
    private fun updateLiquidatePrice(priceEntity: LiquidatePriceEntity) {
        // Acts only on the stop tab; on any other tab the event has no effect.
        if (selectedTabIndex == 1) {
            val stopOrders = ContractSharedData.e0()
            // Returns at once when the list from ContractSharedData.e0() is empty according to
            // ListEmptyChecks.a.
            if (ListEmptyChecks.a(stopOrders)) {
                return
            }
            var index = -1
            for (i in 0 until stopOrders.size) {
                val stopOrder = stopOrders[i]
                if (priceEntity.positionId == stopOrder.positionId) {
                    // The position entity is updated in place with the new liquidation price and
                    // margin ratio. If the position is not found, the scan moves on to the next
                    // stop order with that position id.
                    val positionEntity = ContractSharedData.D0(stopOrder.positionId)
                    if (positionEntity != null) {
                        positionEntity.liquidatePrice = priceEntity.liquidatePrice
                        positionEntity.marginRatio = priceEntity.marginRatio
                        index = i
                        break
                    }
                }
            }
            // Only the first stop order that matched and was updated is repainted, using the index
            // it has in that list.
            if (index != -1) {
                binding.recyclerView.adapter?.notifyItemChanged(index, "update_liquidate_price")
            }
        }
    }

    /**
     * Show stop loss/take profit dialog for stop orders
     */
    fun showStopLossDialog(
        stopOrderEntity: ContractStopOrderEntity,
        forceClosePrice: String
    ) {
        // The dialog needs the symbol, its ticker and the bound position. If any one is missing,
        // the method returns without showing anything.
        val symbolEntity = ContractSharedData.p0(stopOrderEntity.symbol)
        val tickerEntity = ContractSharedData.n1(stopOrderEntity.symbol)
        val positionEntity = ContractSharedData.D0(stopOrderEntity.positionId)

        if (symbolEntity == null || tickerEntity == null || positionEntity == null) {
            return
        }

        // The ticker's last price is passed in at open time; later prices reach the dialog through
        // the updateTicker observer.
        val dialog = AlterStopLossDialog.newStopOrderDialog(
            symbolEntity,
            stopOrderEntity,
            positionEntity,
            tickerEntity.lastPrice,
            forceClosePrice
        )
        // Single and batch submissions go to separate view model calls; a null params object is
        // ignored.
        dialog.setStopOrderListener(
            object : AlterStopLossDialog.StopOrderTpSlListener {
                override fun onStopLossSubmitted(params: ContractStopLossParamsEntity?) {
                    if (params != null) {
                        viewModel.submitAlterStopLossPrice(params)
                    }
                }

                override fun onBatchStopLossSubmitted(params: ContractBatchStopLossParamsEntity?) {
                    if (params != null) {
                        viewModel.submitAlterBatchStopLossOrder(params)
                    }
                }
            })
        dialog.setTrackingPageId("合约交易页")
        // Replaces any earlier dialog reference, so only this newest one receives later price and
        // position updates.
        stopLossDialog = dialog
        dialog.show(parentFragmentManager, "AlterStopLossDialog")
    }

    /**
     * Track tab switch event
     */
    private fun trackTabSwitch(oldTab: Int, newTab: Int) {
        // The old and new tab indices are mapped to their labels, so an index outside 0 to 3 is
        // reported as an empty string.
        com.microsoft.clarity.n9.ContractTradeTracker.q("当前委托", tabName(oldTab), tabName(newTab))
    }

    private fun trackRevokeConfirmClick(entrustType: String, actionType: String, symbol: String) {
        // The last argument is the negation of ContractSharedData.J1(), read when the click is
        // reported.
        com.microsoft.clarity.n9.ContractTradeTracker.m(
            "Future0026",
            "合约_撤销确认",
            "合约交易页",
            actionType,
            entrustType,
            symbol,
            !ContractSharedData.J1()
        )
    }

    private fun trackRevokeConfirmShow(entrustType: String, symbol: String) {
        // Reported with the same event id, name and page as the click event.
        com.microsoft.clarity.n9.ContractTradeTracker.n("Future0026", "合约_撤销确认", "合约交易页", entrustType, symbol)
    }

    /**
     * The labels follow the tab order used throughout the fragment; any other index gives an empty
     * string.
     */
    private fun tabName(tabIndex: Int): String {
        return when (tabIndex) {
            0 -> "限价委托"
            1 -> "止盈止损"
            2 -> "计划委托"
            3 -> "跟踪委托"
            else -> ""
        }
    }

}
