/*
 * A dialog header view inflates its layout straight into itself and keeps the child views it finds
 * by id. Each setter acts on one cached child through a null-safe call, so an id missing from the
 * layout turns that setter into a no-op. setCloseVisibility also changes the title's end margin
 * when the close area is shown.
 */
package com.evnoto.uicomponents.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.text.FontTextView

/**
 * 弹窗通用标题布局
 */
class BaseCenterDialogHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * These are nullable because findViewById returns null when the inflated layout has no view
     * with that id.
     */
    var topDivider: View?
    var titleView: FontTextView?
    var closeLayout: FrameLayout?
    var closeIcon: ImageView?
    var bottomDivider: View?

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout before
        // the lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_header, this, true)
        topDivider = findViewById(R.id.view_title_top_divider)
        titleView = findViewById(R.id.tv_title)
        closeLayout = findViewById(R.id.layout_close)
        closeIcon = findViewById(R.id.iv_close)
        bottomDivider = findViewById(R.id.view_title_bottom_divider)
    }

    /**
     * Changes nothing if the divider or its layoutParams is null. requestLayout is needed because
     * editing the params object alone does not trigger a new layout pass.
     */
    fun setBottomDividerHeight(height: Int) {
        val lp = bottomDivider?.layoutParams
        lp?.height = height
        bottomDivider?.requestLayout()
    }

    /**
     * Only VISIBLE touches the title margin. The dp_50 dimension comes back in pixels and is
     * truncated by toInt, e.g. 137.5 becomes 137. Other visibilities leave the current margin as
     * it is.
     */
    fun setCloseVisibility(visibility: Int) {
        closeLayout?.setVisibility(visibility)
        val rightOffset = resources.getDimension(R.dimen.dp_50).toInt()
        if (visibility == View.VISIBLE) {
            val title = titleView
            if (title != null) {
                // Assumes the title sits in a parent that gives MarginLayoutParams. Any other type
                // throws ClassCastException.
                val params = title.layoutParams as ViewGroup.MarginLayoutParams
                params.setMarginEnd(rightOffset)
                title.setLayoutParams(params)
            }
        }
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        closeLayout?.setOnClickListener(listener)
    }

    fun setTitle(text: CharSequence) {
        titleView?.text = text
    }
}
