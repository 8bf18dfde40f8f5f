/*
 * A row-shaped control that shows one icon next to one text. The layout is inflated into this
 * LinearLayout when it is built, and setIconAndText fills in both parts.
 */
package com.evnoto.client.mvvm.biz.kline.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evnoto.client.databinding.LayoutKlineSettingsThemeRadioButtonBinding

class ThemeRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: LayoutKlineSettingsThemeRadioButtonBinding =
        LayoutKlineSettingsThemeRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Horizontal orientation with vertical centering keeps the icon and the text on one line,
     * lined up on their centres.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setIconAndText(iconRes: Int, text: String) {
        binding.icon.setImageResource(iconRes)
        binding.text.text = text
    }
}
