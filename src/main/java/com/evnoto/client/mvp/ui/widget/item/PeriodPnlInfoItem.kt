/*
 * A LinearLayout row that inflates its label, value and rate views into itself on construction and
 * lets callers set them; it keeps no state beyond the binding.
 */
package com.evnoto.client.mvp.ui.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evnoto.R
import com.evnoto.client.databinding.LayoutPnlAnalysisItemBinding
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.ik.i
import com.jess.arms.utils.ArmsUtils as j
import java.math.BigDecimal

class PeriodPnlInfoItem @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPnlAnalysisItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun updatePnl(value: BigDecimal?, rate: BigDecimal?) {
        val valueText = binding.tvAssetValue
        // A null value or rate blanks its text and falls back to the theme's textPrimaryColor;
        // otherwise text and color both come from the BigDecimal extensions, each called with 2 as
        // its first argument.
        valueText.text = if (value == null) null else value.e(2, true, true)
        valueText.setTextColor(
            if (value == null) j.q(valueText.context, R.attr.textPrimaryColor)
            else value.c(valueText.context, 2)
        )

        val rateText = binding.tvAssetRate
        rateText.text = if (rate == null) null else rate.i(
            2, showSign = true, addSymbolFlag = false
        )
        // Unlike the value, the rate color call passes isRate = true.
        rateText.setTextColor(
            if (rate == null) j.q(rateText.context, R.attr.textPrimaryColor)
            else rate.c(rateText.context, 2, isRate = true)
        )
    }

    fun setLabel(label: String?) {
        binding.tvAssetLabel.text = label
    }
}
