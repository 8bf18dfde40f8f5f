/*
 * A panel that shows the trading rules of a futures contract. The constructor inflates and
 * attaches the layout, then fills the fixed captions through bindLabels. setModel later writes the
 * values for each contract and passes three quantity fields through highlightUnit, which styles
 * their unit substring with a secondary caption appearance. It then loads the icon with Glide, or
 * hides the icon when there is no URL.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evnoto.R
import com.evnoto.client.databinding.ViewFuturesTradingRulesBinding
import com.evnoto.client.mvvm.biz.kline.model.FuturesTradingRulesModel
import com.bumptech.glide.Glide
import com.microsoft.clarity.t8.LocalizedTexts

class FuturesTradingRules @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: ViewFuturesTradingRulesBinding =
        ViewFuturesTradingRulesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bindLabels()
    }

    /**
     * The label texts come from LocalizedTexts, and calling this again rewrites all eight labels.
     */
    fun bindLabels() {
        binding.leverageMultiplierLabel.text = LocalizedTexts.Fe()
        binding.miniOrderAmtLabel.text = LocalizedTexts.Re()
        binding.limitOrderQtyLabel.text = LocalizedTexts.wd()
        binding.marketOrderQtyLabel.text = LocalizedTexts.xd()
        binding.tickSizeLabel.text = LocalizedTexts.Uh()
        binding.priceCapLabel.text = LocalizedTexts.Vd()
        binding.maxOpenOrdersLabel.text = LocalizedTexts.Oe()
        binding.thresholdLabel.text = LocalizedTexts.sg()
    }

    /**
     * Only the first occurrence found by indexOf is styled. For example, fullText "10 USDT" with
     * unit "USDT" styles indices 3 to 7. A null or empty unit returns the text unstyled.
     */
    fun highlightUnit(
        fullText: String,
        context: Context,
        unit: String?
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(fullText)
        if (unit.isNullOrEmpty()) return spannable

        // indexOf gives -1 when unit does not occur. setSpan then throws, the catch prints the
        // stack trace, and the unstyled text is returned.
        val startIndex = fullText.indexOf(unit)

        try {
            spannable.setSpan(
                TextAppearanceSpan(context, R.style.Text_Caption_SecondaryColor),
                startIndex,
                startIndex + unit.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannable
    }

    fun setModel(m: FuturesTradingRulesModel?) {
        // A null model returns without touching any view, so the views keep the values that were
        // set last.
        if (m == null) return
        binding.currency.text = m.currency
        binding.futureType.text = m.futureType
        binding.leverageMultiplier.text = m.leverageMultiplier
        binding.miniOrderAmt.text = this.highlightUnit(m.miniOrderAmt, context, m.miniOrderAmtUnit)
        binding.limitOrderQty.text = this.highlightUnit(m.limitOrderQty, context, m.limitOrderQtyUnit)
        binding.marketOrderQty.text = this.highlightUnit(m.marketOrderQty, context, m.limitOrderQtyUnit)
        binding.tickSize.text = m.tickSize
        binding.priceCap.text = m.priceCap
        binding.maxOpenOrders.text = m.maxOpenOrders
        binding.threshold.text = m.threshold
        // GONE frees the icon's space when there is no URL, and VISIBLE restores it for a later
        // model that has an icon.
        if (m.icon.isNullOrEmpty()) {
            binding.iconImage.visibility = View.GONE
        } else {
            binding.iconImage.visibility = View.VISIBLE
            Glide.with(binding.iconImage.context).load(m.icon).centerCrop().into(binding.iconImage)
        }
    }
}
