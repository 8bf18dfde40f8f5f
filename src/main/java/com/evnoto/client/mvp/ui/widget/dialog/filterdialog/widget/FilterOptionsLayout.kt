/*
 * Shows a list of strings as wrapping tags and highlights at most one of them as the selection.
 * populate builds the tags and styles the starting selection directly. Each tag's click goes
 * through selectItem, which restyles every child and then notifies the registered listener.
 * currentSelected is the state that subclasses read, and only populate and selectItem change it.
 */
package com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.evnoto.R
import com.evnoto.uicomponents.text.FontTextView
import com.jess.arms.utils.ArmsUtils as j
open class FilterOptionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    private val selectedTextColor = j.q(context, R.attr.blue6Seed)
    private val unselectedTextColor = j.q(context, R.attr.textPrimaryColor)
    private val selectedBackground = R.drawable.selector_tag_default_secondary
    private val unselectedBackground = j.s(context, R.attr.fillInputBoxBg)
    /**
     * Readable from outside but written only inside this class, so it always holds the last index
     * passed to populate or accepted by selectItem.
     */
    var currentSelected: Int = 0
        private set
    private var selectListener: OnSelectListener? =
        null

    /**
     * Adds one tag per string after any children already present. selected is stored without a
     * range check, and the listener is not called here.
     */
    fun populate(dataList: List<String>, selected: Int) {
        this.currentSelected = selected
        val margin = resources.getDimension(R.dimen.dp_6).toInt()
        val hPadding = resources.getDimension(R.dimen.dp_8).toInt()
        val vPadding = resources.getDimension(R.dimen.dp_6).toInt()
        dataList.forEachIndexed { index, it ->
            val tv = FontTextView(context)
            tv.text = it
            tv.setTextAppearance(R.style.Text_Caption)
            // The tag whose index equals selected gets the selected styling; for example, selected
            // = 2 highlights the third string.
            tv.setTextColor(if (index == selected) selectedTextColor else unselectedTextColor)
            tv.setPaddingRelative(hPadding, vPadding, hPadding, vPadding)
            tv.setBackgroundResource(
                if (index == selected) selectedBackground
                else unselectedBackground
            )
            // Each click handler captures its own tag's index.
            tv.setOnClickListener {
                selectItem(index)
            }
            addView(
                tv,
                FlexboxLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margins go on all four sides, so the gap between two neighbouring tags is
                    // twice dp_6.
                    setMargins(margin, margin, margin, margin)
                }
            )
        }
    }

    /**
     * Out-of-range indices are ignored silently, with no restyle and no callback. Every child is
     * restyled, which clears the previous highlight, and the listener fires even when index is
     * already selected.
     */
    fun selectItem(index: Int) {
        if (index >= 0 && index < childCount) {
            currentSelected = index
            children.forEachIndexed { i, it ->
                it.setBackgroundResource(
                    if (i == index) selectedBackground
                    else unselectedBackground
                )
                // Backgrounds apply to every child, but text colour only to TextView children.
                if (it is TextView) {
                    it.setTextColor(if (i == index) selectedTextColor else unselectedTextColor)
                }
            }
            // This runs after the state and styling are updated, so a listener that reads
            // currentSelected sees the new index.
            selectListener?.onSelect(index)
        }
    }

    fun setSelect(index: Int) {
        selectItem(index)
    }

    fun setSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }

    fun interface OnSelectListener {
        fun onSelect(position: Int)
    }
}
