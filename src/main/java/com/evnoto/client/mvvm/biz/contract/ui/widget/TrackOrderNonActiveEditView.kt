/*
 * Edit form for a track order that has not yet activated. setData looks up the order's market
 * symbol, fills the callback value, activation-price type, amount and activation-price inputs, and
 * records the displayed values so later edits can be detected. Listeners attached at the end of
 * setData keep the confirm button's enabled state and the 1/5 quick boxes in step with the input.
 * On confirm, submitOrder compares the inputs with the recorded values and the order, checks
 * volume limits, and reports the result through the OperateCallback given to setOperateCallback.
 * backType and trend hold the spinner selections that all these steps read.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.databinding.TrackOrderNonActiveEditBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity
import com.evnoto.client.mvvm.biz.contract.ContractHelper
import com.evnoto.client.mvvm.biz.contract.entity.TrackOrderRequestEntity
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2
import com.evnoto.uicomponents.widget.CheckBoxView
import com.evnoto.uicomponents.widget.SpinnerView
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractSharedData
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts

/**
 * 编辑未激活的跟踪委托。
 */
class TrackOrderNonActiveEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /***
     * Operate Callback
     */
    interface OperateCallback {

        /**
         * Receives null with false when nothing differs from the loaded order, or the built
         * request with true; a failed volume check calls neither.
         */
        fun onOrderResult(request: TrackOrderRequestEntity?, isModified: Boolean)

        /**
         * Called on every confirm click before submitOrder runs, so it fires even when the order
         * is unmodified or the volume check stops the submit.
         */
        fun onSubmit()
        fun onTipClick()

        /**
         * Fired when either spinner's popup is dismissed.
         */
        fun onDropdownClosed()
    }

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = TrackOrderNonActiveEditBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Set by setData; while null, isModified returns false and submitOrder does not build a
     * request.
     */
    private var trackOrder: ContractUserTrackOrderEntity? = null
    /**
     * Looked up in setData; if the lookup gives null, setData returns before anything is bound.
     */
    private var marketSymbol: ContractMarketSymbolEntity? = null
    private var callback: OperateCallback? = null

    /**
     * 1 means callback by ratio in percent and 2 by price difference. It is set from the order and
     * from the callback spinner.
     */
    private var backType: Int = 1
    /**
     * Value of the selected activation-price-type item (1, 2 or 3), compared with trackOrder.trend
     * to detect a change.
     */
    private var trend: Int = 1

    /**
     * The three originals are read back from the inputs after formatting, so the modified checks
     * compare displayed text with displayed text.
     */
    private var originalBackValue: String? = null
    private var originalVolume: String? = null
    private var originalPrice: String? = null

    /**
     * Precondition: read only after setData found a symbol; the !! throws otherwise, including in
     * updateBackInputState when backType is 2.
     */
    private val symbolEntity: ContractMarketSymbolEntity
        get() = marketSymbol!!


    init {
        // Sets only static texts and backgrounds; everything that depends on the order waits for
        // setData.
        setupViews()
    }

    /**
     * Items for the activation-price-type spinner; their values are the codes stored in trend.
     */
    private fun getActivatePriceType() = buildList {
        add(SpinnerView.ItemBean(LocalizedTexts.uw(), 1))
        add(SpinnerView.ItemBean(LocalizedTexts.Xj(), 2))
        add(SpinnerView.ItemBean(LocalizedTexts.Hc(), 3))
    }

    /**
     * Callback type items; values 1 and 2 are the backType codes.
     */
    private fun getTrackOrderTypeList(): MutableList<SpinnerView.ItemBean> {
        return mutableListOf(
            SpinnerView.ItemBean(LocalizedTexts.O7(), 1),
            SpinnerView.ItemBean(LocalizedTexts.L7(), 2),
        )
    }

    /**
     * With the activation price enabled, the typed price is used. Otherwise the symbol's lastPrice
     * from ContractSharedData.n1 is used, falling back to the typed text when that is null.
     */
    private fun getCurrentPrice(trackOrder: ContractUserTrackOrderEntity): String {
        return if (binding.activePriceCheckBox.isChecked) {
            binding.activePriceInput.getTextValue()!!
        } else {
            ContractSharedData.n1(trackOrder.getSymbol())?.lastPrice
                ?: binding.activePriceInput.getTextValue()!!
        }
    }

    /**
     * Called at the end of setData after the inputs are filled, so the initial setText calls there
     * do not reach these listeners.
     */
    private fun bindListeners() = binding.apply {

        activePriceCheckBox.setOnCheckedChangeListener(object: CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(v: View, isChecked: Boolean) {
                // Unchecking hides the price input and relaxes the submit rule so that no price is
                // required.
                activePriceInput.setVisibility(
                    if (isChecked) View.VISIBLE else View.GONE
                )
                updateSubmitEnabled()
            }

        })

        activePriceCheckBox.setOnTipClickListener(object : ClickListenerAdapter() {
            override fun a(v: View?) {
                callback?.onTipClick()
            }
        })

        backValueInput.addInputListener(object :
            NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Quick boxes are synced only in ratio mode, because updateBackInputState hides
                // them in price-difference mode.
                if (backType == 1) {
                    syncQuickChecks(s.toString())
                }
                updateSubmitEnabled()
            }
        })

        // Writing the value triggers backValueInput's listener, which re-syncs both boxes, so the
        // other box is unchecked. setSelection(1) puts the cursor after the single digit.
        proportion1Radio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                backValueInput.setText("1")
                backValueInput.setSelection(1)
            }
        }

        proportion5Radio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                backValueInput.setText("5")
                backValueInput.setSelection(1)
            }
        }

        amountInput.addTextChangedListener(object :
            NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }
        })

        activePriceInput.addInputListener(object :
            NumberInputTextV2.TextChangeListener {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitEnabled()
            }
        })

        confirmButton.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(v: View?) {
                callback?.onSubmit()

                // submitOrder decides the outcome; it may return without calling onOrderResult
                // when the volume check fails.
                submitOrder()
            }
        })
    }

    /**
     * Order matters: updateBackInputState clears the input and sets its scale, so the order's
     * value must be written after it.
     */
    private fun bindTrackOrder(trackOrder: ContractUserTrackOrderEntity) {
        // 1: 按比例回调，2: 按价差回调
        backType = if (trackOrder.isBackValueRate) 1 else 2
        updateBackInputState()

        if (trackOrder.isBackValueRate) {
            // A ratio is converted with "100" so it appears in the percent form the input expects,
            // the reverse of the conversion in submitOrder.
            binding.backValueInput.setText(
                LocalizedNumberFormatter.c(e.D(trackOrder.backValue, "100"))
            )
            // Read back from the input so the quick boxes see the value after the input's own
            // formatting.
            val backValue =  binding.backValueInput.getTextValue()
            syncQuickChecks(backValue)
        } else {
            binding.backValueInput.setText(trackOrder.backValue)
        }

        originalBackValue = binding.backValueInput.getTextValue()

        binding.callbackSpinner.setItems(getTrackOrderTypeList(), backType)
        // Changing the callback type resets and clears the input through updateBackInputState; the
        // user must re-enter the value.
        binding.callbackSpinner.setPopupListener(object: SpinnerView.OnPopupListener{
            override fun onPopupItemSelected(item: SpinnerView.ItemBean) {
                backType = item.value
                updateBackInputState()
            }
        })
        binding.callbackSpinner.setOnPopupVisibilityChangedListener(object : SpinnerView.OnPopupVisibilityChangedListener {

            override fun onPopupDismiss() {
                callback?.onDropdownClosed()
            }

            override fun onPopupShow() {}
        })
    }

    private fun setupViews() {
        binding.apply {
            callbackRateTitle.text = LocalizedTexts.Za()

            proportion1Radio.tag = "1"
            proportion1Radio.text = PercentSignFormatter.a("1")
            proportion5Radio.tag = "5"
            proportion5Radio.text = PercentSignFormatter.a("5")

            triggerPriceTitle.text = LocalizedTexts.ea()
            activePriceCheckBox.setText(LocalizedTexts.ca())
            // Starts checked, so the activation price input is visible and required until the user
            // unchecks it.
            activePriceCheckBox.setChecked(true)

            amountInput.setHintText(LocalizedTexts.m7())
            activePriceInput.setHint(LocalizedTexts.ca())

            confirmButton.setText(LocalizedTexts.P4())

            backValueInput.setBackgroundResource(
                j.s(context, R.attr.fillModalInputBoxBg)
            )
            activePriceInput.setBackgroundResource(
                j.s(context, R.attr.fillModalInputBoxBg)
            )
        }
    }

    /**
     * Steps run in order: symbol lookup, back value, activation-price type, amount, price,
     * recording originals, then listeners. bindTrackOrder needs symbolEntity for price-difference
     * mode.
     */
    fun setData(trackOrder: ContractUserTrackOrderEntity) {
        this.trackOrder = trackOrder

        marketSymbol = ContractSharedData.p0(trackOrder.getSymbol())
        if (marketSymbol == null) {
            return
        }

        // Caps the symbol's priceScale at the value e.m derives from priceUnit; for example,
        // priceScale 4 with a derived 2 gives 2.
        val priceScale = symbolEntity.priceScale.coerceAtMost(
            e.m(symbolEntity.getPriceUnit())
        )

        bindTrackOrder(trackOrder)

        trend = trackOrder.trend
        binding.trackPriceTypeSpinner.setItems(getActivatePriceType(), trend)
        binding.trackPriceTypeSpinner.setPopupListener(object: SpinnerView.OnPopupListener{
            override fun onPopupItemSelected(item: SpinnerView.ItemBean) {
                trend = item.value
                updateSubmitEnabled()
            }
        })
        binding.trackPriceTypeSpinner.setOnPopupVisibilityChangedListener(object : SpinnerView.OnPopupVisibilityChangedListener {

            override fun onPopupDismiss() {
                callback?.onDropdownClosed()
            }

            override fun onPopupShow() {}
        })

        binding.amountTitle.text = TextHelper.h(
            LocalizedTexts.Q7(),
            ContractSharedData.r0(symbolEntity)
        )
        // The stored vol is converted with the activation price into the amount shown; setScale
        // comes before setText so the text follows quantityScale.
        val amount = ContractMath.d(symbolEntity, trackOrder.vol, trackOrder.activePrice)
        binding.amountInput.setScale(symbolEntity.quantityScale)
        binding.amountInput.setText(amount)

        // getText is used here, as in isVolumeModified and updateSubmitEnabled, so all three read
        // the amount the same way.
        originalVolume = binding.amountInput.getText()

        binding.activePriceInput.setProgress(symbolEntity.priceUnit)
        // Scale is set before the text so the order's price is shown at the capped scale.
        binding.activePriceInput.setScale(priceScale)
        binding.activePriceInput.setText(trackOrder.activePrice)

        originalPrice = binding.activePriceInput.getTextValue()

        bindListeners()
    }

    /**
     * Any one differing field counts as modified; evaluation stops at the first true.
     */
    private fun isModified(): Boolean {
        val trackOrder = this.trackOrder ?: return false

        return isActivePriceModified(trackOrder) || isBackValueModified(trackOrder)
                || isVolumeModified() || isActivePriceTypeModified(trackOrder) || isPriceModified()
    }

    /**
     * Unchecking the activation price always counts as a change, whatever the order stored.
     */
    private fun isActivePriceModified(trackOrder: ContractUserTrackOrderEntity)
            = !binding.activePriceCheckBox.isChecked

    private fun isBackValueModified(trackOrder: ContractUserTrackOrderEntity): Boolean {
        // A changed callback type counts as a change even if the text happens to match.
        if (backType != trackOrder.backType) {
            return true
        }

        if (originalBackValue != binding.backValueInput.getTextValue()) {
            return true
        }

        return false
    }

    /**
     * 数量修改
     *
     * 判断输入框内容是否修改
     */
    private fun isVolumeModified(): Boolean {
        if (originalVolume != binding.amountInput.getText()) {
            return true
        }

        return false
    }

    /**
     * trend changes only through the activation-price-type spinner.
     */
    private fun isActivePriceTypeModified(trackOrder: ContractUserTrackOrderEntity): Boolean {
        if (trend != trackOrder.trend) {
            return true
        }

        return false
    }

    /**
     * Checked even when the activation price is unchecked; isActivePriceModified already reports
     * that case.
     */
    private fun isPriceModified(): Boolean {
        if (originalPrice != binding.activePriceInput.getTextValue()) {
            return true
        }

        return false
    }

    /**
     * Returns true when a tip was shown and the submit must stop, and false when the amount is
     * within limits.
     */
    private fun validateVolume(vol: String): Boolean {
        val trackOrder = this.trackOrder ?: return false

        val maxVolume = ContractHelper.getMaxVolume(symbolEntity, 5)
        val currentPrice = getCurrentPrice(trackOrder)

        return when {
            // A positive e.e result against maxVolume shows the max tip; a negative one against
            // minVol shows the min tip.
            e.e(vol, maxVolume) > 0 -> {
                ContractHelper.showMaxVolTips(symbolEntity, maxVolume, trackOrder.side, currentPrice)
                true
            }
            e.e(vol, symbolEntity.minVol) < 0 -> {
                ContractHelper.showMinOrderTips(symbolEntity, currentPrice)
                true
            }
            else -> false
        }

    }

    /**
     * The callback value and the amount must each give e.f(...) > 0; the activation price is
     * required only while its box is checked.
     */
    private fun updateSubmitEnabled() {
        val backValue = binding.backValueInput.getTextValue()
        val vol = binding.amountInput.getText()
        val activePrice = binding.activePriceInput.getTextValue()
        val enabled =
            if (binding.activePriceCheckBox.isChecked) {
                e.f(backValue) > 0 &&
                        e.f(vol) > 0 &&
                        e.f(activePrice) > 0
            } else {
                e.f(backValue) > 0 &&
                        e.f(vol) > 0
            }

        binding.confirmButton.setEnabled(enabled)
    }

    private fun submitOrder() {
        // An unmodified form is reported as null/false without checking the volume.
        if (!isModified()) {
            callback?.onOrderResult(null, false)
            return
        }
        val trackOrder = this.trackOrder ?: return

        val vol = binding.amountInput.getText()
        // The typed amount is converted with the current price before validation, so the limits
        // apply to the converted contract amount.
        val contractAmount =
            ContractHelper.formatInputAmount(vol, symbolEntity, getCurrentPrice(trackOrder))

        if (validateVolume(contractAmount)) return

        // 比例以百分比输入，提交时换算为小数
        val backValue = if (backType == 1) {
            e.g(binding.backValueInput.getTextValue(), "100")
        } else {
            binding.backValueInput.getTextValue()
        }

        // A null activePrice tells the receiver that no activation price is set.
        val activePrice = if (binding.activePriceCheckBox.isChecked) {
            binding.activePriceInput.getTextValue()
        } else {
            null
        }

        val request = TrackOrderRequestEntity(
            symbol = trackOrder.symbol,
            trackOrderId = trackOrder.getId(),
            backValue = backValue!!,
            backType = backType,
            vol = contractAmount,
            trend = trend,
            activePrice = activePrice
        )
        callback?.onOrderResult(request, true)
    }

    /**
     * Each box is checked only when e.e against its number gives 0; any other value, such as 3,
     * unchecks both.
     */
    private fun syncQuickChecks(backValue: String) {
        binding.proportion1Radio.setChecked(e.e(backValue, "1") == 0)
        binding.proportion5Radio.setChecked(e.e(backValue, "5") == 0)
    }

    /**
     * Ratio mode uses scale 1 and an empty progress, while price-difference mode uses the symbol's
     * priceScale and priceUnit. The text is always cleared, so callers must write the value
     * afterwards.
     */
    private fun updateBackInputState() {
        val isAuto = backType == 1
        if (isAuto) {
            binding.backValueInput.setHint(LocalizedTexts.O7())
            binding.backValueInput.setScale(1)
            binding.backValueInput.setProgress("")
        } else {
            binding.backValueInput.setHint(LocalizedTexts.L7())
            binding.backValueInput.setScale(symbolEntity.priceScale)
            binding.backValueInput.setProgress(symbolEntity.priceUnit)
        }

        binding.backValueInput.setText("")

        // Quick boxes are shown only in ratio mode, because they hold percent values.
        binding.proportion1Radio.setVisibility(
            if (isAuto) View.VISIBLE else View.GONE
        )
        binding.proportion5Radio.setVisibility(
            if (isAuto) View.VISIBLE else View.GONE
        )
    }

    fun setOperateCallback(callback: OperateCallback) {
        this.callback = callback
    }
}

/**
 * These file-private aliases give readable names to the generated binding fields used above.
 */
private val TrackOrderNonActiveEditBinding.activePriceCheckBox get() = cbActivePrice
private val TrackOrderNonActiveEditBinding.activePriceInput get() = numberInputActivePrice
private val TrackOrderNonActiveEditBinding.backValueInput get() = numberInputBackValue
private val TrackOrderNonActiveEditBinding.proportion1Radio get() = cbProportion1
private val TrackOrderNonActiveEditBinding.proportion5Radio get() = cbProportion5
private val TrackOrderNonActiveEditBinding.amountInput get() = inputAmount
private val TrackOrderNonActiveEditBinding.amountTitle get() = tvAmountTitle
private val TrackOrderNonActiveEditBinding.confirmButton get() = btnConfirm
private val TrackOrderNonActiveEditBinding.callbackSpinner get() = callbackSpinnerView
private val TrackOrderNonActiveEditBinding.callbackRateTitle get() = tvCallbackRateTitle
private val TrackOrderNonActiveEditBinding.trackPriceTypeSpinner get() = selectTrackPriceType
private val TrackOrderNonActiveEditBinding.triggerPriceTitle get() = tvTriggerPriceTitle
