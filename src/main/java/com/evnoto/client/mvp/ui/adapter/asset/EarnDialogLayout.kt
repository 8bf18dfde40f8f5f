/*
 * A vertical container that inflates three caller-chosen layouts: a header, a center action and a
 * content view. It places them in view_earn_dialog's mainContent ConstraintLayout. The header sits
 * at the top, and the content and center action are anchored below topBorder. Because the center
 * action is added last, it is drawn over the top of the content. onMeasure sizes topBorder from
 * the header's height and the offset. It pads the content so its items start below the center
 * action, then grows the height passed to LinearLayout.
 */
package com.evnoto.client.mvp.ui.adapter.asset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.R.styleable
import com.evnoto.client.databinding.ViewEarnDialogBinding

class EarnDialogLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is a property initializer declared before init, so it runs first and mainContent and
     * topBorder already exist when init adds views.
     */
    private val binding =
        ViewEarnDialogBinding.bind(inflate(context, R.layout.view_earn_dialog, this))

    private val outerHeader: View

    private val centerAction: View

    private val content: View

    val layoutOuterHeader: View get() = outerHeader

    val layoutCenterAction: View get() = centerAction

    val layoutContent: View get() = content

    /**
     * Set once in init and read on every onMeasure pass.
     */
    private var offset: Int

    init {
        orientation = VERTICAL
        // The context is declared nullable but is force-unwrapped here, so a null context throws.
        val typedArray = context!!.obtainStyledAttributes(
            attrs,
            styleable.EarnDialogLayout,
            defStyleAttr, defStyleRes
        )
        val inflater = LayoutInflater.from(context)
        // Styleable indices are 2 for the header, 0 for the center action and 1 for the content.
        // Each must name a layout, because inflating the fallback id -1 throws
        // Resources.NotFoundException.
        outerHeader =
            inflater.inflate(typedArray.getResourceId(2, -1), null, false)
        outerHeader.setBackgroundResource(R.drawable.earn_dialog_bg_with_top_corners)

        centerAction =
            inflater.inflate(typedArray.getResourceId(0, -1), null, false)
        centerAction.setBackgroundResource(
            R.drawable.earn_dialog_decoration
        )

        content =
            inflater.inflate(typedArray.getResourceId(1, -1), null, false)
        content.setBackgroundResource(R.drawable.earn_dialog_bg_with_bottom_border)

        // When the attribute is absent, the default comes from
        // com.microsoft.clarity.im.ScreenSizeHelper.a(context, 84).
        offset = typedArray.getDimensionPixelSize(
            3,
            com.microsoft.clarity.im.ScreenSizeHelper.a(context, 84)
        )
        // This must stay after the last read from typedArray, because a recycled array must not be
        // read again.
        typedArray.recycle()

        // add views to layout
        binding.mainContent.addView(outerHeader, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also { lp ->
            val margin = com.jess.arms.utils.ArmsUtils.c(context, 16f)
            lp.marginStart = margin
            lp.marginEnd = margin
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })
        binding.mainContent.addView(content, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also { lp ->
            lp.topToBottom = binding.topBorder.id
        })
        binding.mainContent.addView(centerAction, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also { lp ->
            lp.topToBottom = binding.topBorder.id
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentOffset = offset
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        binding.topBorder.layoutParams.let { lp ->
            lp as ViewGroup.MarginLayoutParams
            // The header and center action are measured here with this view's own specs, since
            // their heights are needed before super.onMeasure. super.onMeasure then measures them
            // again in their real positions.
            outerHeader.measure(widthMeasureSpec, heightMeasureSpec)
            centerAction.measure(widthMeasureSpec, heightMeasureSpec)
            // Example: a 200 px header with an offset of 50 gives topBorder a height of 150 and a
            // top margin of 50. If topBorder is tied to mainContent's top, its bottom then lines
            // up with the header's bottom.
            lp.height = outerHeader.measuredHeight - parentOffset
            lp.topMargin = parentOffset
            // Example: a 60 px center action and an ArmsUtils.c result of 40 give a contentTop of
            // 100.
            val contentTop = centerAction.measuredHeight + com.jess.arms.utils.ArmsUtils.c(context, 16f)
            content.setPadding(
                content.paddingStart,
                contentTop,
                content.paddingEnd,
                content.paddingBottom
            )
            // Continuing the example, an incoming height of 800 becomes 800 + 50 + 100 = 950, with
            // the original mode kept.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height + parentOffset + contentTop, mode)
            )
        }
    }

}
