/*
 * Draws one line of text and, when it is wider than the parent view, slides it one way across that
 * width until its far edge is reached. startMarquee runs a 16 ms RxJava interval that, on the main
 * thread, invalidates the view and adds speed to scrollOffset. onDraw then picks drawLeftScroll or
 * drawRightScroll, which clamp the offset, decide whether scrolling is finished, stop the interval
 * and report through MarqueeCallback. The text setter resets the scroll state so the next draw
 * starts over, but if the interval was stopped, startMarquee must be called again to move the
 * text.
 */
package com.evnoto.uicomponents.marqueeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.evnoto.uicomponents.R
import com.jess.arms.utils.ArmsUtils as j
import io.reactivex.Observable as l
import io.reactivex.disposables.Disposable as b
import com.microsoft.clarity.xm.UiDisplayEnvironment
import java.util.concurrent.TimeUnit

class MarqueeText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint: Paint
    var text: String? = null
        set(value) {
            field = value
            // A null offset makes the next draw place the text at its start position.
            scrollOffset = null
            textWidth = 0F
            finished = false
            invalidate()
        }
    private var textY: Float = 0F
    private val textBounds = Rect()
    private var subscription: b? = null
    private var baselineOffset = context.resources.getDimension(R.dimen.dp_2).toInt()
    /**
     * 滚动速度
     */
    private var speed = (context.resources.getDimension(R.dimen.dp_2) / 3).toInt().coerceAtLeast(1)
    private var callback: MarqueeCallback? = null
    /**
     * When true, the text starts with its right edge at the parent's width and moves rightwards
     * through drawRightScroll; otherwise it starts at x 0 and moves left.
     */
    private val rightToLeft = UiDisplayEnvironment.c()
    /**
     * Set once the text fits, is empty or has reached its end; it stops interval ticks from moving
     * the offset and makes startMarquee return early.
     */
    private var finished = false
    /**
     * 文字宽度
     */
    private var textWidth: Float = 0F

    /**
     * 滚动距离
     */
    private var scrollOffset: Int? = null

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = j.q(context, R.attr.textPrimaryColor)
            textSize = context.resources.getDimension(R.dimen.text_level_5)
            typeface = com.microsoft.clarity.pl.AppFontStore.i(context).j()
        }
    }

    fun setCallback(callback: MarqueeCallback?) {
        this.callback = callback
    }

    private fun stopScroll() {
        val subscribe = subscription
        if (subscribe != null && !subscribe.isDisposed) {
            subscribe.dispose()
        }
    }

    private fun drawLeftScroll(canvas: Canvas?, text: String) {
        // The first draw shows the text from its left edge, and a negative offset is pulled back
        // to 0.
        if (scrollOffset == null) {
            scrollOffset = 0
        } else {
            if (scrollOffset ?: 0 < 0) {
                scrollOffset = 0
            }
        }
        // The width comes from the parent, not from this view; onDraw has already checked that the
        // parent is a View.
        val canvasWidth = (parent as View).width
        if (scrollOffset == 0 || textWidth == 0F) {
            textWidth = paint.measureText(text)
        }
        // Text that fits is never scrolled: the callback gets true and the text stays at x 0.
        if (textWidth <= canvasWidth) {
            stopScroll()
            callback?.onStateChanged(true)
            finished = true
            scrollOffset = 0
        } else {
            // Example: a parent 300 px wide and text 500 px wide. The offset grows by speed until
            // it reaches 200 and is pinned there, so the text's right edge meets the parent's
            // right edge, and the callback gets false.
            if (scrollOffset!! >= textWidth - canvasWidth) {
                stopScroll()
                scrollOffset = (textWidth - canvasWidth).toInt()
                callback?.onStateChanged(false)
                finished = true
            }
        }
        if (scrollOffset == 0 || textY == 0f) {
            // 测量文字
            paint.getTextBounds(text, 0, text.length, textBounds)
            // The baseline centres the text bounds vertically, moved up by baselineOffset; bounds
            // height 20 and view height 40 give 30 minus baselineOffset.
            textY = (textBounds.height() + height).toFloat() / 2 - baselineOffset
        }
        canvas?.drawText(text, -scrollOffset!!.toFloat(), textY, paint)
    }

    private fun drawRightScroll(canvas: Canvas?, text: String) {
        val canvasWidth = (parent as View).width
        if (textWidth == 0F) {
            textWidth = paint.measureText(text)
        }
        // This is negative when the text is wider than the parent: a parent of 300 and text of 500
        // give -200. The text starts there and the offset rises toward 0.
        val maxScroll = (canvasWidth - textWidth).toInt()
        if (scrollOffset == null) {
            scrollOffset = maxScroll
        } else {
            if (scrollOffset ?: 0 < maxScroll) {
                scrollOffset = maxScroll
            }
        }
        if (textWidth <= canvasWidth) {
            stopScroll()
            callback?.onStateChanged(true)
            finished = true
            scrollOffset = maxScroll
        } else {
            // At 0 the text's left edge is at the parent's left edge, so scrolling ends with the
            // callback getting false.
            if (scrollOffset!! >= 0) {
                stopScroll()
                scrollOffset = 0
                callback?.onStateChanged(false)
                finished = true
            }
        }
        if (scrollOffset == maxScroll || textY == 0f) {
            paint.getTextBounds(text, 0, text.length, textBounds)
            textY = (textBounds.height() + height).toFloat() / 2 - baselineOffset
        }
        canvas?.drawText(text, scrollOffset!!.toFloat(), textY, paint)
    }

    fun startMarquee() {
        stopScroll()
        if (finished) {
            return
        }
        if (!isAttachedToWindow) {
            return
        }
        // Ticks start at once and come every 16 ms from a new thread. They are handled on the main
        // thread, because invalidate and the offset are shared with drawing.
        subscription = l.interval(0, 16, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext {
                    if (!finished) {
                        invalidate()
                        // While scrollOffset is still null before the first draw, it stays null
                        // here.
                        scrollOffset = scrollOffset?.plus(speed)
                    }
                }.subscribe()
    }

    /**
     * Restarts the interval after reattaching, unless the text had already finished.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!finished) {
            startMarquee()
        }
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val text = text
        // Without text or a View parent there is nothing to scroll, so it is reported as finished
        // with true.
        if (text.isNullOrEmpty() || parent !is View) {
            stopScroll()
            callback?.onStateChanged(true)
            finished = true
            return
        }
        if (rightToLeft) {
            drawRightScroll(canvas, text)
        } else {
            drawLeftScroll(canvas, text)
        }
    }

    /**
     * onStateChanged gets true when the text needs no scrolling and false when scrolling has
     * reached the end.
     */
    interface MarqueeCallback {
        fun onStateChanged(finished: Boolean)
    }
}
