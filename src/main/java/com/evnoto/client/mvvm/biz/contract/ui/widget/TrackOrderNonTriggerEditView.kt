/*
 * Shows a trailing order that has not triggered yet and lets the user edit only its quantity. The
 * callback value, trigger price type and activation price are shown read-only. setData must run
 * first: it stores the order, looks up the market symbol, fills the views, records the starting
 * amount text, and only then attaches the input and button listeners. Typing re-checks whether the
 * confirm button is enabled. Confirming notifies the callback, and then submitOrder either checks
 * volume limits and reports a new TrackOrderRequestEntity, or reports null with changed false when
 * the text was not edited.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.client.databinding.TrackOrderNonTriggerEditBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity
import com.evnoto.client.mvvm.biz.contract.ContractHelper
import com.evnoto.client.mvvm.biz.contract.entity.TrackOrderRequestEntity
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.na.ContractDisplayHelper
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.t8.LocalizedTexts

/**
 * 未触发时的跟踪委托编辑控件（带触发价格）
 *
 */
class TrackOrderNonTriggerEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding: TrackOrderNonTriggerEditBinding =
        TrackOrderNonTriggerEditBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by setData; while it is null, submitOrder and validatePrice do nothing.
     */
    private var trackOrderEntity: ContractUserTrackOrderEntity? = null
    /**
     * Looked up from the order's symbol in setData; symbolEntity unwraps it with !!, so it must be
     * non-null before anything reads symbolEntity.
     */
    private var marketSymbolEntity: ContractMarketSymbolEntity? = null
    private var operateCallback: OperateCallback? = null

    /**
     * Amount text as the input shows it right after setData filled it; submitOrder treats an equal
     * text as no change, so it must be read back after setScale and setText.
     */
    private var initialText: String? = null

    init {
        // The labels and the disabled callback area do not depend on the order, so they are set
        // once at construction, before any setData call.
        setupTexts()
    }

    /**
     * Called only from the end of setData, so handlers can run only after the order and symbol are
     * in place.
     */
    private fun bindListeners() {
        // 当输入框内容变更时
        binding.amountInput.addTextChangedListener(object : NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateConfirmState()
            }
        })
        // 确认按钮的点击
        binding.confirmButton.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                // The callback gets onSubmitRequested before submitOrder runs, so it hears of the
                // tap even when submitOrder stops on a limit tip or reports no change.
                operateCallback?.onSubmitRequested()
                submitOrder()
            }
        })
        // 关闭按钮的点击
        binding.tipIcon.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                operateCallback?.onCloseRequested()
            }
        })
    }

    /**
     * 设置标题和按钮的文字内容
     */
    private fun setupTexts() {
        binding.callbackRateTitle.text = LocalizedTexts.Za()
        binding.triggerPriceTitle.text = LocalizedTexts.ea()
        binding.activityPriceTip.text = LocalizedTexts.ca()
        binding.confirmButton.text = LocalizedTexts.P4()
        binding.amountInput.setHintText(LocalizedTexts.m7())

        // 该区域不可编辑
        binding.uneditableCallbackLayout.isEnabled = false
    }

    /**
     * 校验数量
     * @param price 需校验的数量字符串
     * @return true表示校验在当前参数下有限制异常情况，为true则应中止后续操作
     */
    private fun validatePrice(price: String): Boolean {
        // Both checks read symbolEntity, with the upper bound taken from
        // ContractHelper.getMaxVolume; the first check that hits shows its tip and returns true,
        // so submitOrder stops before building a request.
        trackOrderEntity?.apply {
            // 检查数量是否超过最大可下单量
            val maxVol = ContractHelper.getMaxVolume(symbolEntity, 5)
            if(e.e(price,maxVol) > 0) {
                ContractHelper.showMaxVolTips(symbolEntity, maxVol, side, triggerPrice)
                return true
            }
            // 检查数量是否小于最小下单量
            if (e.e(price, symbolEntity.getMinVol()) < 0) {
                ContractHelper.showMinOrderTips(symbolEntity, triggerPrice)
                return true
            }
        }
        // Reached when no order is set or neither tip was shown, which lets submitOrder go on to
        // build the request.
        return false
    }

    /**
     * 更新确认按钮的状态
     */
    private fun updateConfirmState() {
        val amount = binding.amountInput.getText()
        binding.confirmButton.isEnabled = (e.f(amount) > 0) // 当前输入的数量>0时，允许确认操作
    }

    /**
     * 提交追踪委托单修改
     */
    private fun submitOrder() {
        trackOrderEntity?.apply {
            // The value validated and sent is the text after formatInputAmount with the symbol and
            // trigger price, while the change test below compares the raw input text with
            // initialText.
            val price = ContractHelper.formatInputAmount(binding.amountInput.getText(), symbolEntity, triggerPrice)
            if (binding.amountInput.getText() != initialText) {
                if (validatePrice(price)) return
                // Apart from the new amount, every field is copied from the stored order, so
                // symbol, id, callback value and type, trend and activation price stay as they
                // were.
                val entity = TrackOrderRequestEntity(
                    symbol, id, backValue, backType, price, trend, activePrice
                )
                operateCallback?.onOrderSubmitted(entity, true)
            } else {
                // 返回值为null即未修改
                operateCallback?.onOrderSubmitted(null, false)
            }
        }
    }

    /**
     * Must be called before the view is used; if no market symbol is found for entity.symbol, it
     * returns before any view is filled and before listeners are bound.
     */
    fun setData(entity: ContractUserTrackOrderEntity) {
        this.trackOrderEntity = entity
        this.trackOrderEntity?.apply {
            // 更新交易对信息
            marketSymbolEntity = ContractSharedData.p0(entity.symbol)
            // This early return guards the !! in symbolEntity, which every line below relies on.
            marketSymbolEntity ?: return

            binding.callbackValue.text =
                if (isBackValueRate) {
                    // For a rate, backValue is passed with "100" through e.D, then localized and
                    // given a percent sign; otherwise it is only localized.
                    PercentSignFormatter.a(LocalizedNumberFormatter.c(e.D(backValue, "100")))
                } else {
                    LocalizedNumberFormatter.c(backValue)
                }

            binding.callbackType.text =
                if (isBackValueRate) LocalizedTexts.O7() else LocalizedTexts.L7()


            binding.amountTitle.text = TextHelper.h(LocalizedTexts.Q7(),ContractSharedData.r0(symbolEntity))

            // setScale is applied before setText, and initialText is read back from the input
            // afterwards, so it holds what the input displays rather than the raw amount.
            val amount = ContractMath.d(symbolEntity, vol, triggerPrice)
            binding.amountInput.setScale(symbolEntity.getQuantityScale())
            binding.amountInput.setText(amount)
            initialText = binding.amountInput.getText()

            binding.triggerPriceTypeValue.text = ContractDisplayHelper.q(trend)

            // The activation price row is shown disabled, so it can't be edited, when
            // e.f(activePrice) is above zero, and is removed from the layout otherwise.
            if (e.f(activePrice) > 0) {
                binding.activityPriceLayout.visibility = View.VISIBLE
                binding.activityPriceLayout.isEnabled = false
                binding.activityPrice.text = LocalizedNumberFormatter.c(activePrice)
            } else {
                binding.activityPriceLayout.visibility = View.GONE
            }

            bindListeners()
        }
    }

    /**
     * Non-null view of marketSymbolEntity; it throws if read before setData found a symbol, which
     * is why setData returns early when the lookup fails.
     */
    private val symbolEntity:ContractMarketSymbolEntity
        get() = marketSymbolEntity!!


    fun setOperateCallback(operateCallback: OperateCallback) {
        this.operateCallback = operateCallback
    }

    /**
     * Implemented by the host; on each confirm tap onSubmitRequested comes first, and
     * onOrderSubmitted may not follow when validation stops the submit.
     */
    interface OperateCallback {

        /**
         * 请求关闭对话框
         */
        fun onCloseRequested()

        /**
         * 确认对跟踪委托单进行修改
         * @param entity   修改后的实体参数；当changed为false时，为null
         * @param changed  是否进行了修改；true表示有修改，false表示未修改
         */
        fun onOrderSubmitted(entity: TrackOrderRequestEntity?, changed: Boolean)

        /**
         * Fired on every confirm tap before any validation, whether or not onOrderSubmitted
         * follows.
         */
        fun onSubmitRequested()
    }

}

