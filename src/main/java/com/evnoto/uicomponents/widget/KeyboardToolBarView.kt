/*
 * A bar with a content text and one action button whose clicks go to the single listener set
 * through setOperateCallback.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.databinding.ViewKeyboardTipBinding
import com.microsoft.clarity.im.ScreenSizeHelper

class KeyboardToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var operateCallback: ActionListener? = null
    private val binding: ViewKeyboardTipBinding = ViewKeyboardTipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            actionButton.setOnClickListener {
                // Without a registered listener the click does nothing.
                operateCallback?.onAction()
            }
        }
    }

    /**
     * Computed again on each read rather than stored.
     */
    val displayHeight
        get() = ScreenSizeHelper.a(context, 42)

    fun setActionBtnText(text:CharSequence) {
        binding.actionButton.text = text
    }

    fun setContent(text:CharSequence) {
        binding.content.text = text
    }

    fun setOperateCallback(callback: ActionListener) {
        // A later call replaces the earlier listener.
        operateCallback = callback
    }

    interface ActionListener{
        fun onAction()
    }

}
