/*
 * Shows a dialog that edits an existing plan order: it reads the order from its arguments, fills
 * in the trigger price, trigger-source spinner, price or market checkbox, and amount, and returns
 * a PlanOrderRequestEntity through the Fragment Result API. onCreate has to run before
 * createContentView, because populateViews reads userPlanOrder and stores marketSymbol, and every
 * require* accessor depends on them. The dialog keeps trend, the checkbox and three initial-text
 * snapshots as shared state. These feed hasChanges, updateConfirmButton and the request that gets
 * built. On confirm, the checks run in order: change detection, volume, TP/SL direction, the
 * price-deviation warning, then the TP/SL range. Either of the two warning dialogs can pause this
 * chain, and its callbacks resume it.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.databinding.DialogContractPlanOrderEditBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity
import com.evnoto.client.mvp.ui.widget.dialog.ContractPriceIllegalDialog
import com.evnoto.client.mvvm.biz.contract.ContractHelper
import com.evnoto.client.mvvm.biz.contract.entity.PlanOrderRequestEntity
import com.evnoto.uicomponents.dialog.CommonWarningDialog
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.evnoto.uicomponents.widget.CheckBoxView
import com.evnoto.uicomponents.widget.SpinnerView
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractOrderTypes
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.rm.AppToast
import kotlin.math.min

/**
 * 编辑计划委托弹窗
 *
 * 继承 [BaseContractOrderEditDialog]。
 * 通过 FragmentResult API 返回构建好的 Request Entity。
 */
class ContractPlanOrderEditDialog : BaseContractOrderEditDialog() {

    /**
     * Set in createContentView and cleared in onDestroyView; requireBinding fails while it is
     * null, so refreshLastPrice and the listeners must only run while the view exists.
     */
    private var binding: DialogContractPlanOrderEditBinding? = null

    // 合约数据
    private var userPlanOrder: ContractUserPlanOrderEntity? = null
    /**
     * Looked up from the order's symbol in populateViews; requireMarketSymbol fails until that
     * lookup has stored a non-null value.
     */
    private var marketSymbol: ContractMarketSymbolEntity? = null

    // 状态（1：最新价，2：合理价，3：指数价）
    private var trend = 1

    // 初始值快照（用于变更检测）
    private var initialTriggerPrice: String? = null
    /**
     * For a market order this holds the localized read-only label instead of a number, so that it
     * matches what hasChanges builds when the checkbox is ticked.
     */
    private var initialPriceText: String? = null
    /**
     * Read back from the amount field after setText, so the comparison uses the field's own text
     * rather than the raw result of ContractMath.d.
     */
    private var initialVolumeText: String? = null

    /**
     * Inflates the binding before populateViews and bindListeners run, since both of them go
     * through requireBinding.
     */
    override fun createContentView(): View {
        binding = DialogContractPlanOrderEditBinding.inflate(
            LayoutInflater.from(context)
        )
        populateViews()
        bindListeners()
        return requireBinding().root
    }

