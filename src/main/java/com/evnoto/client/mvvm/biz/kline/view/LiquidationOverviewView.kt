/*
 * A bordered card showing a liquidation total for a time range, plus separate long and short
 * amounts. The constructor inflates the layout and sets the background and padding. setAmounts
 * writes six caller-supplied texts, including the two side labels, as they are, without parsing or
 * formatting them.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.databinding.ViewLiquidationOverviewBinding

class LiquidationOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding = ViewLiquidationOverviewBinding.bind(
        inflate(context, R.layout.view_liquidation_overview, this)
    )

    init {
        setBackgroundResource(R.drawable.shape_border_primary_corner_8dp)
        // Horizontal padding comes from dp_12 and vertical padding from dp_16, truncated to whole
        // pixels. Left and right are equal, so plain padding looks the same in right-to-left
        // layouts.
        val hPadding = resources.getDimension(R.dimen.dp_12).toInt()
        val vPadding = resources.getDimension(R.dimen.dp_16).toInt()
        setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    fun setAmounts(
        timeRange: CharSequence,
        liquidationAmount: CharSequence,
        longSideAmountLabel: CharSequence,
        longSideAmount: CharSequence,
        shortSideAmountLabel: CharSequence,
        shortSideAmount: CharSequence,
    ) {
        binding.timeRange.text = timeRange
        binding.liquidationAmount.text = liquidationAmount
        binding.longSideAmountLabel.text = longSideAmountLabel
        binding.longSideAmount.text = longSideAmount
        binding.shortSideAmountLabel.text = shortSideAmountLabel
        binding.shortSideAmount.text = shortSideAmount
    }
}
