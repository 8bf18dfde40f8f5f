/*
 * A row of four percentage buttons that reports the tapped button's value to a single listener
 * registered through setOperateCallback.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.databinding.ViewKeyboardPercentageSelectionBinding
import com.microsoft.clarity.im.ScreenSizeHelper

class KeyboardPercentageToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var operateCallback: PercentageSelectListener? = null
    private val binding: ViewKeyboardPercentageSelectionBinding = ViewKeyboardPercentageSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            tv25Percent.setOnClickListener {
                // Each button's tag must be a String holding a number, so "25" gives 25.0f.
                // Another tag type throws ClassCastException, and non-numeric text throws
                // NumberFormatException. Clicks are ignored until a callback is set.
                operateCallback?.onSelected((it.tag as String).toFloat())
            }
            tv50Percent.setOnClickListener {
                operateCallback?.onSelected((it.tag as String).toFloat())
            }
            tv75Percent.setOnClickListener {
                operateCallback?.onSelected((it.tag as String).toFloat())
            }
            tv100Percent.setOnClickListener {
                operateCallback?.onSelected((it.tag as String).toFloat())
            }
        }
    }

    /**
     * Computed again on each read rather than stored.
     */
    val displayHeight
        get() = ScreenSizeHelper.a(context, 42)

    fun setOperateCallback(callback: PercentageSelectListener) {
        // Replaces any earlier listener, since only one is held.
        operateCallback = callback
    }

    interface PercentageSelectListener{
        fun onSelected(percentage:Float)
    }

}
