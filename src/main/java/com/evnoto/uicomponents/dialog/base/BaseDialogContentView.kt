/*
 * Builds a dialog body with a toolbar (title text, tab layout, close control), a scrolling middle
 * area and an action-button row, and lets the hosting dialog configure each part. Styled
 * attributes read once in init set the first toolbar state, the first action-area state and the
 * content height, and the public setters change them later. updateActionArea rebuilds the button
 * row from ActionButton descriptions. Each generated button sends its click back to this view's
 * onClick, which picks the positive or negative listener by view id. setTitleText,
 * setTitleBarVisible and setTabLayoutVisible all touch ivSectionDivider, so whichever of them runs
 * last decides its state.
 */
package com.evnoto.uicomponents.dialog.base

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.button.FontButton
import com.evnoto.uicomponents.databinding.ViewBaseDialogContentBinding
import com.evnoto.uicomponents.tablayout.FontTabLayout
import com.microsoft.clarity.xm.ViewVisibilityHelper
import kotlinx.parcelize.Parcelize

class BaseDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Describes one action button by its label and an optional style resource. A null style makes
     * the button factories fall back to their default styles. It is Parcelable so it can be stored
     * in a Bundle.
     */
    @Parcelize
    data class ActionButton(
        val text: String,
        val style: Int? = null
    ) : Parcelable

    /**
     * Inflating with this view as the parent places the layout's views under this ConstraintLayout
     * during construction, so the init block can already reach them.
     */
    private val binding: ViewBaseDialogContentBinding =
        ViewBaseDialogContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each read of this property also hides the title text view, so callers that fetch the tab
     * layout get a tab header without the title text.
     */
    val fontTabLayout: FontTabLayout
        get() = binding.titleTab.also {
            hideTitle()
        }

    /**
     * Receives the positive button when it is clicked; while this is null, a positive click does
     * nothing.
     */
    var actionPositiveClickListener: OnClickListener? = null

    /**
     * Receives the negative button when it is clicked; while this is null, a negative click does
     * nothing.
     */
    var actionNegativeClickListener: OnClickListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseDialogContentView, defStyleAttr, 0)
        try {
            // With the attributes absent, the title bar starts shown, and the action area starts
            // hidden with vertical orientation.
            val showTitleBar: Boolean = typedArray.getBoolean(R.styleable.BaseDialogContentView_showTitleBar, true)
            setTitleBarVisible(showTitleBar)
            ViewVisibilityHelper.j(binding.llExtraSlot, typedArray.getBoolean(R.styleable.BaseDialogContentView_showActionArea, false))
            binding.llExtraSlot.orientation = typedArray.getInt(R.styleable.BaseDialogContentView_actionArea_orientation, LinearLayout.VERTICAL)
            // The height is read as a plain integer. Without the attribute it is WRAP_CONTENT
            // (-2), which is then written into the scroll view's existing layout params.
            val contentHeight = typedArray.getInt(R.styleable.BaseDialogContentView_content_height, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layoutParams = binding.nsvMiddleContent.layoutParams
            layoutParams.height = contentHeight
            binding.nsvMiddleContent.layoutParams = layoutParams
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * Clears earlier buttons first, so repeated calls never duplicate them. Horizontal puts the
     * negative button first; vertical stacks the positive button on top. Shared sizing and dp_6
     * margins are set only when both buttons exist; a lone button keeps the default params addView
     * gives it. An orientation that is neither HORIZONTAL nor VERTICAL leaves the row empty.
     */
    fun updateActionArea(
        actionButton: ActionButton?,
        actionCancelButton: ActionButton?,
        orientation: Int
    ) {
        // In the layout preview nothing is rebuilt and the row keeps its current children.
        if (isInEditMode) return
        val container = binding.llExtraSlot
        container.removeAllViews()
        container.orientation = orientation 
        // Example: with both buttons in a horizontal row, each gets width 0 and weight 1. They
        // split the row equally, with a gap made of the negative's end margin plus the positive's
        // start margin.
        if (orientation == LinearLayout.HORIZONTAL) {
            if (actionCancelButton != null) {
                val negative = createNegativeButton(container.context, actionCancelButton.style, actionCancelButton.text)
                if (actionButton != null) {
                    negative.layoutParams = createWeightedButtonLayoutParams().apply {
                        marginEnd = negative.context.resources.getDimension(R.dimen.dp_6).toInt()
                    }
                }
                container.addView(negative)
            }
            if (actionButton != null) {
                val positive = createPositiveButton(container.context, actionButton.style, actionButton.text)
                if (actionCancelButton != null) {
                    positive.layoutParams = createWeightedButtonLayoutParams().apply {
                        marginStart = positive.context.resources.getDimension(R.dimen.dp_6).toInt()
                    }
                }
                container.addView(positive)
            }
        } 
        else if (orientation == LinearLayout.VERTICAL) {
            if (actionButton != null) {
                val positive = createPositiveButton(container.context, actionButton.style, actionButton.text)
                if (actionCancelButton != null) {
                    positive.layoutParams = createFullWidthLayoutParams().apply {
                        bottomMargin = positive.context.resources.getDimension(R.dimen.dp_6).toInt()
                    }
                }
                container.addView(positive)
            }
            if (actionCancelButton != null) {
                val negative = createNegativeButton(container.context, actionCancelButton.style, actionCancelButton.text)
                if (actionButton != null) {
                    negative.layoutParams = createFullWidthLayoutParams().apply {
                        topMargin = negative.context.resources.getDimension(R.dimen.dp_6).toInt()
                    }
                }
                container.addView(negative)
            }
        }
        // The flag is true only if at least one button was added; it is false for two null buttons
        // or an unsupported orientation.
        ViewVisibilityHelper.j(container, container.childCount > 0)
    }

    /**
     * Zero width with weight 1 makes LinearLayout size the button from its weight share, so two
     * such buttons get equal widths. The height is the button_l_size dimension.
     */
    private fun createWeightedButtonLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            0,
            context.resources.getDimension(R.dimen.button_l_size).toInt(),
            1f,
        )
    }


    /**
     * The ContextThemeWrapper gives the button the theme values of the style resource; a null
     * style falls back to Button_Ghost_Secondary_L. onClick matches the fixed id to call
     * actionNegativeClickListener.
     */
    private fun createNegativeButton(
        context: Context,
        styleRes: Int?,
        text: String?
    ): FontButton {
        return FontButton(ContextThemeWrapper(context, styleRes ?: R.style.Button_Ghost_Secondary_L)).apply {
            id = R.id.base_dialog_action_button_negative
            setText(text)
            gravity = Gravity.CENTER
            setOnClickListener(this@BaseDialogContentView)
        }
    }


    /**
     * Built the same way as the negative button, with Button_Base_Primary_L as the fallback style
     * and the positive id that onClick maps to actionPositiveClickListener.
     */
    private fun createPositiveButton(
        context: Context,
        styleRes: Int?,
        text: String?
    ): FontButton {
        return FontButton(ContextThemeWrapper(context, styleRes ?: R.style.Button_Base_Primary_L)).apply {
            id = R.id.base_dialog_action_button_positive
            setText(text)
            gravity = Gravity.CENTER
            setOnClickListener(this@BaseDialogContentView)
        }
    }

    /**
     * Full width and a fixed height with no weight, for buttons stacked in a vertical row.
     */
    private fun createFullWidthLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.button_l_size).toInt(),
        )
    }

    private fun hideTitle() {
        binding.titleTextView.isVisible = false
    }

    /**
     * A null or empty title counts as no title, which drives the title view and the divider the
     * same way. The gravity serves both as the Toolbar layout gravity and as the text gravity,
     * with CENTER_VERTICAL added to the text gravity; for example, Gravity.START becomes START |
     * CENTER_VERTICAL.
     */
    fun setTitleText(title: String?, gravity: Int) {
        val titleView = binding.titleTextView
        ViewVisibilityHelper.j(titleView, !TextUtils.isEmpty(title))
        titleView.text = title
        titleView.layoutParams = Toolbar.LayoutParams(gravity)
        titleView.gravity = gravity or Gravity.CENTER_VERTICAL
        ViewVisibilityHelper.j(binding.ivSectionDivider, !TextUtils.isEmpty(title))
    }

    /**
     * Only the two generated button ids are dispatched; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.base_dialog_action_button_positive -> actionPositiveClickListener?.onClick(v)
            R.id.base_dialog_action_button_negative -> actionNegativeClickListener?.onClick(v)
        }
    }

    /**
     * The divider follows the flag. The toolbar content insets become 0 at the start and dp_15 at
     * the end, whether isVisible is true or false.
     */
    fun setTabLayoutVisible(isVisible: Boolean) {
        val tabLayout = binding.titleTab
        ViewVisibilityHelper.j(tabLayout, isVisible)
        ViewVisibilityHelper.j(binding.ivSectionDivider, isVisible)
        binding.toolbar.setContentInsetsAbsolute(0, context.resources.getDimension(R.dimen.dp_15).toInt())
    }

    /**
     * Also sets the divider, replacing whatever setTitleText or setTabLayoutVisible chose for it.
     */
    fun setTitleBarVisible(visible: Boolean) {
        val toolBar = binding.toolbar
        ViewVisibilityHelper.j(toolBar, visible)
        ViewVisibilityHelper.j(binding.ivSectionDivider, visible)
    }

    /**
     * Replaces the content, so afterwards the container holds only contentView.
     */
    fun setContent(contentView: View) {
        val container = binding.mContainer
        container.removeAllViews()
        container.addView(contentView)
    }

    /**
     * Posting delays the calculation until queued layout work has run. The calculation reads the
     * measured heights of the toolbar and the action area, which stay 0 until they have been
     * measured.
     */
    fun setContentMaxHeight(padding: Int) {
        binding.root.post {
            applyContentMaxHeight(binding, padding)
        }
    }

    /**
     * Posted like setContentMaxHeight; the value becomes the content's maximum width unchanged.
     */
    fun setContentMaxWidth(padding: Int) {
        binding.root.post {
            applyContentMaxWidth(binding, padding)
        }
    }

    /**
     * Toggles the llTitleBar container rather than ivClose itself.
     */
    fun setCloseButtonVisible(isVisible: Boolean) {
        ViewVisibilityHelper.j(binding.llTitleBar, isVisible)
    }

    /**
     * Only the orientation changes; buttons already in the row keep the layout params built for
     * the old orientation until updateActionArea rebuilds them.
     */
    fun setActionOrientation(orientation: Int) {
        binding.llExtraSlot.orientation = orientation
    }

    /**
     * The listener runs when ivClose is clicked, replacing any listener set earlier.
     */
    fun setTitleBarCloseOnClickListener(listener: (View) -> Unit) {
        binding.ivClose.setOnClickListener(listener)
    }


    companion object {
        // The content may only take the height left over by the toolbar and the action area.
        private fun applyContentMaxHeight(binding: ViewBaseDialogContentBinding, padding: Int) {
            val scrollView = binding.nsvMiddleContent
            // The cast requires the scroll view's parent to be a ConstraintLayout. The max value
            // applies only while that dimension is match-constraint.
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            // Example: a budget of 1000 px with a toolbar measured at 120 and an action area at
            // 180 caps the content at 700 px.
            params.matchConstraintMaxHeight = padding - (binding.toolbar.measuredHeight + binding.llExtraSlot.measuredHeight)
            // Reassigning the params requests a new layout, so the cap takes effect.
            scrollView.layoutParams = params
        }

        private fun applyContentMaxWidth(binding: ViewBaseDialogContentBinding, padding: Int) {
            val scrollView = binding.nsvMiddleContent
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = padding
            scrollView.layoutParams = params
        }
    }
}
