/*
 * Lets the user change the price and amount of an existing limit order in a dialog, then returns
 * the new values as a fragment result. The order entity comes in through the arguments. initViews
 * looks up the market symbol, fills both inputs and records their starting text. From then on,
 * text listeners keep the confirm button, the available-volume line and the cached depositText in
 * step with each edit. On confirm, checks run in a fixed order; the first one that reports a
 * problem (by toast, dialog or a separate fragment result) ends the chain. Only when every check
 * passes, or a follow-up dialog is confirmed, are orderId, price and vol posted under
 * "limit_order_edit_dialog". volText and depositText are shared state: the refresh methods write
 * them, and the amount listener and the balance check read them.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.databinding.DialogContractLimitOrderEditBinding
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.ui.widget.dialog.ContractPriceIllegalDialog
import com.evnoto.client.mvvm.biz.contract.ContractHelper
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractOrderTypes
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.rm.AppToast
import java.util.HashMap

class ContractLimitOrderEditDialog : BaseContractOrderEditDialog() {

    /**
     * Nulled in onDestroyView, so requireBinding throws IllegalStateException if any path (such as
     * the public refresh methods) runs after the view is gone.
     */
    private var binding: DialogContractLimitOrderEditBinding? = null
    /**
     * Read back from the arguments in onCreate; stays null if the arguments lack the entity, and
     * initViews then dismisses the dialog.
     */
    private var orderData: ContractCurrentEntrustEntity? = null

    /**
     * Resolved from the order's symbol in initViews; requireMarketSymbol throws until then, or if
     * the lookup returned null.
     */
    private var marketSymbol: ContractMarketSymbolEntity? = null
    /**
     * initialPrice and initialVol hold the inputs' text as captured right after setScale and
     * setText, so onConfirmClick compares against what the fields showed and not the raw order
     * fields.
     */
    private var initialPrice: String? = null
    private var initialVol: String? = null
    /**
     * Upper bound for the amount input, written by updateAvailableVol and updateHoldPositionVol.
     * When neither has produced a value yet it is null, and the amount listener passes that null
     * to e.e.
     */
    private var volText: String? = null
    /**
     * Set once in initViews from ContractOrderTypes.w; refreshLastPrice uses it to decide whether
     * a ticker update with a non-empty price still triggers a recompute.
     */
    private var isReverse: Boolean = false
    /**
     * Written only by updateOpenDeposit, and only when ContractOrderTypes.z(side) holds; otherwise
     * it keeps the empty starting value. checkInsufficientBalance compares against it only when
     * TextHelper.J rejects it.
     */
    private var depositText: String = ""

    companion object {

        /**
         * Puts the entity into the arguments Bundle rather than a field, so it is still there when
         * the system recreates the fragment and onCreate reads it again under the same key.
         */
        @JvmStatic
        fun create(data: ContractCurrentEntrustEntity): ContractLimitOrderEditDialog {
            val dialog = ContractLimitOrderEditDialog()
            val args = Bundle()
            args.putSerializable("KEY_LIMIT_ORDER_DATA", data)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null, not an exception, when the key is missing or holds another
        // type.
        orderData = arguments?.getSerializable("KEY_LIMIT_ORDER_DATA") as? ContractCurrentEntrustEntity
    }

    /**
     * Sends the popup exposure event when data loads; the event name and track_sign match the
     * click events in trackPopupClick except for the exposure/click part.
     */
    override fun loadData() {
        com.microsoft.clarity.l9.EventTracker.l0()
            .b("b3551_c4434_popupShow", HashMap<String, Any>().apply {
                put("requirement_id", 348)
                put("track_sign", "aAPP.b3551.c4434.exposure.b3551_c4434_popupShow")
            })
    }

    /**
     * Clears the binding before the superclass tears the view down, so no view reference outlives
     * the view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The order matters: inflate, then fill the views, then attach listeners. Because of that, the
     * setText calls in initViews fire no listener of this class, and initViews runs
     * refreshDisplayAmount and updateOpenDeposit itself.
     */
    override fun createContentView(): View {
        binding = DialogContractLimitOrderEditBinding.inflate(LayoutInflater.from(context))
        initViews()
        bindListeners()
        return requireBinding().root
    }

    private fun requireBinding(): DialogContractLimitOrderEditBinding {
        return checkNotNull(binding)
    }

    private fun requireOrderData(): ContractCurrentEntrustEntity {
        return checkNotNull(orderData)
    }

    private fun requireMarketSymbol(): ContractMarketSymbolEntity {
        return checkNotNull(marketSymbol)
    }

    private fun trackPopupClick(buttonName: String) {
        com.microsoft.clarity.l9.EventTracker.l0()
            .b("b3551_c4434_popupClick", HashMap<String, Any>().apply {
                put("requirement_id", 348)
                put("track_sign", "aAPP.b3551.c4434.click.b3551_c4434_popupClick")
                put("button_name", buttonName)
            })
    }

    /**
     * Builds the over-limit toast from the current price input. When ContractSharedData.O1(symbol)
     * holds, the unit is the settle coin and the volume comes from ContractMath.w with
     * contractSize. Otherwise the unit is ContractSharedData.r0 and the volume comes from
     * ContractMath.a. In both branches ContractOrderTypes.z(side) chooses between the aq and A3
     * texts.
     */
    private fun showMaxVolumeTip(maxVolume: String, side: Int) {
        val tip = if (ContractSharedData.O1(requireMarketSymbol())) {
            val orderVol = ContractMath.w(
                maxVolume,
                requireBinding().inputPrice.text,
                requireMarketSymbol().contractSize
            )
            val formattedVol = e.k(orderVol)
            if (ContractOrderTypes.z(side)) {
                com.microsoft.clarity.t8.LocalizedTexts.aq(formattedVol!!, requireMarketSymbol().settleCoin)!!
            } else {
                com.microsoft.clarity.t8.LocalizedTexts.A3(formattedVol!!, requireMarketSymbol().settleCoin)!!
            }
        } else {
            val unit = ContractSharedData.r0(requireMarketSymbol())
            val orderVol = e.k(
                ContractMath.a(
                    requireMarketSymbol(),
                    maxVolume,
                    requireBinding().inputPrice.text
                )
            )
            if (ContractOrderTypes.z(side)) {
                com.microsoft.clarity.t8.LocalizedTexts.aq(orderVol!!, unit!!)!!
            } else {
                com.microsoft.clarity.t8.LocalizedTexts.A3(orderVol!!, unit!!)!!
            }
        }
        AppToast.q(tip)
    }

    /**
     * Shows the symbol's minVol, worked through ContractMath.v at the current input price and
     * formatted by e.W and LocalizedNumberFormatter.l, together with the r0 unit.
     */
    private fun showMinVolumeTip() {
        val unit = ContractSharedData.r0(requireMarketSymbol())
        val desc = e.W(
            ContractMath.v(
                requireMarketSymbol(),
                requireMarketSymbol().minVol,
                requireBinding().inputPrice.text
            )
        )
        val showDesc = LocalizedNumberFormatter.l(desc)

        val tip = com.microsoft.clarity.t8.LocalizedTexts.Se(
            showDesc!!,
            unit!!
        )
        AppToast.q(tip)
    }

    /**
     * The button is enabled only when e.f gives a value above zero for both the price text and the
     * amount text; any other case disables it.
     */
    private fun updateConfirmEnabled() {
        val priceText = requireBinding().inputPrice.text
        val amountText = requireBinding().inputAmount.text
        val enable = e.f(priceText) > 0 && e.f(amountText) > 0
        requireBinding().btnConfirm.isEnabled = enable
    }

    private fun bindListeners() {
        requireBinding().let {
            // Tracks the click before dismissing, so the event is sent even though the dialog goes
            // away without posting a result.
            setCloseClickListener {
                trackPopupClick("关闭")
                dismissAllowingStateLoss()
            }
            it.inputPrice.addTextChangedListener(object : NumberInputTextV2.TextChangeListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // updateConfirmEnabled and refreshDisplayAmount run before updateOpenDeposit.
                    // A price edit can change the available volume (and volText) as well as the
                    // deposit, so all three are refreshed.
                    updateConfirmEnabled()
                    refreshDisplayAmount()
                    updateOpenDeposit()
                }
            })
            it.inputAmount.addTextChangedListener(object : NumberInputTextV2.TextChangeListener {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Caps the entered amount at the currently available volume
                    val sub = e.e(s.toString(), volText)
                    // setText sends this listener back in with the capped value, and that second
                    // call runs the enable and deposit updates. Returning here stops them from
                    // running a second time with the value being replaced. A null volText places
                    // the cursor at 0.
                    if (sub > 0) {
                        requireBinding().inputAmount.setText(volText)
                        requireBinding().inputAmount.setSelection(volText?.length ?: 0)
                        return
                    }
                    // An amount edit does not change the displayed available volume, so
                    // refreshDisplayAmount is left out here, unlike in the price listener.
                    updateConfirmEnabled()
                    updateOpenDeposit()
                }
            })
            it.btnConfirm.setOnClickListener(object : ClickListenerAdapter() {
                override fun a(v: View?) {
                    trackPopupClick("确认")
                    onConfirmClick()
                }
            })
        }
    }

    private fun initViews() {
        // The symbol lookup must come first, because every later step goes through
        // requireMarketSymbol and requireOrderData and would throw if either were null.
        marketSymbol = ContractSharedData.p0(orderData?.symbol)
        // Dismisses and skips all view setup when the order or its symbol is missing;
        // createContentView still returns the inflated root.
        if (orderData == null || marketSymbol == null) {
            dismissAllowingStateLoss()
            return
        }
        requireBinding().apply {
            tvSymbolTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Z9()
            tvLastPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.u6()
            tvPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Ef()
            btnConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.P4()

            // The literal 0 is passed as the second argument, as in getReferencePrice.
            isReverse = ContractOrderTypes.w(
                requireMarketSymbol().isReverseContract,
                0,
                requireOrderData().side
            )

            tvAmountTitle.text = TextHelper.h(
                com.microsoft.clarity.t8.LocalizedTexts.Q7(),
                ContractSharedData.r0(requireMarketSymbol())
            )

            tvSymbolValue.text = createDisplayName(requireMarketSymbol().displayName)
            val lastPrice = ContractSharedData.n1(requireOrderData().symbol)?.lastPrice
            tvLastPriceValue.text = LocalizedNumberFormatter.c(lastPrice)

            // Takes the smaller of the symbol's priceScale and the value e.m gives for priceUnit.
            // For example, a priceScale of 4 and an e.m result of 2 limit the price input to scale
            // 2.
            val priceScale = minOf(
                requireMarketSymbol().priceScale,
                e.m(requireMarketSymbol().priceUnit)
            )
            // The scale is set before the text, so the order's price shows under the input's scale
            // rules.
            inputPrice.setScale(priceScale)
            inputPrice.setText(requireOrderData().price)
            // The amount field does not show the order's raw vol: it shows that vol converted by
            // ContractMath.d at the order price, under quantityScale.
            val vol = ContractMath.d(requireMarketSymbol(), requireOrderData().vol, requireOrderData().price)
            inputAmount.setScale(requireMarketSymbol().quantityScale)
            inputAmount.setText(vol)

            // Captured after setText, so the snapshot holds whatever the inputs actually kept.
            initialPrice = inputPrice.text
            initialVol = inputAmount.text

            // Called here directly because the listeners are not attached yet; this fills the
            // available-volume line and volText before the first user edit.
            refreshDisplayAmount()

            updateOpenDeposit()
        }
    }

    private fun onConfirmClick() {
        // When neither field differs from the starting text, the dialog closes without posting any
        // result, so no edit request is produced.
        if (initialPrice == requireBinding().inputPrice.text && initialVol == requireBinding().inputAmount.text) {
            dismissAllowingStateLoss()
            return
        }

        val data = requireOrderData()
        // Worked out once and handed to every check and to any follow-up dialog. A later change to
        // the price (for example by the max-bid and min-ask callbacks) does not recompute it.
        val volStr = getFormattedVol()

        // The checks run in this order and the first one that returns true stops the chain.
        // checkPriceLimits comes before checkTriggerPriceRange because the price-limit callbacks
        // run checkTriggerPriceRange again after replacing the price.
        if (checkOrderAmountLimit(volStr)) return
        if (checkMinVolume(volStr)) return
        if (checkTpSlReasonable()) return
        if (checkInsufficientBalance()) return
        if (checkPriceLimits(volStr)) return
        if (checkTriggerPriceRange(volStr)) return

        setResultAndDismiss(data.orderId, volStr)
    }

    /**
     * Uses return inside run, so it returns from the function itself. When
     * ContractOrderTypes.z(side) holds, the limit is e.B of ContractHelper.getMaxVolume and
     * calcAvailableOpenVol. Otherwise volStr is compared only with getMaxVolume.
     */
    private fun checkOrderAmountLimit(volStr: String): Boolean = run {
        val isOpened = ContractOrderTypes.z(requireOrderData().side)
        val maxVol = ContractHelper.getMaxVolume(requireMarketSymbol(), 0)

        if (isOpened) {
            val holdPosition =
                ContractSharedData.E0(requireOrderData().symbol, ContractOrderTypes.t(requireOrderData().side))
            val availableOpenVol = calcAvailableOpenVol(holdPosition)
            val available = e.B(maxVol, availableOpenVol)
            if (e.e(volStr, available) > 0) {
                // Chooses the message. When e.e(maxVol, availableOpenVol) is negative, the
                // max-volume tip is shown. Otherwise the text is the risk-limit amount built by
                // calcAvailableLimit from ContractSharedData.a1 at the current price.
                if (e.e(maxVol, availableOpenVol) < 0) {
                    showMaxVolumeTip(maxVol, requireOrderData().side)
                } else {
                    val maxOpenVol = ContractSharedData.a1(
                        requireMarketSymbol(),
                        requireOrderData().leverage,
                        requireBinding().inputPrice.text,
                        requireOrderData().isLong
                    )
                    val availableLimit =
                        calcAvailableLimit(
                            maxOpenVol!!,
                            requireBinding().inputPrice.text,
                            requireOrderData().leverage,
                            requireOrderData().isLong
                        )
                    val tip =
                        com.microsoft.clarity.t8.LocalizedTexts.wg(availableLimit)!!
                    AppToast.q(tip)
                }
                return true
            }
        } else if (e.e(volStr, maxVol) > 0) {
            showMaxVolumeTip(maxVol, requireOrderData().side)
            return true
        }
        return false
    }

    /**
     * Both bounds come from the current price input and the fixed factor "0.003" through e.D, e.T
     * and e.b. The take-profit price is checked before the stop-loss price, so at most one dialog
     * appears. An empty price skips its own check.
     */
    private fun checkTriggerPriceRange(volStr: String): Boolean = run {
        val recentlyPrice = requireBinding().inputPrice.text
        val deltaPrice = e.D(recentlyPrice, "0.003")
        val maxRagePrice = e.T(recentlyPrice, deltaPrice)
        val minRagePrice = e.b(recentlyPrice, deltaPrice)

        if (!TextUtils.isEmpty(requireOrderData().takeProfitPrice)) {
            val showConfirm =
                e.e(requireOrderData().takeProfitPrice, maxRagePrice) > 0 && e.e(
                    requireOrderData().takeProfitPrice,
                    minRagePrice
                ) < 0
            if (showConfirm) {
                showPriceIllegalDialog(volStr)
                return true
            }
        }

        if (!TextUtils.isEmpty(requireOrderData().stopLossPrice)) {
            val showConfirm =
                e.e(requireOrderData().stopLossPrice, maxRagePrice) > 0 && e.e(
                    requireOrderData().stopLossPrice,
                    minRagePrice
                ) < 0
            if (showConfirm) {
                showPriceIllegalDialog(volStr)
                return true
            }
        }

        false
    }

    /**
     * Shown in the child fragment manager, so it belongs to this dialog. Cancel closes only the
     * warning and leaves the edit open. Confirm posts the result with the volStr captured before
     * it was shown, together with the price read at that moment.
     */
    private fun showPriceIllegalDialog(volStr: String) {
        val priceIllegalDialog = ContractPriceIllegalDialog()
        priceIllegalDialog.setMessage(com.microsoft.clarity.t8.LocalizedTexts.pg())
        priceIllegalDialog.setListener(object : ContractPriceIllegalDialog.PriceIllegalListener {
            override fun onCancel() {
                priceIllegalDialog.dismiss()
            }

            override fun onConfirm() {
                priceIllegalDialog.dismiss()
                setResultAndDismiss(requireOrderData().orderId, volStr)
            }
        })
        priceIllegalDialog.show(childFragmentManager, "ContractPriceIllegalDialog")
    }

    /**
     * Applies only when ContractOrderTypes.z(side) holds. Side 1 uses one comparison direction and
     * every other side uses the opposite one. Take-profit is checked before stop-loss, and the
     * first hit shows its toast and stops.
     */
    private fun checkTpSlReasonable(): Boolean = run {
        val overPrice = requireBinding().inputPrice.text
        if (ContractOrderTypes.z(requireOrderData().side)) {
            if (!TextUtils.isEmpty(requireOrderData().takeProfitPrice)) {
                val showToast =
                    if (requireOrderData().side == 1) e.e(
                        requireOrderData().takeProfitPrice,
                        overPrice
                    ) <= 0 else e.e(
                        requireOrderData().takeProfitPrice,
                        overPrice
                    ) >= 0
                if (showToast) {
                    // 0 is passed as the point value to ContractOrderTypes.o, together with the
                    // order's profitTrend; the stop-loss branch below does the same with
                    // lossTrend.
                    val profitPoint = 0
                    val tip = ContractOrderTypes.o(
                        requireOrderData().side == 1,
                        true,
                        profitPoint,
                        requireOrderData().profitTrend
                    )
                    AppToast.q(tip)
                    return true
                }
            }

            if (!TextUtils.isEmpty(requireOrderData().stopLossPrice)) {
                val showToast =
                    if (requireOrderData().side == 1) e.e(
                        requireOrderData().stopLossPrice,
                        overPrice
                    ) >= 0 else e.e(requireOrderData().stopLossPrice, overPrice) <= 0
                if (showToast) {
                    val lossPoint = 0
                    val tip = ContractOrderTypes.o(
                        requireOrderData().side == 1,
                        false,
                        lossPoint,
                        requireOrderData().lossTrend
                    )
                    AppToast.q(tip)
                    return true
                }
            }
        }

        false
    }

    /**
     * maxDeposit is e.b of ContractMath.N(symbol) and the order's orderMargin. The comparison runs
     * only when depositText passes the TextHelper.J test and maxDeposit is non-empty.
     */
    private fun checkInsufficientBalance(): Boolean = run {
        if (ContractOrderTypes.z(requireOrderData().side)) {
            val maxDeposit =
                e.b(ContractMath.N(requireMarketSymbol()), requireOrderData().orderMargin)
            val canTrade = !TextHelper.J(depositText) && !TextUtils.isEmpty(maxDeposit)
            val insufficient = canTrade && e.e(maxDeposit, depositText) < 0
            if (insufficient) {
                // This result does not post an edit. It sends only the symbol under
                // "KEY_INSUFFICIENT_BALANCE" and leaves this dialog open, so the listener of that
                // key decides what happens next.
                val arg = Bundle()
                arg.putString("KEY_SYMBOL", requireOrderData().symbol)
                setFragmentResult("KEY_INSUFFICIENT_BALANCE", arg)
                return true
            }
        }
        false
    }

    /**
     * Without a ticker for the symbol this check passes. Sides 1 and 2 compare the input price
     * with the ticker's maxBidPrice (raising a dialog when e.e gives a positive result). Every
     * other side compares with minAskPrice (raising a dialog when the result is negative).
     */
    private fun checkPriceLimits(volStr: String): Boolean {
        val target = ContractSharedData.n1(requireOrderData().symbol)
        if (target != null) {
            when (requireOrderData().side) {
                1, 2 -> {
                    val compare = e.e(requireBinding().inputPrice.text, target.maxBidPrice)
                    if (compare > 0) {
                        // The value offered in the dialog comes from calcMaxBidPrice. If the user
                        // accepts, it replaces the price input.
                        val ask = calcMaxBidPrice(requireMarketSymbol(), target.maxBidPrice)
                        // Unlike showPriceIllegalDialog, these dialogs are added to the activity's
                        // fragment manager and committed with commitAllowingStateLoss, so the
                        // commit is not refused after state has been saved.
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        val confirmDlg = ContractPriceIllegalDialog()
                        confirmDlg.setMarketSymbol(requireMarketSymbol())
                        confirmDlg.setMessage(com.microsoft.clarity.t8.LocalizedTexts.hr(ask))
                        confirmDlg.setListener(
                            MaxBidPriceIllegalCallback(
                                confirmDlg,
                                this,
                                ask,
                                volStr
                            )
                        )
                        ft.add(confirmDlg, "MaxBidPriceIllegalDialog")
                        ft.commitAllowingStateLoss()
                        return true
                    }
                }

                else -> {
                    val compare = e.e(requireBinding().inputPrice.text, target.minAskPrice)
                    if (compare < 0) {
                        val ask = calcMinAskPrice(requireMarketSymbol(), target.minAskPrice)
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        val confirmDlg = ContractPriceIllegalDialog()
                        confirmDlg.setMarketSymbol(requireMarketSymbol())
                        confirmDlg.setMessage(com.microsoft.clarity.t8.LocalizedTexts.ir(ask))
                        confirmDlg.setListener(
                            MinAskPriceIllegalCallback(
                                confirmDlg,
                                this,
                                ask,
                                volStr
                            )
                        )
                        ft.add(confirmDlg, "MinAskPriceIllegalDialog")
                        ft.commitAllowingStateLoss()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Compares against the symbol's minVol as given, while volStr went through the conversion in
     * getFormattedVol.
     */
    private fun checkMinVolume(volStr: String): Boolean = run {
        if (e.e(volStr, requireMarketSymbol().minVol) < 0) {
            showMinVolumeTip()
            return true
        }
        return false
    }

    /**
     * A nested class, so it can reach the parent's private requireBinding, requireOrderData,
     * checkTriggerPriceRange and setResultAndDismiss.
     */
    private class MaxBidPriceIllegalCallback(
        private val confirmDlg: ContractPriceIllegalDialog,
        private val parent: ContractLimitOrderEditDialog,
        private val ask: String,
        private val volStr: String
    ) : ContractPriceIllegalDialog.PriceIllegalListener {
        override fun onCancel() {
            confirmDlg.dismiss()
        }

        override fun onConfirm() {
            confirmDlg.dismiss()
            // setText here also fires the price listener, which refreshes the enable state, the
            // displayed amount and depositText.
            parent.requireBinding().inputPrice.setText(ask)
            // The trigger-range check runs again against the replaced price. If it shows its own
            // dialog, that dialog posts the result; otherwise the result is posted here.
            if (!parent.checkTriggerPriceRange(volStr)) {
                parent.setResultAndDismiss(parent.requireOrderData().orderId, volStr)
            }
        }
    }

    /**
     * The same flow as MaxBidPriceIllegalCallback, applied to the min-ask value.
     */
    private class MinAskPriceIllegalCallback(
        private val confirmDlg: ContractPriceIllegalDialog,
        private val parent: ContractLimitOrderEditDialog,
        private val ask: String,
        private val volStr: String
    ) : ContractPriceIllegalDialog.PriceIllegalListener {
        override fun onCancel() {
            confirmDlg.dismiss()
        }

        override fun onConfirm() {
            confirmDlg.dismiss()
            parent.requireBinding().inputPrice.setText(ask)
            if (!parent.checkTriggerPriceRange(volStr)) {
                parent.setResultAndDismiss(parent.requireOrderData().orderId, volStr)
            }
        }
    }

    /**
     * The price is read from the input at call time, so a price replaced by a callback is the one
     * posted; vol is whatever the caller passes in.
     */
    private fun setResultAndDismiss(orderId: String, vol: String) {
        val result = Bundle()
        result.putString("orderId", orderId)
        result.putString("price", requireBinding().inputPrice.text)
        result.putString("vol", vol)
        // dismissAllowingStateLoss follows the result, so the listener gets the values even if the
        // dismissal comes after state has been saved.
        setFragmentResult("limit_order_edit_dialog", result)
        dismissAllowingStateLoss()
    }

    /**
     * When isRiskLimitByVolume is false and ContractSharedData.s0 gives 2, the value is the
     * symbol's getMaxRiskLimitVol for this leverage and direction, and maxVol and price are
     * ignored. Otherwise maxVol is converted by ContractMath.a at the given price. The result is
     * formatted with e.k and the r0 unit.
     */
    private fun calcAvailableLimit(maxVol: String, price: String, leverage: Int, isLong: Boolean): String {
        val vol = if (!requireMarketSymbol().isRiskLimitByVolume && ContractSharedData.s0(requireMarketSymbol().isReverseContract) == 2) {
            requireMarketSymbol().getMaxRiskLimitVol(leverage, isLong)
        } else {
            ContractMath.a(requireMarketSymbol(), maxVol, price)
        }
        return TextHelper.k(e.k(vol), ContractSharedData.r0(requireMarketSymbol()))
    }

    /**
     * Derived from the symbol's priceUnit and the given price through e.h and then e.D.
     */
    private fun calcMaxBidPrice(symbol: ContractMarketSymbolEntity, price: String): String {
        return e.D(symbol.priceUnit, e.h(price, symbol.priceUnit, 0))
    }

    /**
     * Like calcMaxBidPrice, but e.b with e.c is applied to the e.h result before e.D.
     */
    private fun calcMinAskPrice(symbol: ContractMarketSymbolEntity, price: String): String {
        return e.D(symbol.priceUnit, e.b(e.h(price, symbol.priceUnit, 0), e.c))
    }

    // Smallest of the balance-based volume and the volume left under the risk limit
    private fun calcMaxOpenVol(balance: String, price: String, side: Int, isLong: Boolean): String {
        // The leverage always comes from the order, not from a parameter; side is passed to
        // ContractMath.t and to the open-order lookup b0.
        val maxVolByBalance = ContractMath.t(side, requireMarketSymbol(), balance, price, requireOrderData().leverage.toString())
        var maxRiskLimitVol = requireMarketSymbol().getMaxRiskLimitVol(requireOrderData().leverage, isLong)
        if (!requireMarketSymbol().isRiskLimitByVolume) {
            // When the risk limit is not expressed as volume, it is first converted by
            // ContractMath.K with factor 2 at the given price.
            maxRiskLimitVol = ContractMath.K(requireMarketSymbol(), maxRiskLimitVol, 2, price)
        }
        val holdPosition = ContractSharedData.E0(requireMarketSymbol().symbol, isLong)
        // Without a position for this direction, the risk limit is used without any position
        // volume taken from it.
        val remainRiskVol = if (holdPosition != null) e.T(maxRiskLimitVol, holdPosition.holdVol) else maxRiskLimitVol
        val entrustVol = ContractSharedData.b0(requireMarketSymbol().symbol, side)
        return e.B(
            maxVolByBalance,
            e.z(e.b, e.T(remainRiskVol, e.z(e.b, e.T(entrustVol, requireOrderData().vol))))
        )
    }

    /**
     * Runs ContractSharedData.a1 at getPriceText, so an empty input falls back to the ticker's
     * last price. A missing position counts as "0". When ContractOrderTypes.z(side) does not hold,
     * it returns the text of Int.MAX_VALUE.
     */
    private fun calcAvailableOpenVol(holdPosition: ContractHoldPositionEntity?): String {
        if (ContractOrderTypes.z(requireOrderData().side)) {
            val maxVol = ContractSharedData.a1(
                requireMarketSymbol(),
                requireOrderData().leverage,
                getPriceText(),
                requireOrderData().isLong
            )
            val holdVol = holdPosition?.holdVol ?: "0"
            val entrustVol = ContractSharedData.b0(requireMarketSymbol().symbol, requireOrderData().side)
            val otherEntrustVol = e.z(e.b, e.T(entrustVol, requireOrderData().vol))
            return e.T(e.T(maxVol, holdVol), otherEntrustVol)
        }
        return "2147483647"
    }

    /**
     * Conversion is skipped, and the raw input returned, when TextHelper.J accepts the text or
     * ContractSharedData.B1(symbol) holds. Otherwise the input goes through ContractMath.K with
     * the s0 factor at getPriceText and is then passed to e.J with volScale.
     */
    private fun getFormattedVol(): String {
        var volStr: String = requireBinding().inputAmount.text

        if (!TextHelper.J(volStr) && !ContractSharedData.B1(requireMarketSymbol())) {
            val scale = requireMarketSymbol().volScale
            val fact = ContractSharedData.s0(requireMarketSymbol().isReverseContract)
            volStr = e.J(
                ContractMath.K(
                    requireMarketSymbol(),
                    volStr,
                    fact,
                    getPriceText()
                ), scale
            )
        }

        return volStr
    }

    /**
     * An empty input falls back to the ticker's last price. Without a ticker the raw input is
     * returned even when it is empty.
     */
    private fun getPriceText(): String {
        var priceText = requireBinding().inputPrice.text
        val contractTicker = ContractSharedData.n1(requireOrderData().symbol)
        if (contractTicker == null) {
            return priceText
        }

        if (TextUtils.isEmpty(priceText)) {
            priceText = contractTicker.lastPrice
        }
        return priceText
    }

    /**
     * Differs from getPriceText only for non-empty input, which is passed through
     * ContractOrderTypes.i with the ticker, the symbol's isReverseContract, 0 and the side.
     */
    private fun getReferencePrice(): String {
        var priceText = requireBinding().inputPrice.text
        val contractTicker = ContractSharedData.n1(requireOrderData().symbol)
        if (contractTicker == null) {
            return priceText
        }

        if (TextUtils.isEmpty(priceText)) {
            priceText = contractTicker.lastPrice
        } else {
            priceText = ContractOrderTypes.i(
                contractTicker,
                requireMarketSymbol().isReverseContract,
                0,
                priceText,
                requireOrderData().side
            )!!
        }
        return priceText
    }

    /**
     * Only when ContractOrderTypes.z(side) holds; for other sides depositText keeps its last
     * value. The formatted volume and getReferencePrice go into ContractMath.y with the order's
     * leverage.
     */
    private fun updateOpenDeposit() {
        if (!ContractOrderTypes.z(requireOrderData().side)) {
            return
        }
        val vol = getFormattedVol()
        depositText = ContractMath.y(
            requireOrderData().side,
            requireMarketSymbol(),
            getReferencePrice(),
            vol,
            requireOrderData().leverage.toString()
        )
    }

    /**
     * Stops when ContractMath.Q(symbol) holds and no ticker exists. Without a position the line
     * shows "--" and volText keeps its previous value, so the amount cap stays at whatever it was
     * before.
     */
    private fun updateHoldPositionVol(isLong: Boolean) {
        val ticker = ContractSharedData.n1(requireOrderData().symbol)
        if (ContractMath.Q(requireMarketSymbol()) && ticker == null) {
            return
        }
        val holdPosition = ContractSharedData.E0(requireMarketSymbol().symbol, isLong)
        val amount = if (holdPosition != null) {
            val vol = ContractMath.d(requireMarketSymbol(), holdPosition.holdVol, getPriceText())
            volText = vol
            TextHelper.k(LocalizedNumberFormatter.l(e.J(vol, requireMarketSymbol().quantityScale)), ContractSharedData.r0(requireMarketSymbol()))
        } else {
            TextHelper.k("--", ContractSharedData.r0(requireMarketSymbol()))
        }
        val title = if (isLong) com.microsoft.clarity.t8.LocalizedTexts.B9() else com.microsoft.clarity.t8.LocalizedTexts.C9()
        requireBinding().tvAvailableVol.text = TextHelper.i(title, amount)
    }

    /**
     * Needs both a ticker and an asset entry for the settle coin; without either, the line and
     * volText stay unchanged. The balance is ContractMath.O of availableBalance combined with the
     * order's orderMargin by e.b.
     */
    private fun updateAvailableVol(isLong: Boolean) {
        val ticker = ContractSharedData.n1(requireOrderData().symbol)
        val assets = ContractSharedData.k0(requireMarketSymbol().settleCoin)
        if (ticker != null && assets != null) {
            val balance = e.b(ContractMath.O(assets.availableBalance, requireMarketSymbol()), requireOrderData().orderMargin)!!
            val maxOpenVol = calcMaxOpenVol(
                balance,
                getReferencePrice(),
                requireOrderData().side,
                requireOrderData().side == 1
            )
            val vol = ContractMath.d(requireMarketSymbol(), maxOpenVol, getPriceText())
            // Set before formatting, so the amount cap uses the unrounded value from
            // ContractMath.d rather than the text after e.J.
            volText = vol
            val amount = TextHelper.k(LocalizedNumberFormatter.l(e.J(vol, requireMarketSymbol().quantityScale)), ContractSharedData.r0(requireMarketSymbol()))
            val title = if (isLong) com.microsoft.clarity.t8.LocalizedTexts.D9() else com.microsoft.clarity.t8.LocalizedTexts.E9()
            requireBinding().tvAvailableVol.text = TextHelper.i(title, amount)
        }
    }

    /**
     * Public hook that recomputes only when ContractOrderTypes.z(side) holds; it does not touch
     * depositText.
     */
    fun refreshAvailableVol() {
        if (ContractOrderTypes.z(requireOrderData().side)) {
            updateAvailableVol(requireOrderData().side == 1)
        }
    }

    private fun refreshDisplayAmount() {
        // Side values outside 1 to 4 match no branch and leave the line and volText unchanged.
        when (requireOrderData().side) {
            /**
             * 开多
             */
            1 -> updateAvailableVol(true)
            /**
             * 开空
             */
            3 -> updateAvailableVol(false)

            /**
             * 平多
             */
            2 -> updateHoldPositionVol(false)
            /**
             * 平空
             */
            4 -> updateHoldPositionVol(true)
        }
    }

    /**
     * Public hook; without a ticker it does nothing. It always updates the last-price text.
     * Amounts and the deposit are recomputed only when the price input is empty (so the ticker
     * price is used in its place) or when isReverse is set.
     */
    fun refreshLastPrice() {
        val target = ContractSharedData.n1(requireOrderData().symbol)
        target?.run {

            requireBinding().tvLastPriceValue.text = LocalizedNumberFormatter.c(lastPrice)

            var priceText = requireBinding().inputPrice.text
            if (TextUtils.isEmpty(priceText)) {
                if (ContractOrderTypes.z(requireOrderData().side)) {
                    val isLong = requireOrderData().side == 1
                    updateAvailableVol(isLong)
                    updateOpenDeposit()
                } else if (ContractMath.Q(requireMarketSymbol())) {
                    // For sides where ContractOrderTypes.z does not hold, this runs only if
                    // ContractMath.Q(symbol) holds, with side 4 read as the long position.
                    updateHoldPositionVol(requireOrderData().side == 4)
                }
            } else if (isReverse) {
                refreshDisplayAmount()
                updateOpenDeposit()
            }
        }
    }
}

/**
 * A file-private alias, so the code can refer to tvMaxAmountTip under the name tvAvailableVol.
 */
private val DialogContractLimitOrderEditBinding.tvAvailableVol get() = tvMaxAmountTip
