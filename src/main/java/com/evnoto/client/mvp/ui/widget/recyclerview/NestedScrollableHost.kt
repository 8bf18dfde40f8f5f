/*
 * Wraps a single scrollable child inside a ViewPager2 so drags the child can follow stay with it,
 * while other drags go to the pager. On each intercept pass it looks up the nearest ViewPager2
 * ancestor, remembers the down point, and flips the parent's disallow-intercept flag by which axis
 * dominates. It never consumes events itself; super still decides.
 */
package com.evnoto.client.mvp.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) :
	FrameLayout(context, attrs) {
	private var touchSlop: Int = 0
	private var startX = 0f
	private var startY = 0f

	init {
		touchSlop = ViewConfiguration.get(context).scaledTouchSlop
	}

	/**
	 * Walks up the parents on every access; null when no ViewPager2 is above, which makes the
	 * handler return early.
	 */
	private val parentViewPager: ViewPager2?
		get() {
			var v: View? = parent as? View
			while (v != null && v !is ViewPager2) {
				v = v.parent as? View
			}
			return v as? ViewPager2
		}

	private val child: View?
		get() = if (childCount > 0) getChildAt(0) else null

	private fun canChildScroll(orientation: Int, delta: Float): Boolean {
	    // The sign is inverted: a drag of 30 asks whether the child can scroll in direction -1.
	    val direction = -delta.sign.toInt()
	    return when (orientation) {
	        0 -> child?.canScrollHorizontally(direction) ?: false
	        1 -> child?.canScrollVertically(direction) ?: false
	        else -> throw IllegalArgumentException()
	    }
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
	    handleInterceptTouchEvent(ev)
	    return super.onInterceptTouchEvent(ev)
	}

	private fun handleInterceptTouchEvent(ev: MotionEvent) {
	    val orientation = parentViewPager?.orientation ?: return

	    // 当配置的数据界面非常少时,内部的RecyclerView是不能滑动的,需要在这里找出来并且返回
	    if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
	        return
	    }

	    when (ev.action) {
	        MotionEvent.ACTION_DOWN -> {
	            startX = ev.x
	            startY = ev.y
	            parent.requestDisallowInterceptTouchEvent(true)
	        }

	        MotionEvent.ACTION_MOVE -> {
	            val dx = ev.x - startX
	            val dy = ev.y - startY
	            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

	            // 沿ViewPager2方向的位移按一半计算
	            var scaleDx = if (isVpHorizontal) .5f else 1f
	            var scaleDy = if (isVpHorizontal) 1f else .5f

	            // 进行确认用户的点击事件在水平方向还是在垂直方向,进行偏移值的确定
	            if (abs(dx) * scaleDx > touchSlop || abs(dy) * scaleDy > touchSlop) {
	                // In a horizontal pager with touchSlop 8, dx 20 and dy 15 scale to 10 and 15;
	                // vertical dominates, so the parent may intercept.
	                if (isVpHorizontal == abs(dy) * scaleDy > abs(dx) * scaleDx) {
	                    parent.requestDisallowInterceptTouchEvent(false)
	                } else {
	                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
	                        parent.requestDisallowInterceptTouchEvent(true)
	                    } else {
	                        parent.requestDisallowInterceptTouchEvent(false)
	                    }
	                }
	            }
	        }
	    }
	}
}
