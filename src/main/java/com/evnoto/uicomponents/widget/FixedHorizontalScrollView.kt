/*
 * Removes a held pending Runnable from the view's Handler when asked and when the view leaves its
 * window.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

open class FixedHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private var pendingCallback: Runnable? = null

    fun cancelPendingCallback() {
        pendingCallback?.let {
            // handler is null when the view is not attached; the field is cleared either way.
            handler?.removeCallbacks(it)
            pendingCallback = null
        }
    }

    override fun onDetachedFromWindow() {
        cancelPendingCallback()
        super.onDetachedFromWindow()
    }
}
