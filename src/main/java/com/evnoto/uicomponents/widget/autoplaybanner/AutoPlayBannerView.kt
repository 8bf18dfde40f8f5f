/*
 * Hosts a ViewPager2 banner and mediates its touch gestures with the scrolling parent. Every touch
 * event first goes to an optional listener, then through normal dispatch. During interception,
 * drag distance is measured from the last decision point to choose whether the parent may steal
 * the gesture. Releasing the finger or a cancel always hands control back to the parent.
 */
package com.evnoto.uicomponents.widget.autoplaybanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewAutoPlayBannerBinding
import kotlin.math.abs

class AutoPlayBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewAutoPlayBannerBinding.inflate(LayoutInflater.from(context), this)

    private val pageMargin = resources.getDimension(R.dimen.dp_4).toInt()
    private var startX = 0f
    private var startY = 0f

    var eventListener: TouchListener? = null

    val viewPager: ViewPager2
        get() = binding.viewPager

    companion object {
    }

    init {

        // Keeps one page on each side of the current one attached beside the visible page.
        binding.viewPager.offscreenPageLimit = 1
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before dispatch, so the listener sees every event, including ones children consume.
        eventListener?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x
                val endY = ev.y
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // Re-decides once either axis has moved more than 30 px. For example, dx 40 and dy
                // 50 gives 60 > 50, so the pager keeps the drag, while dx 20 and dy 40 gives 30 <
                // 40, so the parent may intercept.
                if (distanceX > 30 || distanceY > 30) {
                    // Keep horizontal drags for the pager, let the parent take mostly vertical ones
                    parent.requestDisallowInterceptTouchEvent(distanceX * 1.5 > distanceY)
                    // Resetting the origin means each later decision uses only the next stretch of
                    // movement.
                    startX = ev.x
                    startY = ev.y
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Never intercepts itself; it only steers the parent's interception.
        return super.onInterceptTouchEvent(ev)
    }

    interface TouchListener {
        fun onTouch(ev: MotionEvent?)
    }
}
