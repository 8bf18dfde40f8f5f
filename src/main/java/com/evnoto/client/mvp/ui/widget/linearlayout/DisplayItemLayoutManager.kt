/*
 * Places at most spanCount items in one column, stacked down the left edge, after the default
 * linear layout has run first.
 */
package com.evnoto.client.mvp.ui.widget.linearlayout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class DisplayItemLayoutManager(context: Context, private val spanCount: Int) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        //如果没有item，直接返回
        if (itemCount <= 0 || recycler == null) return
        detachAndScrapAttachedViews(recycler)  //在布局之前，将所有的子View先Detach掉，放入到Scrap缓存中
        // With 10 items and spanCount 3, only positions 0 to 2 are added; the rest are never laid
        // out.
        val layoutCount = min(itemCount, spanCount)
        for (i in 0 until layoutCount) {
            val view = recycler.getViewForPosition(i) //这里就是从缓存中取
            addView(view)
            //测量itemView
            measureChildWithMargins(view, 0, 0)
            val itemWidth: Int = getDecoratedMeasuredWidth(view)
            val itemHeight: Int = getDecoratedMeasuredHeight(view)
            val l = 0
            val r = l + itemWidth
            // Top is the index times this item's own height, so row 2 with height 40 starts at 80.
            val t = i * itemHeight
            val b = t + itemHeight
            //确定View的位置，注意b,其实是top+height
            layoutDecorated(view, l, t, r, b)
        }
    }
}
