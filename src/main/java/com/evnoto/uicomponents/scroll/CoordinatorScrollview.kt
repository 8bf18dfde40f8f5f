/*
 * Lets a NestedScrollView take upward scrolling from a nested child until its own scrollY reaches
 * maxScrollY; after that the child scrolls. Targets tagged with the String "noScroll" under
 * tag_coordinator_scrollview_no_scroll are left out of nested scrolling. Each pre-scroll reports
 * scrollY and maxScrollY to mOnScrollCallback.
 */
package com.evnoto.uicomponents.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingParent2
import androidx.core.widget.NestedScrollView
import com.evnoto.uicomponents.R

class CoordinatorScrollview @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr), NestedScrollingParent2 {


    var mOnScrollCallback: ScrollCallback? = null

    /**
     * 可滑动的最大距离
     */
    var maxScrollY = 0

    companion object {
        private const val TAG_NO_SCROLL = "noScroll"
    }

    interface ScrollCallback {
        fun onScrollChanged(scrollY: Int, maxScrollY: Int)
    }

    /**
     * Example: scrollY 80, maxScrollY 100 and dy 15 make this view scroll to 95, and consumed[1]
     * is 15, so the child gets nothing. With maxScrollY left at 0, nothing is consumed.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val tag = getNoScrollTag(target)
        //判断scroll view是否已经到底
        // 1. 手指上滑
        // 2. ScrollView尚未滚动到maxScrollY
        // 3. child页面的tag不是TAG_NO_SCROLL
        if (dy > 0 && scrollY < maxScrollY && TAG_NO_SCROLL != tag) {
            val before = scrollY
            scrollBy(0, dy)
            // Only what the ScrollView scrolled is consumed: below maxScrollY at the end of its
            // content it moves no more, and the child scrolls the rest.
            consumed[1] = scrollY - before
        }
        mOnScrollCallback?.onScrollChanged(scrollY, maxScrollY)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val noScroll = getNoScrollTag(target)
        // Returning false for a tagged target means this view gets no nested scroll events from
        // it; tags of any other type count as untagged.
        return TAG_NO_SCROLL != noScroll
    }

    private fun getNoScrollTag(view: View): String? {
        return view.getTag(R.id.tag_coordinator_scrollview_no_scroll) as? String
    }
}
