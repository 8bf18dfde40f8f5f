/*
 * Works as a single-choice group for arbitrary child views, using each child's selected state.
 * Every child added gets a click listener that selects it. Selecting a child clears the selection
 * on the others and reports the child's id to the optional listener.
 */
package com.evnoto.uicomponents.widget.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children

class RadioGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectListener: OnSelectedChangeListener? = null

    interface OnSelectedChangeListener {
        fun onSelectedChanged(radioGroup: RadioGroupView, @IdRes selectedId: Int)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Replaces any click listener the child already had. This runs for children inflated from
        // XML too.
        child?.setOnClickListener {
            selectChild(child)
        }
    }

    fun selectChild(child: View?) {
        if (child == null) {
            return
        }
        // Reselecting the current child does nothing and notifies no one.
        if (child.isSelected) {
            return
        }
        for (childItem in children) {
            if (childItem.isSelected && childItem != child) {
                childItem.isSelected = false
            } else if (childItem == child) {
                childItem.isSelected = true
            }
        }
        selectListener?.onSelectedChanged(this, child.id)
    }

    fun setSelectItem(@IdRes selectId: Int) {
        // Picks the first child with that id; an unknown id changes nothing.
        val child = children.firstOrNull { it.id == selectId }
        if (child != null) {
            selectChild(child)
        }
    }

    fun setOnSelectedChangeListener(listener: OnSelectedChangeListener?) {
        selectListener = listener
    }

}
