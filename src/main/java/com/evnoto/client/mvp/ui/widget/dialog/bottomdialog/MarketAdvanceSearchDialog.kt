/*
 * Shows a bottom-sheet dialog that edits a market filter (last-price range, rate period, rate
 * range, 24h amount bucket and market-value bucket) and returns it to the parent fragment. The
 * previous MarketFilterParams arrives in the arguments and is read in onViewCreated, which fills
 * the inputs and wires the listeners. Each radio group's choice is kept in a field, taken from the
 * tapped button's String tag parsed to Int. onConfirmClicked reads the fields and inputs, builds a
 * new MarketFilterParams, posts it as a fragment result and dismisses the dialog.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import com.evnoto.client.databinding.DialogMarketAdvanceSearchBinding
import com.evnoto.client.mvvm.biz.market.entity.MarketFilterParams
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.microsoft.clarity.ma.TimeZoneSettings
import com.microsoft.clarity.pj.MarketAdvancedFilterViewModel
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal
import java.util.Locale

class MarketAdvanceSearchDialog : BaseBottomDialog() {

    companion object {
        private const val PRAMS_KEY_MARKET_FILTER = "PRAMS_KEY_MARKET_FILTER"

        @JvmStatic
        fun newInstance(oldFilterPrams: MarketFilterParams): MarketAdvanceSearchDialog {
            val dialog = MarketAdvanceSearchDialog()
            val bundle = Bundle()
            bundle.putParcelable(PRAMS_KEY_MARKET_FILTER, oldFilterPrams)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null until createContentView runs; every handler dereferences it with !!, so none may be
     * called before the view exists.
     */
    private var binding: DialogMarketAdvanceSearchBinding? = null
    /**
     * Overwritten in onViewCreated by the restored filter or this same default, then by each
     * rate-period click.
     */
    private var selectedRatePeriod: Int = MarketAdvancedFilterViewModel.h.a()
    private var selectedAmount24H: Int = 0
    private var selectedMarketValue: Int = 0
    private var filterParams: MarketFilterParams? = null

    /**
     * A null tag keeps the previous value, and a tag that is not an integer throws
     * NumberFormatException. The loop checks only the tapped button, so exactly one child of the
     * group ends up checked.
     */
    fun onRatePeriodClicked(v: View) {
        val tag = v.tag as String?


        if (tag != null) {
            selectedRatePeriod = tag.toInt()

        }
        for (i in 0 until binding!!.layoutRatePeriod.childCount) {
            val child = binding!!.layoutRatePeriod.getChildAt(i)
            if (child is RadioButton) {
                child.isChecked = child === v
            }
        }
    }

    /**
     * Same pattern as onRatePeriodClicked, applied to the 24h amount group.
     */
    fun onAmount24HClicked(v: View) {
        val tag = v.tag as String?
        if (tag != null) {
            selectedAmount24H = tag.toInt()
        }
        for (i in 0 until binding!!.layoutAmount.childCount) {
            val child = binding!!.layoutAmount.getChildAt(i)
            if (child is RadioButton) {
                child.isChecked = child === v
            }
        }
    }


    /**
     * Same pattern as onRatePeriodClicked, applied to the market-value group.
     */
    fun onMarketValueClicked(v: View) {
        val tag = v.tag as String?
        if (tag != null) {
            selectedMarketValue = tag.toInt()
        }
        for (i in 0 until binding!!.layoutMarketValue.childCount) {
            val child = binding!!.layoutMarketValue.getChildAt(i)
            if (child is RadioButton) {
                child.isChecked = child === v
            }
        }
    }

    /**
     * Clicks are simulated rather than fields set directly, so the click handlers update both the
     * fields and the checked states together.
     */
    fun onResetClicked(view: View) {
        binding!!.nitStartPrice.setText("")
        binding!!.nitEndPrice.setText("")
        // ratePeriod0 is visible only when TimeZoneSettings.d() is 0, so reset picks it only then
        // and otherwise falls back to the 24h button.
        if (TimeZoneSettings.d() == 0) {
            binding!!.ratePeriod0.performClick()
        } else {
            binding!!.ratePeriod24h.performClick()
        }
        binding!!.rateRangeSeekBar.setValue(-1.00f, 2.00f)
        binding!!.amountRangeAll.performClick()
        binding!!.marketValueRangeAll.performClick()
    }

    fun onConfirmClicked(view: View) {

        val lowAndHightValue = binding!!.rateRangeSeekBar.getRangeSeekBarState()
        // Empty or unparsable text gives null, leaving that price bound unset.
        val minLastPrice = binding!!.nitStartPrice.text.toString().toBigDecimalOrNull()
        val maxLastPrice = binding!!.nitEndPrice.text.toString().toBigDecimalOrNull()
        val selectRatePeriod = selectedRatePeriod
        // Locale.ROOT keeps '.' as the decimal separator so toBigDecimalOrNull can parse the text
        // in any device locale; for example 0.12345f becomes "0.12" and then 0.12.
        val minRate: BigDecimal? =
            "%.2f".format(Locale.ROOT, lowAndHightValue[0].b).toBigDecimalOrNull()
        val maxRate: BigDecimal? = "%.2f".format(Locale.ROOT, lowAndHightValue[1].b).toBigDecimalOrNull()
        val amount24H = selectedAmount24H
        val marketValue = selectedMarketValue
        val filterParams = MarketFilterParams(
            minLastPrice,
            maxLastPrice,
            selectRatePeriod,
            minRate,
            maxRate,
            amount24H,
            marketValue,
        )
        // The parent listens for "KEY_CONFIRM_CLICKED" and reads the new filter from
        // "KEY_FILTER_PRAMS".
        parentFragmentManager.setFragmentResult(
            "KEY_CONFIRM_CLICKED",
            Bundle().apply {
                putParcelable("KEY_FILTER_PRAMS", filterParams)
            }
        )
        // Dismisses without throwing even if the host state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun createContentView(): View {
        binding = DialogMarketAdvanceSearchBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one followed by a type check, which gives null if the argument is missing.
        filterParams =
            if (SDK_INT >= 33) arguments?.getParcelable(
                PRAMS_KEY_MARKET_FILTER,
                MarketFilterParams::class.java
            ) else {
                val tempArgs = arguments?.getParcelable<MarketFilterParams?>(
                    PRAMS_KEY_MARKET_FILTER
                )
                if (tempArgs is MarketFilterParams) {
                    tempArgs
                } else {
                    null
                }
            }

        showTitle(LocalizedTexts.yn())
        setTitleGravity(Gravity.START)
        binding!!.lastPriceLabel.setText(LocalizedTexts.u6())
        binding!!.nitStartPrice.run {
            setIntegerPartLength(8)
            applyScaleLimit(18, 27)
        }
        binding!!.nitEndPrice.run {
            setIntegerPartLength(8)
            applyScaleLimit(18, 27)
        }
        binding!!.toLabel.setText(LocalizedTexts.P8())
        binding!!.ratePeriodLabel.setText(LocalizedTexts.T2())
        binding!!.ratePeriod0.setText(LocalizedTexts.U2(TimeZoneSettings.a()))
        binding!!.ratePeriod0.setVisibility(if (TimeZoneSettings.d() == 0) View.VISIBLE else View.GONE)
        binding!!.amountLabel.setText(LocalizedTexts.Fw())
        binding!!.amountRangeAll.setText(LocalizedTexts.j4())
        binding!!.marketValueLabel.setText(LocalizedTexts.Uo())
        binding!!.marketValueRangeAll.setText(LocalizedTexts.j4())
        binding!!.btnReset.setText(LocalizedTexts.c8())
        binding!!.btcConfirm.setText(LocalizedTexts.P4())
        binding!!.rateRangeLabel.setText(LocalizedTexts.S2())


        // The bar runs from -1.00 to 2.00, the same bounds that reset restores, and its values are
        // shown as percentages.
        binding!!.rateRangeSeekBar.setRange(-1.00f, 2.00f)

        var leftValue: Float = -1.00f
        var rightValue: Float = 2.00f

        filterParams?.let {
            it.minRate?.let { minRate ->
                leftValue = minRate.toFloat()
            }
            it.maxRate?.let { maxRate ->
                rightValue = maxRate.toFloat()
            }
        }
        // Each bound not stored in the filter keeps its full-range end, so a fresh dialog spans
        // -1.00 to 2.00.
        binding!!.rateRangeSeekBar.setValue(leftValue, rightValue)

        // toInt truncates, so 0.125 shows as "12%" and -0.5 as "-50%"; the top value 2.00 shows as
        // ">200%".
        binding!!.rateRangeSeekBar.setIndicatorTextFormatter { value: Float ->
            val percent = (value * 100).toInt()
            if (value == 2.00f) ">$percent%"
            else "$percent%"
        }
        filterParams?.let {
            it.minLastPrice?.let { minLastPrice ->
                binding!!.nitStartPrice.setText(minLastPrice.toPlainString())
            }
            it.maxLastPrice?.let { maxLastPrice ->
                binding!!.nitEndPrice.setText(maxLastPrice.toPlainString())
            }
        }
        // Each RadioButton is checked only if its tag equals the restored value, so a button
        // without a tag stays unchecked. If the group contains no RadioButton, the field keeps its
        // initial value.
        for (i in 0 until binding!!.layoutRatePeriod.childCount) {
            val child = binding!!.layoutRatePeriod.getChildAt(i)
            if (child is RadioButton) {
                selectedRatePeriod = filterParams?.ratePeriod
                    ?: MarketAdvancedFilterViewModel.h.a()
                (child as RadioButton).isChecked =
                    ((child as RadioButton).getTag() as String?)?.toInt() == selectedRatePeriod
                child.setOnClickListener { v: View -> onRatePeriodClicked(v) }
            }
        }
        for (i in 0 until binding!!.layoutAmount.childCount) {
            val child = binding!!.layoutAmount.getChildAt(i)
            if (child is RadioButton) {
                // Defaults to 0 when no filter was passed.
                selectedAmount24H = filterParams?.amount24H ?: 0
                (child as RadioButton).isChecked =
                    ((child as RadioButton).getTag() as String?)?.toInt() == selectedAmount24H
                child.setOnClickListener { v: View -> onAmount24HClicked(v) }
            }
        }
        for (i in 0 until binding!!.layoutMarketValue.childCount) {
            val child = binding!!.layoutMarketValue.getChildAt(i)
            if (child is RadioButton) {
                // Defaults to 0 when no filter was passed.
                selectedMarketValue = filterParams?.marketValue ?: 0
                (child as RadioButton).isChecked =
                    ((child as RadioButton).getTag() as String?)?.toInt() == selectedMarketValue
                child.setOnClickListener { v: View -> onMarketValueClicked(v) }
            }
        }

        // Listeners are attached last, after the controls are filled, so restoring the state
        // triggers no handler.
        binding!!.btnReset.setOnClickListener { v: View -> onResetClicked(v) }
        binding!!.btcConfirm.setOnClickListener { v: View -> onConfirmClicked(v) }
    }


}
