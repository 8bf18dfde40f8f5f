/*
 * Shows its image normally, then lays a moving, skewed band of light over it, clipped to the
 * drawable's shape. Each frame, onDraw redraws the drawable into one offscreen bitmap and paints
 * the band into another. It keeps the band only where the drawable is opaque and draws the result
 * over the image, while a looping animator moves the band.
 */
package com.evnoto.client.mvp.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.evnoto.R
import kotlin.LazyThreadSafetyMode

class ShineSkeletonImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var shineGradient: LinearGradient? = null
    private var shineAnimator: ValueAnimator? = null
    private var shineProgress = 0f
    private var drawableBitmap: Bitmap? = null
    private var resultBitmap: Bitmap? = null

    /**
     * edgeColor is left at 0, a fully transparent color, so the band fades to nothing at both
     * ends.
     */
    private var edgeColor = 0

    private val shinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shineMatrix = Matrix()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val drawableCanvas = Canvas()
    private val resultCanvas = Canvas()

    private val lightColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.home_gift_logo_shine_skeleton_color)
    }

    init {
        setupShineAnimator()
    }

    private fun setupShineAnimator() {
        shinePaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
            maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.SOLID)
        }

        // DST_IN keeps the existing shine scaled by the drawable bitmap's alpha, which cuts the
        // band to the image's shape.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        // Progress is a multiple of the view width: the band's centre moves from -w to 2w, for
        // example from -300 to 600 px on a 300 px wide view, once every 2.6 s.
        shineAnimator = ValueAnimator.ofFloat(-1f, 2f).apply {
            duration = 2600L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                shineProgress = animator.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShine()
    }

    /**
     * The animator is cancelled first, then both bitmaps are freed; ensureBitmaps recreates them
     * on the next draw after a reattach.
     */
    override fun onDetachedFromWindow() {
        stopShine()
        drawableBitmap?.recycle()
        resultBitmap?.recycle()
        drawableBitmap = null
        resultBitmap = null
        super.onDetachedFromWindow()
    }

    fun ensureBitmaps(width: Int, height: Int) {
        // Both bitmaps are recreated together, keyed only on resultBitmap's size; a zero width or
        // height, which createBitmap rejects, makes none.
        if (width <= 0 || height <= 0) return
        if (resultBitmap == null ||
            resultBitmap!!.width != width ||
            resultBitmap!!.height != height
        ) {
            resultBitmap?.recycle()
            drawableBitmap?.recycle()

            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            resultCanvas.setBitmap(resultBitmap)
            drawableCanvas.setBitmap(drawableBitmap)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient spans half a width on either side of local x 0 and peaks at the centre; the
        // stops keep its first tenth at edgeColor.
        val gradientWidth = width * 0.5f
        shineGradient = LinearGradient(
            -gradientWidth, 0f, gradientWidth, 0f,
            intArrayOf(edgeColor, lightColor, edgeColor),
            floatArrayOf(0.1f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        ensureBitmaps(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // Without a drawable, or before the first onSizeChanged, this returns before super.onDraw,
        // so nothing from onDraw is painted.
        val drawable = drawable ?: return
        val gradient = shineGradient ?: return

        ensureBitmaps(width, height)
        // A zero-sized view has no bitmaps, so drawing stops here, before the image itself is
        // painted.
        if (resultBitmap == null) return

        resultCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        drawableCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)


        // The image is painted on the real canvas first, and the shine bitmap goes on top at the
        // end.
        super.onDraw(canvas)

        drawable.apply {
            // Bounds are forced to the full view, so the mask ignores scaleType and padding; the
            // image view's own bounds are put back for its next draw.
            val imageBounds = copyBounds()
            setBounds(Rect(0, 0, width, height))
            draw(drawableCanvas)
            setBounds(imageBounds)
        }

        shineMatrix.apply {
            reset()
            // The skew comes first and the translate after. x shifts by about -0.414 per pixel of
            // y, so on a 100 px tall view the band's bottom sits about 41 px left of its top; then
            // the whole band moves by width × shineProgress.
            setSkew(-Math.tan(22.5 * Math.PI / 180).toFloat(), 0f)
            postTranslate(width * shineProgress, 0f)
        }

        gradient.setLocalMatrix(shineMatrix)
        shinePaint.shader = gradient

        resultCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shinePaint)

        resultCanvas.drawBitmap(drawableBitmap!!, 0f, 0f, maskPaint)

        canvas.drawBitmap(resultBitmap!!, 0f, 0f, null)
    }

    fun startShine() {
        // The guard keeps start from being called again on an animator that is already running.
        if (shineAnimator?.isRunning != true) {
            shineAnimator?.start()
        }
    }

    fun stopShine() {
        // cancel leaves shineProgress at its last value, and the next startShine begins again from
        // -1.
        shineAnimator?.cancel()
    }
}