/**
 * Short aliases for the generated binding fields, private to this file, so the view code reads by
 * role instead of by view id.
 */
private val TrackOrderNonTriggerEditBinding.activityPrice get() = tvActivityPrice
private val TrackOrderNonTriggerEditBinding.activityPriceTip get() = tvActivityPriceTip
private val TrackOrderNonTriggerEditBinding.amountInput get() = inputAmount
private val TrackOrderNonTriggerEditBinding.amountTitle get() = tvAmountTitle
private val TrackOrderNonTriggerEditBinding.callbackRateTitle get() = tvCallbackRateTitle
private val TrackOrderNonTriggerEditBinding.callbackType get() = tvCallbackType
private val TrackOrderNonTriggerEditBinding.callbackValue get() = tvCallbackValue
private val TrackOrderNonTriggerEditBinding.confirmButton get() = btnConfirm
private val TrackOrderNonTriggerEditBinding.tipIcon get() = ivTip
private val TrackOrderNonTriggerEditBinding.triggerPriceTitle get() = tvTriggerPriceTitle
private val TrackOrderNonTriggerEditBinding.triggerPriceTypeValue get() = tvTriggerPriceTypeValue
private val TrackOrderNonTriggerEditBinding.uneditableCallbackLayout get() = numberUneditableCallbackLayout
