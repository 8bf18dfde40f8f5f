/*
 * Implements a non-cancelable bottom-sheet dialog that edits the price and quantity of an open
 * spot order and hands the result back through fragment results. The caller supplies order data
 * and an estimate callback through newInstance; createContentView binds an edit page and a confirm
 * page, and only one of them is visible at a time. Typing re-runs validation, and submitting moves
 * through the unchanged check, the price tip, an optional confirm page and finally the
 * "order_edit_dialog" result. For symbols other than the current one, a one-second poll refreshes
 * the last price while the view exists.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.R
import com.evnoto.client.databinding.DialogSpotOrderEditBinding
import com.evnoto.client.databinding.LayoutSpotOrderEditBinding
import com.evnoto.client.databinding.LayoutSpotOrderEditConfirmBinding
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import java.util.concurrent.TimeUnit

class SpotOrderEditDialog : BaseBottomDialog() {

    /**
     * Set in createContentView and cleared in onDestroyView; the getXBinding accessors use !!, so
     * they throw if called outside that window.
     */
    private var dialogBinding: DialogSpotOrderEditBinding? = null
    private var editBinding: LayoutSpotOrderEditBinding? = null
    private var confirmBinding: LayoutSpotOrderEditConfirmBinding? = null

    /**
     * Held only in memory and never written to the arguments Bundle, so a re-created instance has
     * no data and onCreate closes it.
     */
    private lateinit var orderData: OrderData
    /**
     * Read only by updateEstimate, and only for tradeType "2".
     */
    private var callback: EstimateFormatter? = null
    /**
     * The single live polling subscription: startLastPricePolling disposes any previous one before
     * storing a new one.
     */
    private var pollingDisposable: io.reactivex.disposables.Disposable? = null


    /**
     * As a fun interface, this can be passed as a lambda; a null or empty result hides the
     * estimate row on the confirm page.
     */
    fun interface EstimateFormatter {
        fun formatEstimate(price: String?, quantity: String?, currency: String?, market: String?): String?
    }

    /**
     * lastPrice is a var because updateLastPrice overwrites it. checkPriceTip, formattedPrice and
     * both pages read the same instance. isCurrentSymbol set to false turns on polling.
     */
    data class OrderData(
        val openOrderEntity: OpenOrderEntity,
        val balance: List<BalanceEntity>?,
        val symbolEntity: MarketSymbolEntity?,
        val buyFeeRate: String?,
        var lastPrice: String?,
        val isCurrentSymbol: Boolean
    )

    companion object {
        @JvmStatic
        fun newInstance(
            data: OrderData,
            sensorsPageName: String,
            callback: EstimateFormatter
        ): SpotOrderEditDialog {
            // Only the page name goes into arguments; the order data and callback are set as plain
            // fields and are lost when the fragment is re-created.
            val args = Bundle()
            args.putString("KEY_SENSORS_PAGE_NAME", sensorsPageName)
            val fragment = SpotOrderEditDialog()
            fragment.arguments = args
            fragment.setOrderData(data)
            fragment.setCallback(callback)
            return fragment
        }
    }

    fun setCallback(callback: EstimateFormatter) {
        this.callback = callback
    }

    fun setOrderData(data: OrderData) {
        orderData = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置不可取消
        isCancelable = false
        // A restored instance has no orderData or callback, so it is closed at once instead of
        // showing an empty form.
        if (savedInstanceState != null && isAdded) {
            dismissAllowingStateLoss()
            return
        }
        // 没有传入 orderData 的实例无法使用，直接关闭
        if (!::orderData.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Both listeners are tied to this fragment's lifecycle. A result under price_tip_confirm
        // sends the edit, and one under price_tip_cancel closes without sending.
        parentFragmentManager.setFragmentResultListener(
            "price_tip_confirm",
            this,
            ::onPriceTipConfirm
        )
        parentFragmentManager.setFragmentResultListener(
            "price_tip_cancel",
            this,
            ::onPriceTipCancel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Polling starts only for a symbol other than the current one. updateLastPrice is public,
        // so prices can also be pushed in from outside.
        if (::orderData.isInitialized && !orderData.isCurrentSymbol) startLastPricePolling()
    }

    override fun onDestroyView() {
        // Polling stops before the bindings are nulled, because each tick writes to the edit
        // binding.
        if (::orderData.isInitialized && !orderData.isCurrentSymbol) stopLastPricePolling()
        dialogBinding = null
        editBinding = null
        confirmBinding = null
        super.onDestroyView()
    }

    override fun createContentView(): View {
        val binding = DialogSpotOrderEditBinding.inflate(layoutInflater)
        this.dialogBinding = binding
        this.editBinding = binding.layoutEdit
        this.confirmBinding = binding.layoutConfirm
        // Both pages are bound up front, so switching pages later only changes visibility and
        // fills in values.
        if (::orderData.isInitialized) {
            bindOrderViews()
            bindConfirmViews()
        }
        // 设置关闭按钮
        setCloseClickListener(::onCloseClick)
        return getDialogBinding().root
    }

    // 编辑页
    private fun bindOrderViews() {
        // The edit page starts visible, and the back button starts hidden.
        showOrderEditPage()
        val binding = getEditBinding()

        binding.tvSymbolTitle.text = com.microsoft.clarity.t8.LocalizedTexts.uu()
        // Turns the underscore form of the symbol into slash form, e.g. "ABC_XYZ" shows as
        // "ABC/XYZ".
        binding.tvSymbolValue.text = symbol?.replace("_", "/")

        binding.tvLastPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.u6()
        binding.tvLastPriceValue.text = formattedPrice

        binding.tvPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.K7()

        binding.inputPrice.apply {
            setUnitText(orderData.openOrderEntity.market)
            setUnitTextColor(
                com.jess.arms.utils.ArmsUtils.q(
                    requireContext(),
                    R.attr.textSecondaryColor
                )
            )
            setText(com.microsoft.clarity.bn.e.W(orderData.openOrderEntity.price))
            // Without symbol metadata, the input scale falls back to 4.
            setScale(orderData.symbolEntity?.priceScale ?: 4)
            editText?.textDirection = View.TEXT_DIRECTION_LTR
            // The focus listeners fire once: the first focus on either input calls
            // updateConfirmButton and removes both listeners.
            editText?.setOnFocusChangeListener { v, hasFocus -> onPriceFocusChange(binding, v, hasFocus) }
            addListener(object : NumberInputTextV2.TextChangeListener {
                override fun onAfterChanged(text: CharSequence?) {
                    // An empty price shows "--"; otherwise the valuation shows "≈" followed by the
                    // converted price in the market unit.
                    val formatted = if (text.isNullOrEmpty()) {
                        "--"
                    } else {
                        "≈" + com.microsoft.clarity.ma.TextHelper.p(
                            text.toString(),
                            orderData.openOrderEntity.market
                        )
                    }
                    binding.tvValuation.text = formatted
                    // Every edit re-runs isOrderValid, which can also show or hide the balance
                    // error on the amount input.
                    updateConfirmButton(isOrderValid())
                }
            })
        }

        val price = orderData.openOrderEntity.price
        // Seeds the valuation from the order's original price, because setText above runs before
        // and not after the listener is added.
        if (!price.isNullOrEmpty()) {
            binding.tvValuation.text = com.microsoft.clarity.bn.DisplayTextHelper.b(
                "≈" + com.microsoft.clarity.ma.TextHelper.p(
                    price,
                    orderData.openOrderEntity.market
                )
            )
        }
        binding.tvAmountTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Q7()

        binding.inputAmount.apply {
            setUnitText(orderData.openOrderEntity.currency)
            setUnitTextColor(
                com.jess.arms.utils.ArmsUtils.q(
                    requireContext(),
                    R.attr.textSecondaryColor
                )
            )
            setText(com.microsoft.clarity.bn.e.W(orderData.openOrderEntity.quantity))
            setScale(orderData.symbolEntity?.quantityScale ?: 4)
            editText?.textDirection = View.TEXT_DIRECTION_LTR
            editText?.setOnFocusChangeListener { v, hasFocus -> onQuantityFocusChange(binding, v, hasFocus) }
            // Quantity edits only refresh the button; they do not touch the valuation text.
            addListener(object : NumberInputTextV2.TextChangeListener {
                override fun onAfterChanged(text: CharSequence?) {
                    updateConfirmButton(isOrderValid())
                }
            })
        }

        binding.btnConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
        // Submitting goes through onSubmitClick, which decides between dismissing, showing a price
        // tip, showing the confirm page or sending straight away.
        binding.btnConfirm.setOnClickListener { v -> onSubmitClick(binding, v) }
    }

    private fun updateConfirmButton(priceChanged: Boolean = true) {
        val binding = getEditBinding()
        val priceText = binding.inputPrice.showText
        val qtyText = binding.inputAmount.showText

        // 价格和数量都已填写且校验通过时才可提交
        val enabled = !priceText.isNullOrEmpty() && !qtyText.isNullOrEmpty() && priceChanged
        // When called with no argument (first focus), the button depends only on both inputs being
        // non-empty; after edits it also needs isOrderValid to return true.
        binding.btnConfirm.isEnabled = enabled
    }

    // 价格提醒
    private fun checkPriceTip(): Boolean {
        val lastPrice = orderData.lastPrice
        // With no known last price, there is no tip and submission continues.
        if (lastPrice.isNullOrEmpty()) return true

        val market = orderData.openOrderEntity.market
        var tipMessage: String? = null

        // tradeType "1" compares against the "1.2" threshold with >= 0; any other type compares
        // against "0.8" with <= 0.
        if ("1" == orderData.openOrderEntity.tradeType) {
            // 买入：价格 >= 最新价 * 1.2
            val threshold = com.microsoft.clarity.bn.e.D(lastPrice, "1.2")
            if (com.microsoft.clarity.bn.e.e(priceText, threshold) >= 0) {
                tipMessage = com.microsoft.clarity.t8.LocalizedTexts.Zt(priceText, market, lastPrice, market)
            }
        } else {
            // 卖出：价格 <= 最新价 * 0.8
            val threshold = com.microsoft.clarity.bn.e.D(lastPrice, "0.8")
            if (com.microsoft.clarity.bn.e.e(priceText, threshold) <= 0) {
                tipMessage = com.microsoft.clarity.t8.LocalizedTexts.uv(priceText, market, lastPrice, market)
            }
        }

        if (!tipMessage.isNullOrEmpty()) {
            val args = Bundle()
            args.putString("price_tip_msg", tipMessage)
            // Returning false stops onSubmitClick. After that, only a price_tip_confirm or
            // price_tip_cancel result moves the dialog on.
            setFragmentResult("order_edit_price_tip", args)
            return false
        }
        return true
    }

    /**
     * Both getters read the live input text on each access, so values used later always reflect
     * the current inputs.
     */
    private val quantityText: String
        get() = getEditBinding().inputAmount.text

    private val priceText: String
        get() = getEditBinding().inputPrice.text

    private fun isOrderValid(): Boolean {
        // Empty fields fail before any numeric parsing is attempted.
        if (priceText.isEmpty() || quantityText.isEmpty()) return false
        // The values of e.f are compared with zero, so zero or negative input counts as invalid.
        if (com.microsoft.clarity.bn.e.f(priceText) <= 0 || com.microsoft.clarity.bn.e.f(quantityText) <= 0) return false

        // tradeType "1" checks the market-currency balance, and every other type checks the
        // base-currency balance.
        return if ("1" == orderData.openOrderEntity.tradeType) {
            checkLimitBalance()
        } else {
            checkMarketBalance()
        }
    }

    /**
     * 买单余额校验：按可用余额和委托价格计算可买数量，不足时提示
     */
    private fun checkLimitBalance(): Boolean {
        val currency = orderData.openOrderEntity.market
        // If the balance list is null, or no entry matches the currency, the available amount
        // stays "0"; a null available field also becomes "0".
        var availability = "0"
        val balanceList = orderData.balance
        if (balanceList != null) {
            for (balance in balanceList) {
                if (currency == balance.currency) {
                    availability = balance.available ?: "0"
                    break
                }
            }
        }

        var originalAmount = orderData.openOrderEntity.amount
        val fee = orderData.openOrderEntity.fee
        // Combines the order's amount, fee and available balance, then applies one minus
        // buyFeeRate through e.T, before working out canBuy at the quantity scale.
        originalAmount = com.microsoft.clarity.bn.e.d(originalAmount, fee, availability)
        val amount = com.microsoft.clarity.bn.e.D(
            originalAmount,
            com.microsoft.clarity.bn.e.T("1", orderData.buyFeeRate)
        )

        val canBuy = com.microsoft.clarity.bn.e.h(
            amount,
            priceText,
            orderData.symbolEntity?.quantityScale ?: 4
        )

        // When canBuy is below the typed quantity, the error names canBuy with the base currency,
        // and validation fails.
        if (com.microsoft.clarity.bn.e.e(canBuy, quantityText) < 0) {
            getEditBinding().inputAmount.showError(
                com.microsoft.clarity.t8.LocalizedTexts.dj(
                    com.microsoft.clarity.ma.LocalizedNumberFormatter.c(canBuy) + " " + orderData.openOrderEntity.currency
                )
            )
            return false
        }

        // The error is cleared on success so an earlier message does not linger.
        getEditBinding().inputAmount.hideError()
        return true
    }

    /**
     * 卖单余额校验：按可用余额和未成交数量计算可卖数量，不足时提示
     */
    private fun checkMarketBalance(): Boolean {
        // The lookup matches on the order's base currency, with the same "0" fallbacks as
        // checkLimitBalance.
        val currency = orderData.openOrderEntity.currency
        var availability = "0"
        val balanceList = orderData.balance
        if (balanceList != null) {
            for (balance in balanceList) {
                if (currency == balance.currency) {
                    availability = balance.available ?: "0"
                    break
                }
            }
        }

        // The result of e.T on quantity and dealQuantity is then combined with the available
        // balance by e.c at the quantity scale.
        val openAmount = com.microsoft.clarity.bn.e.T(
            orderData.openOrderEntity.quantity,
            orderData.openOrderEntity.dealQuantity
        )
        val remaining = com.microsoft.clarity.bn.e.c(
            availability,
            openAmount,
            orderData.symbolEntity?.quantityScale ?: 4
        )

        // If remaining compares below the typed quantity, the check fails with the same error
        // pattern as the buy side.
        if (com.microsoft.clarity.bn.e.e(remaining, quantityText) < 0) {
            getEditBinding().inputAmount.showError(
                com.microsoft.clarity.t8.LocalizedTexts.ej(
                    com.microsoft.clarity.ma.LocalizedNumberFormatter.c(remaining) + " " + orderData.openOrderEntity.currency
                )
            )
            return false
        }

        getEditBinding().inputAmount.hideError()
        return true
    }

    /**
     * 是否为大额订单
     */
    private val isLargeOrder: Boolean
        get() = com.microsoft.clarity.ma.SpotTradeHelper.s(
            totalAmount,
            orderData.openOrderEntity.market
        )


    /**
     * Shows "--" until a last price is known, on the edit page and on the confirm page.
     */
    private val formattedPrice: String
        get() {
            val lastPrice = orderData.lastPrice
            if (lastPrice.isNullOrEmpty()) {
                return "--"
            }
            return com.microsoft.clarity.ma.LocalizedNumberFormatter.j(lastPrice, true)
        }

    val symbol: String?
        get() = orderData.openOrderEntity.symbol

    /**
     * 计算 委托总额 = 价格 * 数量
     */
    private val totalAmount: String
        get() = com.microsoft.clarity.bn.e.E(
            priceText,
            quantityText,
            orderData.symbolEntity?.priceScale ?: 8
        )


    // 确认页
    private fun bindConfirmViews() {
        // The titles are set here once; the values are filled in by showConfirmPage each time the
        // page is shown.
        val binding = getConfirmBinding()
        binding.tvSymbolTitle.text = com.microsoft.clarity.t8.LocalizedTexts.uu()
        binding.tvSymbolValue.text = symbol?.replace("_", "/")
        binding.tvLastPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.u6()
        binding.tvLastPriceValue.text = formattedPrice
        // The price and amount titles add a suffix in parentheses, unlike the edit page titles.
        binding.tvPriceTitle.text =
            com.microsoft.clarity.t8.LocalizedTexts.K7() + " (" + com.microsoft.clarity.t8.LocalizedTexts.x() + ")"

        binding.tvAmountTitle.text =
            com.microsoft.clarity.t8.LocalizedTexts.Q7() + " (" + com.microsoft.clarity.t8.LocalizedTexts.x() + ")"
        binding.tvTotalTitle.text = com.microsoft.clarity.t8.LocalizedTexts.wv()
        binding.tvEstTitle.text = com.microsoft.clarity.t8.LocalizedTexts.mv()
        binding.tvLargeOrderTip.text = com.microsoft.clarity.t8.LocalizedTexts.Ru()
        binding.cbNotRemind.setText(com.microsoft.clarity.t8.LocalizedTexts.lv())
        binding.btnConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
        // Confirming sends the edit without running the validation again.
        binding.btnConfirm.setOnClickListener { v -> onConfirmClick(binding, v) }
    }

    private fun onConfirmClick(binding: LayoutSpotOrderEditConfirmBinding, v: View?) {
        trackButtonClick("Confirm")
        // A ticked checkbox stores false under the same key that onSubmitClick reads, so later
        // non-large edits skip this page.
        if (binding.cbNotRemind.isChecked) {
            com.microsoft.clarity.ma.j.c().c("SF_SPOT_ORDER_EDIT_CONFIRM_SWITCH", false)
        }
        sendResultAndDismiss()
    }

    private fun onSubmitClick(binding: LayoutSpotOrderEditBinding, v: View?) {
        // Runs before the unchanged check, so it happens even when the dialog then closes with no
        // result.
        com.jess.arms.utils.ArmsUtils.t(requireContext(), binding.btnConfirm)
        // If neither value differs from the order, the dialog closes without sending any result.
        if (!isPriceOrQuantityChanged) {
            dismissAllowingStateLoss()
            return
        }

        trackButtonClick("Confirm")
        // The confirm tracking is sent before the price tip check, so it is recorded even when a
        // tip stops the submission.
        if (!checkPriceTip()) return

        // Defaults to true, so the confirm page shows until the user ticks the checkbox.
        val switchNeedConfirm = com.microsoft.clarity.ma.j
            .c()
            .getBoolean("SF_SPOT_ORDER_EDIT_CONFIRM_SWITCH", true)
        val largeOrder = isLargeOrder
        // Large orders always show the confirm page. For example, with the switch off a normal
        // order is sent at once, while a large one still shows the page.
        val showConfirm = largeOrder || switchNeedConfirm

        if (showConfirm) {
            showConfirmPage(largeOrder)
        } else {
            sendResultAndDismiss()
        }
    }

    private val isPriceOrQuantityChanged: Boolean
        // 是否修改了价格或数量
        get() {
            // Each value is compared with the original separately, and a change to either one
            // counts as an edit.
            val priceChanged = com.microsoft.clarity.bn.e.e(
                orderData.openOrderEntity.price,
                getEditBinding().inputPrice.text
            ) != 0
            return priceChanged || com.microsoft.clarity.bn.e.e(
                orderData.openOrderEntity.quantity,
                getEditBinding().inputAmount.text
            ) != 0
        }

    /**
     * Tracks the tap as "return", which trackReturnClick reports as "Return" on the large-order
     * page, then goes back to editing.
     */
    private fun onReturnClick(v: View) {
        trackButtonClick("return")
        showOrderEditPage()
    }

    /**
     * Closing never sends a result.
     */
    private fun onCloseClick(v: View) {
        trackButtonClick("X")
        dismissAllowingStateLoss()
    }

    /**
     * Runs updateConfirmButton with its default true, then removes both focus listeners so this
     * happens only once.
     */
    private fun onPriceFocusChange(binding: LayoutSpotOrderEditBinding, v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            updateConfirmButton()
            v?.onFocusChangeListener = null
            binding.inputAmount.editText?.onFocusChangeListener = null
        }
    }

    /**
     * Mirrors onPriceFocusChange for the amount input.
     */
    private fun onQuantityFocusChange(binding: LayoutSpotOrderEditBinding, v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            updateConfirmButton()
            v?.onFocusChangeListener = null
            binding.inputPrice.editText?.onFocusChangeListener = null
        }
    }

    /**
     * A confirmed tip skips the confirm page and the switch, and sends the edit straight away.
     */
    private fun onPriceTipConfirm(requestKey: String, result: Bundle) {
        sendResultAndDismiss()
    }

    private fun onPriceTipCancel(requestKey: String, result: Bundle) {
        dismissAllowingStateLoss()
    }

    // 确认页返回编辑页
    private fun onLargeOrderTipClick(v: View?) {
        // Returns to the edit page without tracking.
        showOrderEditPage()
    }


    // 轮询最新价格
    private fun startLastPricePolling() {
        // Calling it twice never leaves two timers running.
        stopLastPricePolling()
        // The first tick comes after one second, then one per second, and each tick is handled on
        // the main thread, so the view can be updated directly.
        pollingDisposable = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // Looks up the symbol's market entity and passes its c field on as the price; a
                // null entity skips that tick.
                val entity = com.microsoft.clarity.ma.SpotMarketDataCenter.N().U(symbol)
                if (entity != null) updateLastPrice(entity.c)
            }
            .subscribe()
    }

    private fun stopLastPricePolling() {
        // The disposable is disposed but kept in the field; isDisposed guards against repeat
        // calls.
        if (pollingDisposable != null && !pollingDisposable!!.isDisposed) {
            pollingDisposable!!.dispose()
        }
    }

    fun updateLastPrice(price: String?) {
        // Prices are ignored unless the fragment is attached and resumed, so a paused dialog keeps
        // its old value.
        if (!isAdded || !isResumed) return
        // Only the edit page label is refreshed here; the confirm page picks up the price in
        // showLargeOrderConfirm.
        if (price != orderData.lastPrice) {
            orderData.lastPrice = price
            getEditBinding().tvLastPriceValue.text = formattedPrice
        }
    }

    private fun sendResultAndDismiss() {
        val args = Bundle()
        // Sends the raw input text, not formatted text, along with the order id.
        args.putString("id", orderData.openOrderEntity.id)
        args.putString("price", priceText)
        args.putString("quantity", quantityText)
        // The result is set before dismissing, so it goes out even though the dialog closes at
        // once.
        setFragmentResult("order_edit_dialog", args)
        dismissAllowingStateLoss()
    }


    /**
     * Hides the back button, since the edit page is the first step.
     */
    private fun showOrderEditPage() {
        com.microsoft.clarity.xm.ViewVisibilityHelper.b(getConfirmBinding().root)
        com.microsoft.clarity.xm.ViewVisibilityHelper.i(getEditBinding().root)
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Fj())
        setBackVisibility(View.GONE)
    }

    private fun showConfirmPage(isLargeOrder: Boolean) {
        showLargeOrderConfirm(isLargeOrder)
        // This must come after showLargeOrderConfirm, which installs its own back listener; the
        // later call wins, so back taps go through onReturnClick.
        setBackClickListener(::onReturnClick)

        val binding = getConfirmBinding()
        // The values are formatted again from the live inputs each time the page opens, so
        // returning, editing and confirming again shows fresh numbers.
        binding.tvPriceValue.text = com.microsoft.clarity.ma.LocalizedNumberFormatter.c(
            getEditBinding().inputPrice.getText()
        )
        binding.tvAmountValue.text = com.microsoft.clarity.ma.LocalizedNumberFormatter.c(
            getEditBinding().inputAmount.getText()
        )
        // The total uses priceScale with a fallback of 8, unlike the fallback of 4 used for the
        // inputs.
        binding.tvTotalValue.text =
            com.microsoft.clarity.ma.LocalizedNumberFormatter.c(totalAmount) + " " + orderData.openOrderEntity.market
        updateEstimate()
    }

    /**
     * Switches pages and picks a title by order size. A large order shows the tip text instead of
     * the checkbox, so "don't remind" cannot be chosen for it.
     */
    private fun showLargeOrderConfirm(isLargeOrder: Boolean) {
        com.microsoft.clarity.xm.ViewVisibilityHelper.b(getEditBinding().root)
        com.microsoft.clarity.xm.ViewVisibilityHelper.i(getConfirmBinding().root)

        val binding = getConfirmBinding()
        binding.tvLastPriceValue.text = formattedPrice

        if (isLargeOrder) {
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.Lq())
            com.microsoft.clarity.xm.ViewVisibilityHelper.b(binding.cbNotRemind)
            com.microsoft.clarity.xm.ViewVisibilityHelper.i(binding.tvLargeOrderTip)
        } else {
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.Gj())
            com.microsoft.clarity.xm.ViewVisibilityHelper.b(binding.tvLargeOrderTip)
            com.microsoft.clarity.xm.ViewVisibilityHelper.i(binding.cbNotRemind)
        }
        // The back listener set here is replaced right after by showConfirmPage.
        setBackVisibility(View.VISIBLE)
        setBackClickListener(::onLargeOrderTipClick)
        trackPopupShow()
    }

    private fun updateEstimate() {
        var est: String? = null
        // Only tradeType "2" asks the callback for an estimate; other types leave est null and
        // hide the row.
        if ("2" == orderData.openOrderEntity.tradeType) {
            est = callback?.formatEstimate(
                priceText,
                quantityText,
                orderData.openOrderEntity.currency,
                orderData.openOrderEntity.market
            )
        }

        val binding = getConfirmBinding()
        if (est.isNullOrEmpty()) {
            com.microsoft.clarity.xm.ViewVisibilityHelper.b(binding.tvEstTitle)
            com.microsoft.clarity.xm.ViewVisibilityHelper.b(binding.tvEstValue)
        } else {
            com.microsoft.clarity.xm.ViewVisibilityHelper.i(binding.tvEstTitle)
            com.microsoft.clarity.xm.ViewVisibilityHelper.i(binding.tvEstValue)

            // If e.f of the estimate is below zero, the row uses downColor; otherwise it uses
            // upColor.
            val isSell = com.microsoft.clarity.bn.e.f(est) < 0
            val colorAttr = if (isSell) R.attr.downColor else R.attr.upColor
            binding.tvEstValue.setTextColor(com.microsoft.clarity.o3.ThemeAttrResolver.a(requireContext(), colorAttr))
            // The estimate always gets a " USDT" suffix, whatever the order's currencies.
            binding.tvEstValue.text = "$est USDT"
        }
    }

    private fun trackPopupShow() {
        val sensor = com.microsoft.clarity.l9.EventTracker.l0()
        val data = HashMap<String, Any?>()
        // isLargeOrder is recomputed from the current inputs, so it matches the branch
        // showLargeOrderConfirm took for the same values.
        if (isLargeOrder) {
            data["requirement_id"] = 209
            data["track_sign"] = " amochaAPP.b2821.c3499.d3500.pageview.General_popupShow"
            data["popup_id"] = "Spot0015"
            data["popup_name"] = "大额订单改单确认"
            data["page_name"] = arguments?.getString("KEY_SENSORS_PAGE_NAME")
            sensor.e("General_popupShow", data)
        } else {
            data["requirement_id"] = 189
            data["track_sign"] = "amochaAPP.b2821.c3443.d3444.pageview.General_popupShow"
            data["popup_id"] = "Spot0011"
            data["popup_name"] = "委托修改确认"
            data["page_name"] = arguments?.getString("KEY_SENSORS_PAGE_NAME")
            sensor.e("General_popupShow", data)
        }
    }

    private fun trackPopupClick(buttonName: String?) {
        // The event name depends on which page is visible: the edit page uses General_popupClick,
        // and the confirm page uses General_moreParameterPopupClick.
        val isEditPage = getEditBinding().root.visibility == View.VISIBLE
        val event =
            if (isEditPage) "General_popupClick" else "General_moreParameterPopupClick"
        val sensor = com.microsoft.clarity.l9.EventTracker.l0()
        val data = HashMap<String, Any?>()
        data["requirement_id"] = 189
        data["page_name"] = arguments?.getString("KEY_SENSORS_PAGE_NAME")
        data["button_name"] = buttonName
        if (isEditPage) {
            data["track_sign"] = "amochaAPP.b2821.c3438.d3440.click.General_popupClick"
            data["popup_id"] = "Spot0010"
            data["popup_name"] = "委托价格数量修改"
        } else {
            data["track_sign"] = " amochaAPP.b2821.c3443.d3445.click.General_moreParameterPopupClick"
            data["popup_id"] = "Spot0011"
            data["popup_name"] = "委托修改确认"
            // The checkbox state is reported only for the confirm page, and an empty string when
            // it is not ticked.
            if (getConfirmBinding().cbNotRemind.isChecked) {
                data["selected_checkbox"] = "不再提醒"
            } else {
                data["selected_checkbox"] = ""
            }
        }
        sensor.e(event, data)
    }

    private fun trackReturnClick(buttonName: String?) {
        // return 上报为 Return，其余原样上报
        val mappedName = if ("return" == buttonName) "Return" else buttonName
        val sensor = com.microsoft.clarity.l9.EventTracker.l0()
        val data = HashMap<String, Any?>()
        data["requirement_id"] = 209
        data["track_sign"] = " amochaAPP.b2821.c3499.d3501.click.General_popupClick"
        data["popup_name"] = "大额订单改单确认"
        data["popup_id"] = "Spot0015"
        data["page_name"] = arguments?.getString("KEY_SENSORS_PAGE_NAME")
        data["button_name"] = mappedName
        sensor.e("General_popupClick", data)
    }

    private fun trackButtonClick(buttonName: String?) {
        // A click counts as on the large-order page only while the confirm page is visible and the
        // current inputs make a large order.
        val isLargePage = getConfirmBinding().root.visibility == View.VISIBLE && isLargeOrder
        if (isLargePage) {
            trackReturnClick(buttonName)
        } else {
            trackPopupClick(buttonName)
        }
    }

    /**
     * Throws if used before createContentView or after onDestroyView.
     */
    private fun getDialogBinding(): DialogSpotOrderEditBinding = dialogBinding!!

    private fun getConfirmBinding(): LayoutSpotOrderEditConfirmBinding = confirmBinding!!

    private fun getEditBinding(): LayoutSpotOrderEditBinding = editBinding!!

}
