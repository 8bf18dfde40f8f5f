/*
 * Shows the futures hold-position list and turns each row action into a dialog. The list's adapter
 * is swapped by `tabSwitchEvent` and filled by `holdPositionsEvent`, both from the activity-scoped
 * shared view model. Row callbacks open close, flash-close, reverse, margin, stop-loss and
 * auto-deposit dialogs. Their results leave through `sharedViewModel` (`limitEntrustParams`,
 * `messageEvent`, `shareInfoEvent`, refresh timestamps) or through `viewModel` submit calls.
 * References to open dialogs are kept so ticker, liquidation-price and position updates can
 * refresh them while visible. `sharedViewModel` must be assigned in `onCreate` before any adapter
 * callback or observer runs.
 */
package com.evnoto.client.mvvm.biz.contract.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnoto.client.databinding.FragmentContractPositionListBinding
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.client.mvp.ui.fragment.contract.HoldPositionAdapter
import com.evnoto.client.mvp.ui.widget.dialog.ContractPriceIllegalDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.AdjustDepositDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.AlterStopLossDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractAutoDepositTipsDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractFlashCloseConfirmDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.FastCloseContractDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.FutureRealisedPnlDetailDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.ReversePositionDialog
import com.evnoto.client.mvp.ui.widget.dialog.contract.TPSLTipsDialog
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.ContractHoldPositionBo
import com.evnoto.client.mvvm.biz.contract.vm.ContractPositionViewModel
import com.evnoto.client.mvvm.biz.contract.vm.ContractSharedViewModel
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.evnoto.uicomponents.dialog.LoadingDialog
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.eh.ContractHoldPositionListAdapter
import com.microsoft.clarity.ik.FuturesListDividerHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.ql.f

/**
 * `viewModel` carries this screen's submissions and loading state, while `sharedViewModel` is
 * shared with other fragments of the same activity.
 */
