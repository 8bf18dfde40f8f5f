/*
 * A vertical tile with a border that holds a label text and a value text. The constructor inflates
 * and binds the layout, then sets the padding and the rounded border background. setLabelAndValue
 * only replaces the two texts.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evnoto.R
import com.evnoto.client.databinding.ViewCommonRadiusBorderTileBinding

class CommonRadiusBorderTileView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val binding = ViewCommonRadiusBorderTileBinding.bind(
        inflate(context, R.layout.view_common_radius_border_tile, this)
    )

    init {
        orientation = VERTICAL
        // The context parameter is nullable, so the !! here throws NullPointerException when it is
        // null. The dimensions are read as floats and truncated to whole pixels.
        val hPadding = context!!.resources.getDimension(R.dimen.dp_12).toInt()
        val vPadding = context.resources.getDimension(R.dimen.dp_16).toInt()
        // Relative padding puts the dp_12 value at start and end, so the tile mirrors in
        // right-to-left layouts.
        setPaddingRelative(hPadding, vPadding, hPadding, vPadding)
        setBackgroundResource(R.drawable.shape_border_primary_corner_8dp)
    }

    fun setLabelAndValue(label: CharSequence, value: CharSequence) {
        binding.label.text = label
        binding.value.text = value
    }
}
