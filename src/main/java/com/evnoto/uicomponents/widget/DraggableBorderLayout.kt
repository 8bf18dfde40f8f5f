/*
 * Hosts a single child that the user drags sideways through ViewDragHelper. While the drag lasts,
 * it draws a bulge out of the left or right edge at the finger's height, with an arrow and a
 * rotated label. dispatchTouchEvent records raw coordinates first, onTouchEvent turns them into
 * centerY, isNext and the clamped apex settledX, updateCurve rebuilds fillPath, and onDraw paints
 * it. On release the helper slides the child back to 0 while a bouncing animator draws the apex
 * back to its edge. Then onRelease reports the direction and whether the drag went far enough, and
 * the drawing is cleared.
 */
package com.evnoto.uicomponents.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper

import com.evnoto.uicomponents.R
import com.warkiz.widget.SizeUtils
import com.microsoft.clarity.xm.ViewVisibilityHelper

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableBorderLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * Assigned only in onFinishInflate, so tryCaptureView captures only a child that is present at
     * inflation time.
     */
    private var childView: View? = null
    private var startX = 0f
    private var startY = 0f
    private var currentX = 0f
    private var currentY = 0f
    private var dragDeltaX = 0f
    /**
     * Apex x of the bulge while dragging, clamped to 150px from the anchoring edge; the release
     * animation starts from this value.
     */
    private var settledX = 0f
    private var centerY = 0f
    /**
     * Three states: true for a rightward drag anchored at x = 0, false for a leftward drag
     * anchored at width, and null when nothing is drawn because onDraw returns early.
     */
    private var isNext: Boolean? = null
    private var settleAnimator: ValueAnimator? = null
    /**
     * Called when the release animation ends, with 1 if isNext was true and 0 otherwise, plus
     * whether |dragDeltaX| minus touch slop reached 150px.
     */
    var onRelease: ((Int, Boolean) -> Unit)? = null
    /**
     * Holds the child's left only while the helper is in STATE_DRAGGING and is -1 otherwise;
     * onLayout uses it to keep the child where it was dragged.
     */
    private var dragLeft = -1

    private val startControlPoint = PointF()
    private val topControlPoint = PointF()
    private val bottomControlPoint = PointF()
    private val endControlPoint = PointF()

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        isAntiAlias = true
    }
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = SizeUtils.sp2px(context, 12f)
    }
    private val fillPath = Path()
    private val strokePath = Path()
    private val arrowBounds = RectF()
    private val nextTextBounds = Rect()
    private val prevTextBounds = Rect()
    /**
     * Created lazily without synchronization; it is reached only from this view's touch, scroll
     * and animator callbacks.
     */
    private val dragHelper: ViewDragHelper by lazy(LazyThreadSafetyMode.NONE) {
        ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return childView == child
            }

            // A nonzero horizontal range lets ViewDragHelper's touch slop check accept horizontal
            // moves for this child.
            override fun getViewHorizontalDragRange(child: View): Int {
                return child.width / 2
            }

            // No horizontal limit, so the child can follow the finger past either edge; vertical
            // clamping is not overridden, so the default callback keeps it at top 0.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return left
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                if (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) dragLeft = left
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                // Starts sliding the child back to (0, 0), and computeScroll drives the frames.
                // Clearing dragLeft lets onLayout fall back to the normal FrameLayout position.
                dragHelper.settleCapturedViewAt(0, 0)
                dragLeft = -1

                // 이전에 실행 중이던 애니메이션이 있다면 취소
                settleAnimator?.apply {
                    if (isRunning) cancel()
                }

                // isNext true pulls the apex back to x = 0; false and null both take the else
                // branch and animate toward width.
                val animator = when (isNext) {
                    true -> ValueAnimator.ofFloat(settledX, 0f)
                    else -> ValueAnimator.ofFloat(settledX, width.toFloat())
                }

                settleAnimator = animator

                settleAnimator?.apply {
                    interpolator = BounceInterpolator()
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        updateCurve(value)
                        invalidate()
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        // ValueAnimator.cancel also delivers onAnimationEnd, so this cleanup and
                        // the onRelease call also run for cancelled animations, including the
                        // cancel in onTouchEvent.
                        override fun onAnimationEnd(animation: Animator) {
                            // Example: a touch slop of 24 and a 200px drag give 176, so the second
                            // argument is true; a 150px drag gives 126, so it is false.
                            val threshold = abs(dragDeltaX) - dragHelper.touchSlop
                            onRelease?.invoke(if (isNext == true) 1 else 0, threshold >= 150f)
                            isNext = null
                            fillPath.reset()
                            strokePath.reset()
                            invalidate()
                            // 애니메이션 종료 후 참조 및 리스너 해제
                            settleAnimator!!.removeAllListeners()
                            settleAnimator!!.removeAllUpdateListeners()
                            settleAnimator = null
                        }
                    })
                    start()
                }
            }
        })
    }
    private val arrowBitmap: Bitmap
    private val flippedArrowBitmap: Bitmap
    var nextText = "Next"
        set(value) {
            field = value
            textPaint.getTextBounds(value, 0, value.length, nextTextBounds)
        }
    var prevText = "Prev"
        set(value) {
            field = value
            textPaint.getTextBounds(value, 0, value.length, prevTextBounds)
        }
    /**
     * Passed through ViewVisibilityHelper.a in onDraw before it serves as the gap between the apex
     * and the arrow.
     */
    var arrowMarginHorizontal = 6f

    init {
        setWillNotDraw(false)
        fillPaint.color = ContextCompat.getColor(context, R.color.toast_dark)
        strokePaint.color = ContextCompat.getColor(context, R.color.gray_12)
        textPaint.color = ContextCompat.getColor(context, R.color.gray_5)
        // 벡터 드로어블을 비트맵으로 변환
        arrowBitmap = renderTintedBitmap(
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_down) as VectorDrawable,
            ContextCompat.getColor(context, R.color.gray_5)
        )
        // The flipped bitmap is the same arrow rotated 180 degrees, and onDraw uses it on the side
        // anchored at x = 0 (isNext true).
        val matrix = Matrix()
        matrix.setRotate(180f)
        flippedArrowBitmap = Bitmap.createBitmap(
            arrowBitmap,
            0, 0,
            arrowBitmap.width,
            arrowBitmap.height,
            matrix,
            false
        )
        // Bounds are cached at the current text size and the setters refresh them; onDraw only
        // moves these rects and keeps their size.
        textPaint.getTextBounds(nextText, 0, nextText.length, nextTextBounds)
        textPaint.getTextBounds(prevText, 0, prevText.length, prevTextBounds)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount == 1) throw IllegalArgumentException("There can only be one child")
        super.addView(child, index, params)
    }

    override fun computeScroll() {
        // Advances the settle started in onViewReleased one frame at a time; invalidate schedules
        // the next computeScroll until settling finishes.
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Recorded before super so that onTouchEvent, reached through super for the same event,
        // already sees this event's coordinates in this layout's local space.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            startX = event.x
            startY = event.y
        }

        if (event?.action == MotionEvent.ACTION_MOVE) {
            currentX = event.x
            currentY = event.y
            // Positive for a rightward drag. onTouchEvent derives isNext and settledX from it, and
            // onAnimationEnd derives its threshold from it.
            dragDeltaX = currentX - startX
        }

        return super.dispatchTouchEvent(event)
    }

    private fun renderTintedBitmap(drawable: VectorDrawable, color: Int): Bitmap {
        // API 29 이상에서는 BlendModeColorFilter를 사용
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given
            // color.
            val blendModeColorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            drawable.colorFilter = blendModeColorFilter
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        // The bitmap takes the drawable's intrinsic size in pixels, which fixes the arrow size
        // drawn in onDraw.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The bulge spans centerY ±250 and its apex sits at curveX. For example, centerY 600 gives
     * top 350, controls at 450, 500, 700 and 750, and bottom 850. The local currentX is the
     * anchoring edge, not the touch X.
     */
    private fun updateCurve(curveX: Float) {
        fillPath.reset()
        strokePath.reset()
        val top = centerY - 250f
        val corner = top + 100f
        val halfSpread = top + 150f
        val bottom = centerY + 250f
        val currentX = if (isNext == true) {
            0f
        } else {
            width.toFloat()
        }
        startControlPoint.x = currentX
        startControlPoint.y = corner
        topControlPoint.x = curveX
        topControlPoint.y = halfSpread
        bottomControlPoint.x = curveX
        bottomControlPoint.y = bottom - 150f
        endControlPoint.x = currentX
        endControlPoint.y = bottom - 100f
        // Two cubics meet at the apex (curveX, centerY), and the path stays open. FILL closes it
        // back along the edge, so the bulge is filled from top to bottom.
        fillPath.moveTo(currentX, top)
        fillPath.cubicTo(
            startControlPoint.x, startControlPoint.y,
            topControlPoint.x, topControlPoint.y,
            curveX, centerY
        )
        fillPath.cubicTo(
            bottomControlPoint.x, bottomControlPoint.y,
            endControlPoint.x, endControlPoint.y,
            currentX, bottom
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // View 종료 시 애니메이터 정리
        settleAnimator?.cancel()
        settleAnimator?.removeAllListeners()
        settleAnimator?.removeAllUpdateListeners()
        settleAnimator = null
    }

    override fun onDraw(canvas: Canvas) {
        if (isNext == null) return
        canvas.drawPath(fillPath, fillPaint)
        // Copied from fillPath on each draw. As an open contour, its stroke outlines only the
        // curve and not the straight segment along the edge.
        strokePath.apply {
            set(fillPath)
        }
        canvas.drawPath(strokePath, strokePaint)

        val margin = ViewVisibilityHelper.a(this, arrowMarginHorizontal)
        // topControlPoint.x equals the apex. The arrow sits inside the bulge, left of the apex
        // when anchored at x = 0 and right of it when anchored at width, separated by margin.
        val arrowLeft = if (isNext == true) {
            topControlPoint.x - (flippedArrowBitmap.width + margin)
        } else {
            topControlPoint.x + margin
        }
        val top = centerY - arrowBitmap.height / 2
        val bitmap = if (isNext == true) flippedArrowBitmap else arrowBitmap

        arrowBounds.set(arrowLeft, top, arrowLeft + bitmap.width, top + bitmap.height)
        canvas.drawBitmap(bitmap, null, arrowBounds, null)

        val textBounds = if (isNext == true) prevTextBounds else nextTextBounds
        val text = if (isNext == true) prevText else nextText

        // Centers the label in the gap between the anchoring edge and the arrow; for example, an
        // arrow left of 84 and a text width of 40 give (84 - 40) / 2 = 22.
        val textLeft = if (isNext == true) {
            (arrowBounds.left - textBounds.width()) / 2
        } else {
            (width.toFloat() - arrowBounds.right - textBounds.width()) / 2 + arrowBounds.right
        }

        val textTop = centerY - textBounds.height() / 2

        // Overwrites the cached bounds' position but keeps their width and height, so the next
        // draw still reads the measured text size.
        textBounds.set(
            textLeft.toInt(),
            textTop.toInt(),
            textLeft.toInt() + textBounds.width(),
            textTop.toInt() + textBounds.height()
        )

        canvas.save()

        // Rotates around the text center so the label runs along the edge: -90 degrees on the left
        // side and 90 on the right.
        val angle = (if (isNext == true) -90f else 90f)
        canvas.rotate(angle, textBounds.centerX().toFloat(), textBounds.centerY().toFloat())
        canvas.drawText(text, textBounds.left.toFloat(), textBounds.bottom.toFloat(), textPaint)
        canvas.restore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 1) throw IllegalArgumentException("There can only be one child")
        // With no child, childView stays null and no drag can be captured.
        if (childCount == 1) childView = getChildAt(0)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Ending the gesture cancels any helper tracking so the next ACTION_DOWN starts fresh;
        // otherwise the helper decides, intercepting once a drag passes touch slop.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragHelper.cancel()
            return false
        }
        return dragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // While dragging, a relayout would reset the child to the FrameLayout position; this keeps
        // it at dragLeft, top 0, the full layout height and its measured width.
        if (dragLeft != -1 && childView != null) {
            val l = dragLeft
            val t = 0
            val r = l + childView!!.measuredWidth
            val b = bottom - top

            childView!!.layout(l, t, r, b)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            requestDisallowInterceptTouchEvent(true) // 부모 View가 터치 이벤트를 가로채지 않도록 설정

            settleAnimator?.cancel()

            // The bulge spans centerY ± 250, so the curve follows the finger only while that span
            // fits inside the padding; outside it, the last curve stays.
            if (currentY > paddingTop + 250f && currentY < measuredHeight - 250f - paddingBottom) {
                centerY = currentY
                isNext = dragDeltaX >= 0f
                // Example with width 1080 and touch slop 24: a 100px right drag gives current 76,
                // below edge 150, so settledX is 76, and a 300px drag gives 276, clamped to 150. A
                // 100px left drag gives 1080 - 76 = 1004, which stays above 930.
                val edge = if (isNext == true) 150f else width - 150f
                val current = if (isNext == true) {
                    dragDeltaX - dragHelper.touchSlop.toFloat()
                } else {
                    width.toFloat() - (abs(dragDeltaX) - dragHelper.touchSlop)
                }
                settledX = if (isNext == true) {
                    min(current, edge)
                } else {
                    max(current, edge)
                }
                updateCurve(settledX)
                invalidate()
            }
        }
        // The helper still gets every event for capture, drag and release, and returning true
        // keeps this view receiving the whole gesture.
        dragHelper.processTouchEvent(event)
        return true
    }

    companion object
}