    /**
     * Sends one exposure event for the popup with a fixed requirement id and track sign.
     */
    override fun loadData() {
        com.microsoft.clarity.l9.EventTracker.l0()
            .b(
                "b3551_d4437_popupShow",
                hashMapOf(
                    "requirement_id" to 350,
                    "track_sign" to "aAPP.b3551.d4437.exposure.b3551_d4437_popupShow")
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast gives null when the argument is missing or has another type; populateViews
        // then closes the dialog.
        userPlanOrder = arguments?.getSerializable("KEY_PLAN_ORDER_DATA")
            as? ContractUserPlanOrderEntity
    }

    override fun onDestroyView() {
        // Cleared before super so that the view tree held by the binding is not kept past the
        // view's lifetime.
        binding = null
        super.onDestroyView()
    }

    // ======================== 数据填充 ========================

    private fun populateViews() {
        // If either the order or its market symbol is missing, the dialog closes at once and no
        // field is filled.
        val order = userPlanOrder
        val symbol = ContractSharedData.p0(order?.symbol)
        marketSymbol = symbol

        if (order == null || symbol == null) {
            dismissAllowingStateLoss()
            return
        }

        val b = requireBinding()

        // 静态文本
        b.tvSymbolTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Z9()
        b.tvLastPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.u6()
        b.tvTriggerPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.sr()
        b.tvPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Ef()
        b.tvMarketPrice.text = com.microsoft.clarity.t8.LocalizedTexts.M9()
        b.btnConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
        b.inputTriggerPrice.setHintText(com.microsoft.clarity.t8.LocalizedTexts.sr())
        b.inputPrice.setHintText(com.microsoft.clarity.t8.LocalizedTexts.K7())
        b.inputAmount.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Q7())

        // 交易对信息
        val entity = requireUserPlanOrder()
        b.tvSymbolValue.text = createDisplayName(requireMarketSymbol().displayName)

        // 最新价格
        val ticker = ContractSharedData.n1(entity.symbol)
        b.tvLastPriceValue.text = LocalizedNumberFormatter.c(ticker?.lastPrice)

        // 委托数量
        fillOrderInfo(entity)

        // One scale serves both price inputs. For example, priceScale 4 with an e.m result of 2
        // gives scale 2.
        val scale = min(requireMarketSymbol().priceScale, e.m(requireMarketSymbol().priceUnit))

        // Seeds the spinner selection from the saved order; the popup listener below overwrites it
        // with each pick.
        trend = entity.trend
        b.uneditableOrderPrice.text = com.microsoft.clarity.t8.LocalizedTexts.Mf()

        b.inputTriggerPrice.setScale(scale)
        b.inputTriggerPrice.setText(entity.triggerPrice)
        // The snapshot is taken from the field after setText, so hasChanges compares text against
        // text in the same format.
        initialTriggerPrice = b.inputTriggerPrice.text

        val spinnerItems = createSpinnerItems()
        b.triggerPriceSpinnerView.setItems(spinnerItems, trend)
        b.triggerPriceSpinnerView.setPopupListener(object : SpinnerView.OnPopupListener {
            override fun onPopupItemSelected(item: SpinnerView.ItemBean) {
                // Updates the shared trend used by hasChanges, by the request and by the deviation
                // check in submitOrder.
                trend = item.value
                updateConfirmButton()
            }
        })
        b.triggerPriceSpinnerView.setOnPopupVisibilityChangedListener(
            object : SpinnerView.OnPopupVisibilityChangedListener {
                override fun onPopupShow() {
                    // Closes the soft keyboard whenever the spinner popup opens, so it does not
                    // cover the list.
                    hideKeyboard()
                }
                override fun onPopupDismiss() {}
            }
        )

        // 委托价格
        b.inputPrice.setScale(scale)
        // Market orders show the read-only label in place of the price input; limit orders hide
        // that label and prefill the saved price.
        if (entity.isMarkerPriceOrder) {
            b.cbMarketPrice.setChecked(true)
            b.inputPrice.visibility = View.GONE
            initialPriceText = com.microsoft.clarity.t8.LocalizedTexts.Mf()
        } else {
            b.cbMarketPrice.setChecked(false)
            b.uneditableOrderPrice.visibility = View.GONE
            b.inputPrice.setText(entity.price)
            initialPriceText = b.inputPrice.text
        }
    }

    /**
     * Sets the amount title from the symbol and fills the amount input with the value
     * ContractMath.d derives from the order's vol and a price.
     */
    private fun fillOrderInfo(order: ContractUserPlanOrderEntity) {
        val b = requireBinding()
        b.tvAmountTitle.text = TextHelper.h(
            com.microsoft.clarity.t8.LocalizedTexts.Q7(),
            ContractSharedData.r0(requireMarketSymbol())
        )

        // A market plan order has no price of its own, so its trigger price is passed to
        // ContractMath.d instead.
        val price = if (order.isMarkerPriceOrder) order.triggerPrice else order.price
        val inputVol = ContractMath.d(
            requireMarketSymbol(), order.vol, price
        )
        b.inputAmount.setScale(requireMarketSymbol().quantityScale)
        b.inputAmount.setText(inputVol)
        initialVolumeText = b.inputAmount.text
    }

    // ======================== 事件绑定 ========================

