/*
 * A card comparing long and short shares over a time range. setData takes both ratios as
 * percentages and labels the dominant side in that side's colour. It also sets the bar fraction
 * from the long ratio and prints both ratios with a percent sign.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.databinding.ViewLongShortRatioBinding
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts

class LongShortRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding = ViewLongShortRatioBinding.bind(
        inflate(context, R.layout.view_long_short_ratio, this)
    )

    init {
        setBackgroundResource(R.drawable.shape_border_primary_corner_8dp)
        val hPadding = resources.getDimension(R.dimen.dp_12).toInt()
        val vPadding = resources.getDimension(R.dimen.dp_16).toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    fun setData(timeRange: CharSequence, longSideRatio: Float, shortSideRatio: Float) {
        binding.timeRange.text = timeRange
        // Only a value strictly above 50 counts as long-dominant, so exactly 50 takes the kd()
        // label and the downColor branch.
        val isLongSidePositive = longSideRatio > 50
        binding.side.text =
            (if (isLongSidePositive) LocalizedTexts.ld() else LocalizedTexts.kd())
        val mainPriceColor = j.q(context, R.attr.upColor)
        val substitutePriceColor = j.q(context, R.attr.downColor)
        val color = if (isLongSidePositive) mainPriceColor else substitutePriceColor
        binding.side.setTextColor(color)
        // Converts a percentage to a fraction, for example 62.5 becomes 0.625.
        binding.profitLossBar.profitPercentage = longSideRatio / 100f
        // A Float's string form keeps its decimal, so 62.5 shows "62.5%" and 50 shows "50.0%".
        binding.longSideRatio.text = "${longSideRatio}%"
        // Each ratio text is always coloured by its own side, upColor for long and downColor for
        // short, whichever side dominates.
        binding.longSideRatio.setTextColor(mainPriceColor)
        binding.shortSideRatio.text = "${shortSideRatio}%"
        binding.shortSideRatio.setTextColor(substitutePriceColor)
    }
}