class ContractPositionFragment :
    BaseBindingFragment<ContractPositionViewModel, FragmentContractPositionListBinding>() {

    /**
     * Assigned in `onCreate`; the lazy adapters and every observer read it, so none of them may
     * run before `onCreate`.
     */
    private lateinit var sharedViewModel: ContractSharedViewModel

    // Shared dialog references
    private var fastCloseDialog: FastCloseContractDialog? = null
    /**
     * Replaced on every flash-close request and kept so `dismissCloseDialogs` can refresh its
     * estimated PnL while it is visible.
     */
    private var flashCloseDialog: ContractFlashCloseConfirmDialog? = null
    /**
     * Created once on first use and then reused; its arguments and listener are set again on every
     * show.
     */
    private var reversePositionDialog: ReversePositionDialog? = null
    /**
     * Replaced on each `showAlterStopLossDialog` call; ticker, liquidation-price and position
     * observers update it only while it is visible.
     */
    private var alterStopLossDialog: AlterStopLossDialog? = null

    /**
     * Created on the first true loading state and dropped in `onDestroyView`, so each view gets a
     * dialog built with its own context.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * True between `onResume` and `onPause`.
     */
    private var resumed = false
    /**
     * Guards the register-guide exposure report so it fires once per stay in tab state 3; any
     * other state resets it.
     */
    private var hasLoaded = false

    /**
     * Placeholder adapter installed for tab state 1.
     */
    private val emptyAdapter by lazy { com.microsoft.clarity.eh.ContractEmptyOrderAdapter() }
    /**
     * Guide adapter installed for tab state 3; its presence is what the exposure check looks for.
     */
    private val registerGuideAdapter by lazy { com.microsoft.clarity.eh.ContractRegisterGuideAdapter() }
    /**
     * The deposit prompt's two callbacks open the deposit, or send the page the no-asset
     * transfer request (the transfer into the futures account), then report the click.
     */
    private val depositAdapter by lazy {
        com.microsoft.clarity.eh.a(object : com.microsoft.clarity.eh.a.a_2 {
            override fun a() {
                com.evnoto.client.abtest.ABJumper.openCurrencySearchForRecharge(activity)
                com.microsoft.clarity.n9.ContractTradeTracker.V()
            }

            override fun b() {
                // Setting the value, even to null, notifies the shared view model's observers, so
                // null here serves as a bare signal.
                sharedViewModel.noAssetTransferRequest.value = null
                com.microsoft.clarity.n9.ContractTradeTracker.h()
            }
        })
    }

    /**
     * Built on first access; `buildPositionAdapter` calls `requireActivity`, so first access must
     * happen while the fragment is attached, which holds inside the view observers.
     */
    private val positionItemAdapter: ContractHoldPositionListAdapter by lazy { buildPositionAdapter() }
    /**
     * Last list received from `holdPositionsEvent`; it starts empty.
     */
    private var holdPositions: List<ContractHoldPositionBo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to the activity returns the same instance to every fragment of that
        // activity. Doing it in `onCreate` makes it ready before `onViewCreated` registers
        // observers.
        sharedViewModel = ViewModelProvider(requireActivity())[ContractSharedViewModel::class.java]
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered against `viewLifecycleOwner` here, so they are re-registered
        // for each new view and removed when that view is destroyed.
        this.setupViews()
    }

    override fun onDestroyView() {
        // The loading dialog is bound to this view's context; a new one is created for the next view.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    /**
     * Creates the row adapter and hands `d` a single listener. Each callback either opens a dialog
     * or posts to the shared view model, and most also report a tracking event. Dialogs that act
     * on a position resolve its market symbol and ticker from `ContractSharedData` by symbol.
     */
    private fun buildPositionAdapter(): ContractHoldPositionListAdapter {
        val activity = requireActivity()
        val holdAdapter = ContractHoldPositionListAdapter(activity)
        holdAdapter.d(object : HoldPositionAdapter.HoldPositionListener {
            override fun onSymbolSelected(symbolName: String) {
                // The selected symbol name is handed to sharing screens through `messageEvent`.
                sharedViewModel.messageEvent.value = symbolName
            }

            override fun onClosePosition(holdPositionEntity: ContractHoldPositionEntity?) {
                // `startReversePosition` does its own null and lookup checks; the tracker call is
                // skipped when the entity is null.
                startReversePosition(holdPositionEntity)
                holdPositionEntity?.let {
                    com.microsoft.clarity.n9.ContractTradeTracker.v(it.positionId, "反向开仓", it.symbol)
                }
            }

            override fun onAdjustMargin(holdPositionEntity: ContractHoldPositionEntity) {
                // This callback opens the regular close dialog. When the `bn.e.e` comparison of
                // `holdVol` against `bn.e.b` is positive, the dialog opens. Otherwise the user is
                // asked to cancel pending close entrusts first.
                f.o("FUTURE_CLOSE").a("onClosePositionClicked")
                if (com.microsoft.clarity.bn.e.e(
                        holdPositionEntity.holdVol,
                        com.microsoft.clarity.bn.e.b
                    ) > 0
                ) {
                    // `showNotice` is false for a row-initiated close.
                    showContractCloseDialog(holdPositionEntity, false)
                } else {
                    f.o("FUTURE_CLOSE").a("可平数量为0，提示用户先撤单")
                    showCloseEntrustDialog(holdPositionEntity)
                }
                com.microsoft.clarity.n9.ContractTradeTracker.v(holdPositionEntity.positionId, "平仓", holdPositionEntity.symbol)
            }

            override fun onTpSlClick(holdPositionEntity: ContractHoldPositionEntity) {
                // This callback opens the flash-close confirmation, gated by the same `holdVol`
                // comparison as the regular close.
                f.o("FUTURE_CLOSE_FLASH").a("onShowFastCloseClicked")
                if (com.microsoft.clarity.bn.e.e(
                        holdPositionEntity.holdVol,
                        com.microsoft.clarity.bn.e.b
                    ) > 0
                ) {
                    showContractFlashCloseDialog(holdPositionEntity, false)
                } else {
                    f.o("FUTURE_CLOSE_FLASH").a("可平数量为0，提示用户先撤单")
                    showCloseEntrustDialog(holdPositionEntity)
                }
                com.microsoft.clarity.n9.ContractTradeTracker.v(holdPositionEntity.positionId, "闪电平仓", holdPositionEntity.symbol)
            }

            override fun onFlashClose(positionEntity: ContractHoldPositionEntity) {
                // This callback shows the realised-PnL detail dialog for the position on the
                // parent fragment manager.
                FutureRealisedPnlDetailDialog.showDialog(parentFragmentManager, positionEntity)
                com.microsoft.clarity.l9.EventTracker.l0().a(
                    "amochaAPP.b2583.c3286.d3295.click.General_termExplanationClick",
                    "已实现盈亏",
                    "合约"
                )
            }

            override fun onReversePosition(
                holdPositionEntity: ContractHoldPositionEntity,
                contractMarketSymbolEntity: ContractMarketSymbolEntity,
                assetsEntity: ContractAssetsEntity,
                tickerEntity: ContractTickerEntity
            ) {
                // This callback opens the margin adjustment dialog; its listener passes add/sub,
                // amount and position id straight to `viewModel.submitAdjustDeposit`.
                val adjustDepositDialog = AdjustDepositDialog.newInstance(
                    contractMarketSymbolEntity,
                    holdPositionEntity,
                    assetsEntity,
                    tickerEntity
                )
                adjustDepositDialog.setListener { addOrSub, amount, positionId ->
                    viewModel.submitAdjustDeposit(addOrSub, amount, positionId)
                }
                adjustDepositDialog.show(parentFragmentManager, "adjustDepositDialog")
                com.microsoft.clarity.n9.ContractTradeTracker.v(holdPositionEntity.positionId, "修改保证金", holdPositionEntity.symbol)
            }

            override fun onLimitClose(
                contractMarketSymbolEntity: ContractMarketSymbolEntity,
                holdPositionEntity: ContractHoldPositionEntity,
                tickerEntity: ContractTickerEntity,
                liqPrice: String
            ) {
                // This callback leads to the take-profit/stop-loss dialog. When the stored flag
                // under this key is true, the tips dialog is skipped and the stop-loss dialog
                // opens at once. On this early return the tracking call at the end of the method
                // is not made.
                if (com.microsoft.clarity.ma.j.c().getBoolean("sf_is_selected_not_show_tpsl_tip_dialog", false)) {
                    showAlterStopLossDialog(
                        contractMarketSymbolEntity,
                        holdPositionEntity,
                        tickerEntity,
                        liqPrice
                    )
                    return
                }
                val dialog = TPSLTipsDialog()
                // The listener hands the user's checkbox choice to the same key read above before
                // opening the stop-loss dialog, so a stored true skips the tips on later taps.
                dialog.setListener { isSelected ->
                    com.microsoft.clarity.ma.j.c().c(
                        "sf_is_selected_not_show_tpsl_tip_dialog",
                        isSelected
                    )
                    showAlterStopLossDialog(
                        contractMarketSymbolEntity,
                        holdPositionEntity,
                        tickerEntity,
                        liqPrice
                    )
                }
                // The tips dialog lives in `childFragmentManager`, while the stop-loss dialog it
                // leads to is shown on `parentFragmentManager`.
                dialog.show(childFragmentManager, "takeProfitTipsDialog")
                com.microsoft.clarity.n9.ContractTradeTracker.v(
                    holdPositionEntity.positionId,
                    "设置止盈止损",
                    holdPositionEntity.symbol
                )
            }

            override fun onSettingChanged(positionId: String, checked: Boolean, symbol: String) {
                com.microsoft.clarity.n9.ContractTradeTracker.v(
                    positionId,
                    if (checked) "自动保证金-开启" else "自动保证金-关闭",
                    symbol
                )
                // Separate keys for switching auto-deposit on and off, so suppressing one warning
                // leaves the other in place.
                val warningSwitch =
                    if (checked) "CONTRACT_AUTO_DEPOSIT_WARNING_SWITCH" else "CONTRACT_CLOSE_AUTO_DEPOSIT_WARNING_SWITCH"

                // With the warning suppressed for this direction, the change is submitted right
                // away and no dialog or popup tracking happens.
                if (com.jess.arms.utils.DataHelper.d(context, warningSwitch, false)) {
                    viewModel.submitChangeAutoAddDeposit(positionId, checked)
                    return
                }

                val resId: String
                val zone: String
                val pageId: String
                // `checked` selects the resource id, zone label and page-view id that this popup
                // reports.
                if (checked) {
                    resId = "Future0037"
                    zone = "开启自动追加保证金"
                    pageId = "amochaAPP.b2833.c3048.d3049.pageview.General_popupShow"
                } else {
                    resId = "Future0038"
                    zone = "关闭自动追加保证金"
                    pageId = "amochaAPP.b2833.c3045.d3046.pageview.General_popupShow"
                }

                val dialog = ContractAutoDepositTipsDialog.newInstance(checked)
                dialog.setListener(object : ContractAutoDepositTipsDialog.DepositTipsListener {
                    // In this dialog `onCancel` is the path that applies the change. It stores the
                    // don't-warn choice when `isCheck` is true, submits the toggle, and reports
                    // the click as "Confirm".
                    override fun onCancel(isCheck: Boolean) {
                        if (isCheck) {
                            com.jess.arms.utils.DataHelper.y(this@ContractPositionFragment.activity, warningSwitch, true)
                        }
                        viewModel.submitChangeAutoAddDeposit(positionId, checked)
                        val click =
                            if (checked) "amochaAPP.b2833.c3048.d3050.click.General_popupClick" else "amochaAPP.b2833.c3045.d3047.click.General_popupClick"
                        com.microsoft.clarity.n9.ContractTradeTracker.J(
                            click, "90", resId, zone,
                            "合约交易页", "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment",
                            "Confirm", isCheck
                        )
                    }

                    // `onConfirm` submits nothing and stores nothing; it only reports the click as
                    // "Cancel", so the toggle is not sent on this path.
                    override fun onConfirm(isCheck: Boolean) {
                        val click =
                            if (checked) "amochaAPP.b2833.c3048.d3050.click.General_popupClick" else "amochaAPP.b2833.c3045.d3047.click.General_popupClick"
                        com.microsoft.clarity.n9.ContractTradeTracker.J(
                            click, "90", resId, zone,
                            "合约交易页", "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment",
                            "Cancel", isCheck
                        )
                    }

                    override fun onLinkClick(link: String?) {
                        // Opens the link in `WebActivity` with the `LocalizedTexts.v9` text as its
                        // title argument.
                        WebActivity.startSimple(context, com.microsoft.clarity.t8.LocalizedTexts.v9(), link)
                    }
                })
                dialog.show(childFragmentManager, "autoDepositTipsDialog")
                // The page view is reported right after the dialog is shown, once per display.
                com.microsoft.clarity.n9.ContractTradeTracker.L(
                    pageId, "90", resId, zone, "合约交易页",
                    "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment"
                )
            }

            override fun onShareClick(shareContractInfo: FuturePositionShareInfo) {
                // Share info goes to the shared view model for another screen to act on.
                sharedViewModel.shareInfoEvent.value = shareContractInfo
                com.microsoft.clarity.n9.ContractTradeTracker.v(
                    shareContractInfo.positionId,
                    "分享订单",
                    shareContractInfo.symbol
                )
            }
        })
        return holdAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupViews() {
        // Position list setup
        val layoutManager = WrapContentLinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, list updates and adapter swaps apply without animation.
        binding.recyclerView.itemAnimator = null
        // Dividers are added once per view through the helper.
        FuturesListDividerHelper.a(binding.recyclerView, requireContext())

        // Observe hold positions from shared ViewModel
        sharedViewModel.holdPositionsEvent.observe(viewLifecycleOwner) { result ->
            holdPositions = result.first
            // A positions update always replaces whatever placeholder adapter is showing. The cast
            // just below needs this: without it, a ClassCastException is thrown while the empty,
            // deposit or guide adapter is installed.
            if (binding.recyclerView.adapter !is ContractHoldPositionListAdapter) {
                binding.recyclerView.adapter = positionItemAdapter
            }
            (binding.recyclerView.adapter as ContractHoldPositionListAdapter).submitList(holdPositions) {
                // The second value of the pair asks to scroll to the top. Doing it in the commit
                // callback scrolls only after the new list is in place; for example, a `(list,
                // true)` update shows its first row after diffing.
                if (result.second) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }

        // Swap the list adapter for the current display state
        sharedViewModel.tabSwitchEvent.observe(viewLifecycleOwner) { position ->
            if (position != 3) {
                // Leaving state 3 re-arms the guide exposure report for the next time the guide
                // appears.
                hasLoaded = false
            }
            // Tab states map to adapters: 1 empty, 2 deposit prompt, 3 register guide, 4
            // positions; any other value leaves the current adapter. Each branch assigns only when
            // the adapter type differs, so a repeated event does not rebind the list.
            when (position) {
                3 -> {
                    if (binding.recyclerView.adapter !is com.microsoft.clarity.eh.ContractRegisterGuideAdapter) {
                        binding.recyclerView.adapter = registerGuideAdapter
                    }
                }
                2 -> {
                    if (binding.recyclerView.adapter !is com.microsoft.clarity.eh.a) {
                        binding.recyclerView.adapter = depositAdapter
                    }
                }
                1 -> {
                    if (binding.recyclerView.adapter !is com.microsoft.clarity.eh.ContractEmptyOrderAdapter) {
                        binding.recyclerView.adapter = emptyAdapter
                    }
                }
                4 -> {
                    if (binding.recyclerView.adapter !is ContractHoldPositionListAdapter) {
                        binding.recyclerView.adapter = positionItemAdapter
                    }
                }
            }
        }

        // Observe scroll-to-top command
        sharedViewModel.command.scrollToTop.observe(viewLifecycleOwner) {
            // The cast holds because `setupViews` installed a `WrapContentLinearLayoutManager`;
            // offset 0 puts the first item flush with the top edge.
            val root: LinearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            root.scrollToPositionWithOffset(0, 0)
        }

        // Observe interrupt scroll command
        sharedViewModel.command.stopScroll.observe(viewLifecycleOwner) {
            binding.recyclerView.stopScroll()
        }

        // 刷新时更新 dialog 信息
        sharedViewModel.command.updateTicker.observe(viewLifecycleOwner) {
            // Despite its name, `dismissCloseDialogs` dismisses nothing; it refreshes prices in
            // whichever close dialogs are visible.
            dismissCloseDialogs()
            if (alterStopLossDialog?.isVisible == true) {
                alterStopLossDialog?.refreshAfterPriceUpdate()
            }
        }

        // Report the register guide exposure once while it is shown
        sharedViewModel.command.checkPositionGuideSignUpShow.observe(viewLifecycleOwner) {
            // Fires only while the guide adapter is installed and `hasLoaded` is false, so
            // repeated commands during one guide display report once.
            if (!this.hasLoaded && binding.recyclerView.adapter is com.microsoft.clarity.eh.ContractRegisterGuideAdapter) {
                this.hasLoaded = true
                com.microsoft.clarity.n9.ContractTradeTracker.O()
            }
        }

        // Forward liquidate price to alter stop loss dialog
        sharedViewModel.liquidatePriceLiveData.observe(viewLifecycleOwner) { priceMap ->
            if (alterStopLossDialog?.isVisible == true) {
                // Liquidation price changes are passed on only while the stop-loss dialog is
                // visible.
                alterStopLossDialog?.onLiquidatePriceChanged(priceMap)
            }
        }

        // Forward hold position updates to alter stop loss dialog
        sharedViewModel.holdPositionLiveData.observe(viewLifecycleOwner) { positionBo ->
            if (alterStopLossDialog?.isVisible == true) {
                // Position updates are passed on only while the stop-loss dialog is visible.
                alterStopLossDialog?.onPositionUpdated(positionBo)
            }
        }

        // A true first value shows the loading dialog, creating it on first need and labelling it
        // with the second value; a false first value dismisses it.
        viewModel.e_3.observe(viewLifecycleOwner) { state ->
            if (state.first) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                loadingDialog?.setStateName(state.second)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        viewModel.getCloseEntrustSignal().observe(viewLifecycleOwner) {
            // A close-entrust signal stamps the shared `entrustRefreshTime`.
            sharedViewModel.updateTimestamp(sharedViewModel.command.entrustRefreshTime)
        }
        viewModel.getPositionUpdateSignal().observe(viewLifecycleOwner) {
            // A position-update signal stamps the shared `positionRefreshTime`.
            sharedViewModel.updateTimestamp(sharedViewModel.command.positionRefreshTime)
        }
        // An update-time event refreshes any visible close dialogs.
        viewModel.getUpdateTime().observe(viewLifecycleOwner) { dismissCloseDialogs() }

        viewModel.getDepositRecordSignal().observe(viewLifecycleOwner) {
            // The value is read back from the LiveData rather than the observer parameter; a null
            // record shows nothing and reports nothing.
            val depositRecord = viewModel.getDepositRecordSignal().value
            if (depositRecord != null) {
                DepositRecordDialog.newInstance(depositRecord)
                    .show(parentFragmentManager, "DepositRecordDialog")
                com.microsoft.clarity.n9.ContractTradeTracker.j()
            }
        }
    }

    /**
     * Returns true as soon as any pending entry for the symbol conflicts with the position's
     * margin mode. In `G0`'s list a conflict needs both side and margin mode to differ: for a long
     * cross position, a short isolated entry conflicts but a short cross one does not. In `K`
     * (queried for the opposite side) and the `P` and `W` plan lists, a different margin mode
     * alone is enough.
     */
    private fun hasConflictingOrders(
        symbol: String,
        isLongPosition: Boolean,
        isCrossMargin: Boolean
    ): Boolean {
        for (order in ContractSharedData.G0(symbol)) {
            if (order.isLongPosition != isLongPosition && order.isCrossMargin != isCrossMargin) {
                return true
            }
        }
        for (order in ContractSharedData.K(symbol, !isLongPosition)) {
            if (order.isCrossMargin != isCrossMargin) {
                return true
            }
        }
        // Type code 3 is used for a long position and 1 for a short one when querying the plan
        // lists.
        val tpType = if (isLongPosition) 3 else 1
        for (plan in ContractSharedData.P(symbol, tpType)) {
            if (plan.isCrossMargin != isCrossMargin) {
                return true
            }
        }
        for (plan in ContractSharedData.W(symbol, tpType)) {
            if (plan.isCrossMargin != isCrossMargin) {
                return true
            }
        }
        return false
    }

    /**
     * Each missing input (entity, market symbol, ticker) logs and returns with no message to the
     * user. Only the size limit and margin conflict checks below show a failure dialog.
     */
    fun startReversePosition(holdPositionEntity: ContractHoldPositionEntity?) {
        f.o("FUTURE_REVERSE").a("showReversePositionDialog")
        if (holdPositionEntity == null) {
            f.o("FUTURE_REVERSE").a("未获取到持仓信息")
            return
        }
        val contractMarketSymbolEntity =
            ContractSharedData.p0(holdPositionEntity.symbol)
        if (contractMarketSymbolEntity == null) {
            f.o("FUTURE_REVERSE").a("未获取到交易对信息")
            return
        }
        val tickerEntity =
            ContractSharedData.n1(holdPositionEntity.symbol)
        if (tickerEntity == null) {
            f.o("FUTURE_REVERSE").a("未获取到ticker信息")
            return
        }

        val holdVol = holdPositionEntity.holdVol
        val maxVol = contractMarketSymbolEntity.maxVol
        val symbol = holdPositionEntity.symbol
        val volUnit = ContractSharedData.r0(contractMarketSymbolEntity)
        // When the `bn.e.e` comparison of `holdVol` against `maxVol` is positive, the reverse is
        // refused. The message is built from the display name and the `ContractMath.a` value for
        // `maxVol` at the last price, with `volUnit` appended.
        if (com.microsoft.clarity.bn.e.e(
                holdVol,
                maxVol
            ) > 0
        ) {
            f.o("FUTURE_REVERSE")
                .a("仓位数量(%1\$s)大于合约单笔最大下单量(%2\$s)", holdVol, maxVol)
            val volStr = TextHelper.k(contractMarketSymbolEntity.displayName, com.microsoft.clarity.t8.LocalizedTexts.Lf())
            val maxFiatStr = TextHelper.k(
                com.microsoft.clarity.na.ContractMath.a(contractMarketSymbolEntity, maxVol, tickerEntity.lastPrice),
                volUnit
            )
            showReverseFailedDialog(com.microsoft.clarity.t8.LocalizedTexts.Ms(volStr, maxFiatStr))
            return
        }

        // Checked after the size limit, so an oversized position reports the size message even
        // when margin modes also conflict.
        if (hasConflictingOrders(
                symbol,
                holdPositionEntity.isLongPosition,
                holdPositionEntity.isCrossMargin
            )
        ) {
            f.o("FUTURE_REVERSE").a("存在不同保证金模式的挂单或仓位")
            showReverseFailedDialog(com.microsoft.clarity.t8.LocalizedTexts.Os())
            return
        }

        // The `estProfit` argument receives the formatted `ContractMath.a` value for `holdVol` at
        // the last price, with `volUnit` appended.
        showReverseDialog(
            symbol,
            holdPositionEntity.isCrossMargin,
            holdPositionEntity.isLongPosition,
            TextHelper.k(
                LocalizedNumberFormatter.l(
                    com.microsoft.clarity.na.ContractMath.a(
                        contractMarketSymbolEntity,
                        holdVol,
                        tickerEntity.lastPrice
                    )
                ),
                volUnit
            ),
            holdPositionEntity.positionId,
            holdVol
        )
    }

    private fun showReverseFailedDialog(message: String) {
        // Nothing is shown while the fragment is not visible, which avoids showing on a detached
        // or hidden fragment.
        if (!isVisible) {
            return
        }
        SimpleConfirmDialog.Builder()
            .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Ls())
            .setCancelable2(true)
            .setMessage(message)
            .setTextGravity(Gravity.START)
            .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.Js())
            .build().show(parentFragmentManager, "showReverseFailedDialog")
    }

    private fun showReverseDialog(
        symbol: String,
        isCrossMargin: Boolean,
        isLongPosition: Boolean,
        estProfit: String,
        positionId: String,
        positionHoldVol: String
    ) {
        f.o("FUTURE_REVERSE").a("showReversePositionDialog")
        // The same instance is reused across calls, so `setArgs` and `setListener` must both run
        // before every show.
        if (reversePositionDialog == null) {
            reversePositionDialog = ReversePositionDialog()
        }
        reversePositionDialog?.setArgs(
            symbol,
            isCrossMargin,
            isLongPosition,
            estProfit,
            positionId,
            positionHoldVol
        )
        reversePositionDialog?.setListener(object : ReversePositionDialog.ReverseActionListener {
            override fun onConfirmClick() {
                trackReverseClick("Confirm")
            }

            override fun onCancel() {
                trackReverseClick("X")
            }

            // A successful reverse stamps `positionRefreshTime`, the same timestamp a
            // position-update signal sets.
            override fun onReverseSuccess() {
                sharedViewModel.updateTimestamp(sharedViewModel.command.positionRefreshTime)
            }
        })
        reversePositionDialog?.show(parentFragmentManager, "showReversePositionDialog")
        trackReverseShown()
    }

    /**
     * Unlike the reverse flow, failed lookups here show a toast. Each call builds a new dialog and
     * replaces `fastCloseDialog`. Confirming posts the close parameters with their ticker to
     * `limitEntrustParams` rather than submitting them from this fragment.
     */
    fun showContractCloseDialog(holdPositionEntity: ContractHoldPositionEntity?, showNotice: Boolean) {
        f.o("FUTURE_CLOSE").a("showContractCloseDialog")
        if (holdPositionEntity == null) {
            f.o("FUTURE_CLOSE").a("获取持仓信息失败")
            com.microsoft.clarity.rm.AppToast.n(com.microsoft.clarity.t8.LocalizedTexts.Lc())
            return
        }
        val marketSymbol = ContractSharedData.p0(holdPositionEntity.symbol)
        val ticker = ContractSharedData.n1(holdPositionEntity.symbol)
        if (marketSymbol == null || ticker == null) {
            f.o("FUTURE_CLOSE").a("获取交易对信息失败")
            com.microsoft.clarity.rm.AppToast.n(com.microsoft.clarity.t8.LocalizedTexts.Lc())
            return
        }

        fastCloseDialog = FastCloseContractDialog.newInstance(
            marketSymbol,
            holdPositionEntity,
            ticker,
            showNotice
        )
        fastCloseDialog?.setSubmitListener { closeEntrustInfo, tickerEntity ->
            sharedViewModel.limitEntrustParams.value = Pair(closeEntrustInfo, tickerEntity)
            trackCloseDialogClick("Confirm")
        }
        fastCloseDialog?.setCloseClickListener(object : ClickListenerAdapter() {
            override fun a(v: View) {
                fastCloseDialog?.dismiss()
                trackCloseDialogClick("X")
            }
        })
        fastCloseDialog?.show(childFragmentManager, "fastCloseContractDialog")
        trackCloseDialogShown()
    }

    /**
     * Builds the flash-close order parameters up front, then shows a confirmation; nothing is sent
     * until the user confirms. Failed lookups toast through `AppToast.q`, where the regular close
     * uses `AppToast.n`.
     */
    fun showContractFlashCloseDialog(
        holdPositionEntity: ContractHoldPositionEntity?,
        showNotice: Boolean
    ) {
        f.o("FUTURE_CLOSE_FLASH").a("showContractFlashCloseDialog")
        if (holdPositionEntity == null) {
            f.o("FUTURE_CLOSE_FLASH").a("获取持仓信息失败")
            com.microsoft.clarity.rm.AppToast.q(com.microsoft.clarity.t8.LocalizedTexts.Lc())
            return
        }
        val marketSymbol = ContractSharedData.p0(holdPositionEntity.symbol)
        val ticker = ContractSharedData.n1(holdPositionEntity.symbol)
        if (marketSymbol == null || ticker == null) {
            f.o("FUTURE_CLOSE_FLASH").a("获取交易对信息失败")
            com.microsoft.clarity.rm.AppToast.q(com.microsoft.clarity.t8.LocalizedTexts.Lc())
            return
        }

        val params = ContractLimitEntrustParamsEntity()
        params.symbol = marketSymbol.symbol
        params.setFlashTrade(true)

        val isLong = holdPositionEntity.isLongPosition
        // The side code is 4 for a long position and 2 for a short one; like type 5 below, it goes
        // straight into the order parameters.
        params.side = if (isLong) 4 else 2

        // With showNotice, the volume comes from na.ContractMath.u for the opposite side instead of this
        // position's holdVol.
        var vol = if (showNotice) {
            com.microsoft.clarity.na.ContractMath.u(
                holdPositionEntity.symbol,
                !isLong
            )
        } else {
            holdPositionEntity.holdVol
        }
        var exceedLimit = false
        // When the `bn.e.e` comparison against `maxVol` is positive, `vol` is replaced by `maxVol`
        // and `exceedLimit` switches on the quantity-limit tip. The same clamped `vol` feeds the
        // params, the displayed quantity and `info.vol`.
        if (com.microsoft.clarity.bn.e.e(vol, marketSymbol.maxVol) > 0) {
            vol = marketSymbol.maxVol
            exceedLimit = true
        }
        params.vol = vol
        params.type = 5
        params.openType = holdPositionEntity.openType
        params.leverage = holdPositionEntity.leverage
        // The net balance comes from `ContractMath.N` for the market symbol.
        params.netBalance = com.microsoft.clarity.na.ContractMath.N(marketSymbol)

        val info = ContractFlashCloseConfirmDialog.TransactionConfirmInfo()
        info.contractName = marketSymbol.displayName
        info.quantity = com.microsoft.clarity.na.ContractMath.a(marketSymbol, vol, ticker.lastPrice)

        // `openType` 1 picks the `tw` text, and any other value picks `cj`. The label reads as
        // that text followed by the leverage, such as "<mode> 20X".
        val modeStr = if (holdPositionEntity.openType == 1) {
            com.microsoft.clarity.t8.LocalizedTexts.tw()
        } else {
            com.microsoft.clarity.t8.LocalizedTexts.cj()
        }
        info.leverage = "$modeStr ${holdPositionEntity.leverage}X"
        info.setShowQuantityLimitTip(exceedLimit)
        info.vol = vol

        flashCloseDialog = ContractFlashCloseConfirmDialog.newInstance(info, holdPositionEntity)
        flashCloseDialog?.setCloseListener {
            // The flash-close flag is set only on confirm. The ticker posted is the one captured
            // when the dialog was opened.
            params.setFlashClose(true)
            sharedViewModel.limitEntrustParams.value = Pair(params, ticker)
            trackFlashCloseClick("Confirm")
        }
        flashCloseDialog?.setCloseClickListener(object : ClickListenerAdapter() {
            override fun a(v: View) {
                flashCloseDialog?.dismiss()
                trackFlashCloseClick("X")
            }
        })
        flashCloseDialog?.show(childFragmentManager, "flashCloseContractDialog")
        trackFlashCloseShown()
    }

    /**
     * Shown through the activity's fragment manager with `commitAllowingStateLoss`, so the
     * transaction commits even after state is saved, at the risk of the dialog not being restored.
     * Nothing is shown when the fragment has no activity.
     */
    private fun showCloseEntrustDialog(holdPositionEntity: ContractHoldPositionEntity) {
        f.o("FUTURE_CLOSE").a("showCloseEntrustDialog")
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            val beginTransaction: FragmentTransaction =
                activity.supportFragmentManager.beginTransaction()
            val closeEntrustDialog = ContractPriceIllegalDialog()
            closeEntrustDialog.setMessage(com.microsoft.clarity.t8.LocalizedTexts.vb())
            closeEntrustDialog.setListener(object : ContractPriceIllegalDialog.PriceIllegalListener {
                override fun onCancel() {
                    f.o("FUTURE_CLOSE").a("撤销平仓委托提示弹窗，取消按钮点击")
                    closeEntrustDialog.dismiss()
                }

                override fun onConfirm() {
                    f.o("FUTURE_CLOSE").a("撤销平仓委托提示弹窗，确认按钮点击")
                    closeEntrustDialog.dismiss()
                    // The dialog is dismissed first, then the view model is asked to cancel every
                    // close entrust of this position.
                    viewModel.cancelAllCloseEntrust(holdPositionEntity)
                }
            })
            beginTransaction.add(closeEntrustDialog, "CloseEntrustConfirmDialog")
            beginTransaction.commitAllowingStateLoss()
        }
    }

    fun showAlterStopLossDialog(
        contractMarketSymbolEntity: ContractMarketSymbolEntity,
        holdPositionEntity: ContractHoldPositionEntity,
        tickerEntity: ContractTickerEntity,
        liqPrice: String
    ) {
        // A new dialog is created on each call. Keeping the reference lets ticker,
        // liquidation-price and position updates reach it while it is visible.
        alterStopLossDialog = AlterStopLossDialog.newPositionDialog(
            contractMarketSymbolEntity,
            holdPositionEntity,
            tickerEntity.lastPrice,
            liqPrice
        )
        // The edited stop-loss parameters go straight to `viewModel.submitAlterStopLossPrice`.
        alterStopLossDialog?.setPositionListener { stopLossParamsEntity ->
            viewModel.submitAlterStopLossPrice(stopLossParamsEntity)
        }
        alterStopLossDialog?.setTrackingPageId("合约交易页")
        alterStopLossDialog?.show(parentFragmentManager, "alterStopLossDialog")
    }

    /**
     * Refreshes the last price in a visible regular close dialog and the estimated PnL in a
     * visible flash-close dialog; hidden or absent dialogs are left alone.
     */
    private fun dismissCloseDialogs() {
        if (fastCloseDialog?.isVisible == true) {
            fastCloseDialog?.refreshLastPrice()
        }
        if (flashCloseDialog?.isVisible == true) {
            flashCloseDialog?.refreshEstPnl()
        }
    }

    /**
     * Popup tracking helpers: each dialog reports one page view when shown. Its click helper
     * passes the button name, "Confirm" or "X", with the same popup id and zone.
     */
    private fun trackCloseDialogShown() {
        com.microsoft.clarity.n9.ContractTradeTracker.L(
            "amochaAPP.b2833.c3453.d3454.pageview.General_popupShow", "192",
            "Future0051", "平仓弹窗", "合约交易页",
            "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment"
        )
    }

    private fun trackCloseDialogClick(name: String) {
        com.microsoft.clarity.n9.ContractTradeTracker.H(
            "amochaAPP.b2833.c3453.d3455.click.General_popupClick",
            "Future0051", "平仓弹窗", "合约交易页", name
        )
    }

    private fun trackFlashCloseShown() {
        com.microsoft.clarity.n9.ContractTradeTracker.L(
            "amochaAPP.b2833.c3447.d3448.pageview.General_popupShow", "192",
            "Future0049", "闪电平仓提醒", "合约交易页",
            "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment"
        )
    }

    private fun trackFlashCloseClick(name: String) {
        com.microsoft.clarity.n9.ContractTradeTracker.H(
            "amochaAPP.b2833.c3447.d3449.click.General_popupClick",
            "Future0049", "闪电平仓提醒", "合约交易页", name
        )
    }

    private fun trackReverseShown() {
        com.microsoft.clarity.n9.ContractTradeTracker.L(
            "amochaAPP.b2833.c3450.d3451.pageview.General_popupShow", "192",
            "Future0050", "反手开仓提醒", "合约交易页",
            "com.evnoto.client.mvp.ui.fragment.contract.ContractFragment"
        )
    }

    private fun trackReverseClick(name: String) {
        com.microsoft.clarity.n9.ContractTradeTracker.H(
            "amochaAPP.b2833.c3450.d3452.click.General_popupClick",
            "Future0050", "反手开仓提醒", "合约交易页", name
        )
    }
}