    private fun bindListeners() {
        // Closing records a "关闭" click and dismisses without setting a fragment result.
        setCloseClickListener { trackPopupClick("关闭"); dismissAllowingStateLoss() }

        requireBinding().cbMarketPrice.setOnCheckedChangeListener(
            object : CheckBoxView.OnCheckedChangeListener {
                override fun onCheckChanged(
                    buttonView: View, isChecked: Boolean
                ) {
                    // Toggling swaps which of the two price views is visible; the input keeps its
                    // text, so unticking restores the earlier price.
                    if (isChecked) {
                        requireBinding().inputPrice.visibility = View.GONE
                        requireBinding().uneditableOrderPrice.visibility = View.VISIBLE
                    } else {
                        requireBinding().inputPrice.visibility = View.VISIBLE
                        requireBinding().uneditableOrderPrice.visibility = View.GONE
                    }
                    // The confirm state is recomputed on the checkbox and on every text change, so
                    // the button always reflects the current fields.
                    updateConfirmButton()
                }
            }
        )

        requireBinding().inputTriggerPrice.addTextChangedListener(object : NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateConfirmButton()
            }
        })

        requireBinding().inputPrice.addTextChangedListener(object : NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateConfirmButton()
            }
        })

        requireBinding().inputAmount.addTextChangedListener(object : NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateConfirmButton()
            }
        })

        // Confirm records a "确认" click before validation, so the click is tracked even when a
        // check stops the submit.
        requireBinding().btnConfirm.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(v: View?) {
                trackPopupClick("确认")
                submitOrder()
            }
        })
    }

    /**
     * Sends the click event with the same requirement id and the tapped button's name.
     */
    private fun trackPopupClick(button: String) {
        com.microsoft.clarity.l9.EventTracker.l0()
            .b(
                "b3551_d4437_popupClick",
                hashMapOf(
                    "requirement_id" to 350,
                    "track_sign" to "aAPP.b3551.d4437.click.b3551_d4437_popupClick",
                    "button_name" to button
                )
            )
    }

    // ======================== 变更检测 ========================

    private fun hasChanges(): Boolean {
        // Reports a change as soon as one field differs; submitOrder closes the dialog without a
        // result when nothing has changed.
        val b = requireBinding()
        val order = requireUserPlanOrder()

        if (initialTriggerPrice != b.inputTriggerPrice.text) return true
        // Compared with the order's saved trend rather than a snapshot; picking another source and
        // then the original one again counts as no change.
        if (trend != order.trend) return true
        if (b.cbMarketPrice.isChecked != order.isMarkerPriceOrder) return true

        // Reached only when the checkbox matches the saved order type, so in market mode both
        // sides are the same label and only limit prices are really compared.
        val currentPriceText = if (b.cbMarketPrice.isChecked) com.microsoft.clarity.t8.LocalizedTexts.Mf()
            else b.inputPrice.text
        if (initialPriceText != currentPriceText) return true
        if (initialVolumeText != b.inputAmount.text) return true

        return false
    }

    /**
     * In market mode there is no limit price, so the trigger price is used as the price context
     * for the volume tips and for formatInputAmount.
     */
    private fun getActiveInputText(): String {
        return if (requireBinding().cbMarketPrice.isChecked) binding!!.inputTriggerPrice.text else binding!!.inputPrice.text
    }

    /**
     * Returns true when the volume has been rejected and a tip shown; the caller stops on true.
     * The upper bound comes from getMaxVolume with 3 in market mode and 2 otherwise.
     */
    private fun validateVolume(volume: String): Boolean {
        val maxVol = if (requireBinding().cbMarketPrice.isChecked)
            ContractHelper.getMaxVolume(requireMarketSymbol(), 3)
        else
            ContractHelper.getMaxVolume(requireMarketSymbol(), 2)

        val activeInputText = getActiveInputText()

        // When e.e against maxVol is above zero, the max-volume tip is shown with the order's side
        // and the active price text.
        if (e.e(volume, maxVol) > 0) {
            ContractHelper.showMaxVolTips(
                requireMarketSymbol(), maxVol,
                requireUserPlanOrder().side, activeInputText
            )
            return true
        }
        // When e.e against the symbol's minVol is below zero, the minimum-order tip is shown
        // instead.
        if (e.e(volume, requireMarketSymbol().minVol) < 0) {
            ContractHelper.showMinOrderTips(requireMarketSymbol(), activeInputText)
            return true
        }
        return false
    }

    /**
     * Returns true after opening the price-illegal dialog; the band is built around the trigger
     * price in market mode and around the limit price otherwise.
     */
    private fun checkProfitStopLossRange(
        order: ContractUserPlanOrderEntity,
        request: PlanOrderRequestEntity
    ): Boolean {
        val b = requireBinding()
        val basePrice = if (b.cbMarketPrice.isChecked) b.inputTriggerPrice.text
            else b.inputPrice.text
        // 以基准价格上下 0.3% 作为止盈止损价格的校验区间
        val diff = e.D(basePrice, "0.003")
        val minPrice = e.T(basePrice, diff)
        val maxPrice = e.b(basePrice, diff)

        // Take-profit and then stop-loss are checked only when TextHelper.J is false for them. The
        // first one whose e.e result is above zero against minPrice and below zero against
        // maxPrice stops the submit.
        if (!TextHelper.J(order.takeProfitPrice)) {
            if (e.e(order.takeProfitPrice, minPrice) > 0 &&
                (e.e(order.takeProfitPrice, maxPrice) < 0)
            ) {
                showPriceIllegalDialog(request)
                return true
            }
        }

        if (!TextHelper.J(order.stopLossPrice)) {
            if (e.e(order.stopLossPrice, minPrice) > 0 &&
                (e.e(order.stopLossPrice, maxPrice) < 0)
            ) {
                showPriceIllegalDialog(request)
                return true
            }
        }
        return false
    }

    /**
     * Returns false after showing a toast, which is the opposite polarity of validateVolume and
     * checkProfitStopLossRange. It checks the saved TP/SL prices against the price currently
     * entered.
     */
    private fun validateTpSl(order: ContractUserPlanOrderEntity): Boolean {
        val b = requireBinding()
        val triggerPrice = if (b.cbMarketPrice.isChecked) b.inputTriggerPrice.text
            else b.inputPrice.text
        // The trigger type given to ContractOrderTypes.o is 3 for market mode and 2 for limit
        // mode, matching the values used in validateVolume.
        val triggerType = if (b.cbMarketPrice.isChecked) 3 else 2

        if (!TextHelper.J(order.takeProfitPrice)) {
            // For a long order the take-profit is rejected when e.e is zero or below, and for a
            // short one when it is zero or above; the stop-loss checks below use the reverse
            // signs.
            if (order.isLong && e.e(order.takeProfitPrice, triggerPrice) <= 0) {
                val tips = ContractOrderTypes.o(
                    true, true,
                    triggerType, order.profitTrend
                )
                AppToast.q(tips)
                return false
            }
            if (!order.isLong && e.e(order.takeProfitPrice, triggerPrice) >= 0) {
                val tips = ContractOrderTypes.o(
                    false, true,
                    triggerType, order.profitTrend
                )
                AppToast.q(tips)
                return false
            }
        }

        if (!TextHelper.J(order.stopLossPrice)) {
            if (order.isLong && e.e(order.stopLossPrice, triggerPrice) >= 0) {
                val tips = ContractOrderTypes.o(
                    true, false,
                    triggerType, order.lossTrend
                )
                AppToast.q(tips)
                return false
            }
            if (!order.isLong && e.e(order.stopLossPrice, triggerPrice) <= 0) {
                val tips = ContractOrderTypes.o(
                    false, false,
                    triggerType, order.lossTrend
                )
                AppToast.q(tips)
                return false
            }
        }
        // Reached only when neither saved TP/SL price was rejected, including the case where both
        // are skipped.
        return true
    }

    // ======================== 确认按钮状态 ========================

    private fun updateConfirmButton() {
        // Only enables or disables the button; the full checks run on click in submitOrder.
        val b = requireBinding()
        val volText = b.inputAmount.text
        val triggerText = b.inputTriggerPrice.text
        val priceText = b.inputPrice.text

        // Market mode ignores the price input; otherwise its e.f result must be above zero, and
        // the amount and trigger results must also be above zero.
        var isPriceValid = b.cbMarketPrice.isChecked ||
                e.f(priceText) > 0

        val canConfirm = isPriceValid &&
                e.f(volText) > 0 &&
                e.f(triggerText) > 0

        b.btnConfirm.isEnabled = canConfirm
    }

    // ======================== 辅助方法 ========================

    fun refreshLastPrice() {
        // Refreshes only the last-price label and leaves it unchanged when no ticker is available;
        // it needs the view and the order to be present.
        val ticker = ContractSharedData.n1(requireUserPlanOrder().symbol)
        if (ticker != null) {
            requireBinding().tvLastPriceValue.text = LocalizedNumberFormatter.c(
                ticker.lastPrice
            )
        }
    }

    /**
     * Shown as a child dialog; PriceIllegalCallback decides whether the request is still returned.
     */
    private fun showPriceIllegalDialog(request: PlanOrderRequestEntity) {
        val listener = ContractPriceIllegalDialog()
        listener.setMessage(com.microsoft.clarity.t8.LocalizedTexts.pg())
        listener.setListener(PriceIllegalCallback(listener, this, request))
        listener.show(childFragmentManager, "contract_price_illegal_dialog")
    }

    // ======================== 提交请求 ========================

    private fun submitOrder() {
        // With no edits the dialog simply closes, so the caller gets no request.
        if (!hasChanges()) {
            dismissAllowingStateLoss()
            return
        }

        val order = requireUserPlanOrder()
        val volumeStr = requireBinding().inputAmount.text
        // The entered amount is formatted against the symbol and the active price text before any
        // check; the formatted value is what gets validated and sent.
        val volume = ContractHelper.formatInputAmount(
            volumeStr, requireMarketSymbol(), getActiveInputText()
        )

        if (validateVolume(volume)) return

        // Direction checks run only for orders that already carry TP/SL.
        if (order.isExistTpSl) {
            if (!validateTpSl(order)) return
        }

        // Takes the symbol, id and triggerType from the saved order and the trend, prices and
        // volume from the current inputs. In market mode the price is null.
        val request = PlanOrderRequestEntity(
            order.symbol,
            order.id,
            // 5：市价委托，1：限价委托
            if (requireBinding().cbMarketPrice.isChecked) 5 else 1,
            requireBinding().inputTriggerPrice.text,
            order.triggerType,
            trend,
            volume,
            if (requireBinding().cbMarketPrice.isChecked) null
                else requireBinding().inputPrice.text,
            2
        )

        // 价格偏离提醒
        if (trend == order.trend &&
            request.triggerPrice != order.triggerPrice
        ) {
            // The deviation warning is considered only when the trend is unchanged and the trigger
            // text differs from the saved triggerPrice; without a ticker it is skipped.
            val ticker = ContractSharedData.n1(order.symbol)
            if (ticker != null) {
                // The reference price follows the saved trend: 1 gives lastPrice, 2 gives
                // fairPrice, and any other value gives indexPrice.
                val newPrice = when (order.trend) {
                    1 -> ticker.lastPrice
                    2 -> ticker.fairPrice
                    else -> ticker.indexPrice
                }

                val oldDiff = e.e(order.triggerPrice, newPrice)
                val newDiff = e.e(request.triggerPrice, newPrice)
                // A warning is raised only when the two e.e results have opposite signs. For
                // example, -1 and 1 warn, while a 0 on either side does not.
                val priceDeviated = oldDiff < 0 && newDiff > 0 ||
                        oldDiff > 0 && newDiff < 0

                if (priceDeviated) {
                    CommonWarningDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.cw())
                        .setContent(
                            com.microsoft.clarity.t8.LocalizedTexts.gb(
                                LocalizedNumberFormatter.l(request.triggerPrice)
                            )
                        )
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                        .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.P4())
                        .setPositiveListener(WarningCallback(order, this, request))
                        .build()
                        .show(childFragmentManager, "CommonWarningDialog")
                    // Submission pauses here; WarningCallback runs the remaining range check and
                    // returns the result if the user confirms.
                    return
                }
            }
        }

        // The range check comes last, and also runs after the deviation warning is confirmed; a
        // hit hands control to PriceIllegalCallback.
        if (order.isExistTpSl &&
            checkProfitStopLossRange(order, request)
        ) return

        // Reached only when every applicable check has passed.
        returnResult(request)
    }

    /**
     * 通过 FragmentResult API 返回构建好的 PlanOrderRequestEntity
     */
    private fun returnResult(request: PlanOrderRequestEntity) {
        // The caller must read the entity under key "request_entity".
        val bundle = Bundle().apply {
            putSerializable("request_entity", request)
        }
        // Delivered under request key "plan_order_edit_dialog" through the parent fragment
        // manager, and the dialog then closes.
        setFragmentResult("plan_order_edit_dialog", bundle)
        dismissAllowingStateLoss()
    }

    // ======================== 辅助内部类 ========================

    private class WarningCallback(
        private val order: ContractUserPlanOrderEntity,
        private val editDialog: ContractPlanOrderEditDialog,
        private val request: PlanOrderRequestEntity
    ) : CommonWarningDialog.OnPositiveClickListener {

        /**
         * Closes the warning first and then finishes the steps submitOrder skipped when it
         * returned early.
         */
        override fun onClick(dialog: CommonWarningDialog?) {
            dialog?.dismiss()
            // Repeats the TP/SL range check, so confirming the deviation can still lead to the
            // price-illegal dialog.
            if (order.isExistTpSl &&
                editDialog.checkProfitStopLossRange(order, request)
            ) return
            editDialog.returnResult(request)
        }
    }

    /**
     * Holds the price dialog, the edit dialog and the pending request so that the user's choice
     * can finish or drop the submit.
     */
    private class PriceIllegalCallback(
        private val priceDialog: ContractPriceIllegalDialog,
        private val dialog: ContractPlanOrderEditDialog,
        private val request: PlanOrderRequestEntity
    ) : ContractPriceIllegalDialog.PriceIllegalListener {

        /**
         * Confirming accepts the price despite the warning and returns the pending request.
         */
        override fun onConfirm() {
            priceDialog.dismiss()
            dialog.returnResult(request)
        }

        /**
         * Cancelling closes only the warning; the edit dialog stays open for more edits.
         */
        override fun onCancel() {
            priceDialog.dismiss()
        }
    }

    // ======================== Spinner 工具 ========================

    private fun createSpinnerItems(): List<SpinnerView.ItemBean> {
        // The item values 1, 2 and 3 are the same trend codes used for setItems and the ticker
        // lookup in submitOrder.
        val lastPriceItem = SpinnerView.ItemBean(
            com.microsoft.clarity.t8.LocalizedTexts.uw(), 1)
        val markerPriceItem = SpinnerView.ItemBean(
            com.microsoft.clarity.t8.LocalizedTexts.Xj(), 2)
        val indexPriceItem = SpinnerView.ItemBean(
            com.microsoft.clarity.t8.LocalizedTexts.Hc(), 3)

       var spinnerItems = mutableListOf<SpinnerView.ItemBean>()
        spinnerItems.add(lastPriceItem)
        spinnerItems.add(markerPriceItem)
        spinnerItems.add(indexPriceItem)

        return spinnerItems
    }

    // ======================== 工具方法 ========================

    private fun requireBinding() = binding!!
    /**
     * Both accessors fail with a null-pointer exception before onCreate and populateViews have set
     * their fields.
     */
    private fun requireUserPlanOrder() = userPlanOrder!!
    private fun requireMarketSymbol() = marketSymbol!!

    // ======================== 伴生对象 ========================

    companion object Factory {

        /** 默认编辑弹窗 */
        @JvmStatic
        fun createInstance(
            data: ContractUserPlanOrderEntity
        ): ContractPlanOrderEditDialog {
            val dialog = ContractPlanOrderEditDialog()
            val args = Bundle()
            // Stored as Serializable under the same key that onCreate reads back.
            args.putSerializable("KEY_PLAN_ORDER_DATA", data)
            dialog.arguments = args
            return dialog
        }
    }
}
