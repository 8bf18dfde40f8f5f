/*
 * Draws a banner card with a diagonal gradient fill and a mask bitmap that travels around its
 * edge. onSizeChanged builds the rectangles, the shader and a looping animator whose value is a
 * distance along the view's outline. Each tick moves dividerOuterRect to that point and redraws.
 * Attach, detach and the host lifecycle's pause and resume start, cancel, pause and resume that
 * animator.
 */
package com.evnoto.client.mvp.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.xm.UiDisplayEnvironment
import kotlin.LazyThreadSafetyMode

class HomeGreenHornBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), LifecycleEventObserver {

    /**
     * Both rects are first assigned in onSizeChanged, and draw reads them, so drawing depends on a
     * size change having happened first.
     */
    private lateinit var outerRect: RectF
    private lateinit var innerRect: RectF

    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val dividerWidth by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimension(R.dimen.dp_2)
    }

    /**
     * The bitmap is decoded on first draw from the theme at that moment and kept for the view's
     * lifetime; a later theme switch does not decode it again.
     */
    private val dividerMask by lazy(LazyThreadSafetyMode.NONE) {
        if (UserUtils.isAppDarkTheme(context)) {
            BitmapFactory.decodeResource(resources, R.mipmap.home_banner_mask_dark)
        } else {
            BitmapFactory.decodeResource(resources, R.mipmap.home_banner_msak_light)
        }
    }

    /**
     * This property is declared above init, so the default is already set when init runs and stays
     * when attrs is null. The same ordering gives useStaticColors its false default.
     */
    private var cornerRadius: Float = resources.getDimension(R.dimen.dp_12)

    private var borderAnimator: ValueAnimator? = null

    /**
     * This is only the starting frame: the rect straddles the top edge, starting dp_16 from the
     * left. updateDividerPosition later moves it in place and keeps its dp_144 by dp_42 size.
     */
    private val dividerOuterRect by lazy(LazyThreadSafetyMode.NONE) {
        val dividerWidth = resources.getDimension(R.dimen.dp_144)
        val dividerHeight = resources.getDimension(R.dimen.dp_42)
        val top = -dividerHeight / 2
        val left = resources.getDimension(R.dimen.dp_16)
        RectF(left, top, left + dividerWidth, top + dividerHeight)
    }

    // 控制是否使用静态颜色的标志
    private var useStaticColors: Boolean = false

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                com.evnoto.uicomponents.R.styleable.HomeGreenHornBannerView,
                defStyleAttr,
                0
            ).run {
                try {
                    // Values are read by position in the styleable array, with dp_12 and false as
                    // fallbacks. Calling recycle in finally returns the TypedArray even if a read
                    // throws.
                    cornerRadius = getDimension(
                        1,
                        resources.getDimension(R.dimen.dp_12)
                    )
                    // 是否使用静态颜色
                    useStaticColors = getBoolean(
                        0,
                        false
                    )
                } finally {
                    recycle()
                }
            }
        }
    }


    /**
     * Order matters: the mask is drawn over the outer rect, then innerRect covers its middle. This
     * leaves the mask visible only in the dividerWidth band and outside innerRect's rounded
     * corners.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, outerPaint)

        canvas.drawBitmap(dividerMask, null, dividerOuterRect, null)

        canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, innerPaint)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // The start is deferred to a later message so that the animator from onSizeChanged can
        // exist; while borderAnimator is still null the call does nothing.
        post {
            startBorderAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        borderAnimator?.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // When UiDisplayEnvironment.c() returns true, start and end are swapped for both the theme
        // attributes and the fixed dark colors, which reverses the gradient.
        val startColorAttr = if (UiDisplayEnvironment.c()) {
            R.attr.homeGiftBannerGradientEndColor
        } else {
            R.attr.homeGiftBannerGradientStartColor
        }

        val endColorAttr = if (UiDisplayEnvironment.c()) {
            R.attr.homeGiftBannerGradientStartColor
        } else {
            R.attr.homeGiftBannerGradientEndColor
        }

        val startColorDark = if (UiDisplayEnvironment.c()) {
            R.color.home_gift_banner_gradient_end_color_dark
        } else {
            R.color.home_gift_banner_gradient_start_color_dark
        }

        val endColorDark = if (UiDisplayEnvironment.c()) {
            R.color.home_gift_banner_gradient_start_color_dark
        } else {
            R.color.home_gift_banner_gradient_end_color_dark
        }
        // useStaticColors picks the fixed dark color resources; otherwise the attribute ids are
        // passed to j.q.
        val startColor = if (useStaticColors) {
            ContextCompat.getColor(context, startColorDark)
        } else {
            j.q(context, startColorAttr)
        }
        val endColor = if (useStaticColors) {
            ContextCompat.getColor(context, endColorDark)
        } else {
            j.q(context, endColorAttr)
        }

        innerPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), h.toFloat(),
            startColor, endColor,
            Shader.TileMode.CLAMP
        )

        outerRect = RectF(0f, 0f, w.toFloat(), h.toFloat())

        // innerRect is inset on all four sides. For a 300 by 100 px view with a 4 px dividerWidth,
        // it is (4, 4, 296, 96).
        innerRect = RectF(
            dividerWidth,
            dividerWidth,
            width - dividerWidth,
            height - dividerWidth
        )

        // The path is the square-cornered outer rectangle traced clockwise from the top-left, so a
        // 300 by 100 view gives a length of 800.
        val path = Path().apply {
            addRect(outerRect, Path.Direction.CW)
        }
        val pathMeasure = PathMeasure(path, false)

        // A resize cancels the old animator and replaces it; the new one continues in the old
        // one's started and paused state, or is started by onAttachedToWindow's post.
        val wasStarted = borderAnimator?.isStarted == true
        val wasPaused = borderAnimator?.isPaused == true
        borderAnimator?.cancel()
        // One lap always takes 4.6 s, so the mask moves faster on bigger views: 800 px per lap is
        // about 174 px per second.
        borderAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
            duration = 4600L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                updateDividerPosition(pathMeasure, animation)
            }
        }
        // A replaced animator begins again at length 0, so after a resize the mask jumps back to
        // the top-left corner.
        if (wasStarted) {
            startBorderAnimation()
            if (wasPaused) {
                borderAnimator?.pause()
            }
        }
    }

    private fun updateDividerPosition(pathMeasure: PathMeasure, animation: ValueAnimator) {
        val currentLength = animation.animatedValue as Float
        val position = FloatArray(2)
        // Only the position is used and the tangent array is discarded. On the 300 by 100 path,
        // length 350 lies 50 px down the right side, giving (300, 50).
        pathMeasure.getPosTan(currentLength, position, FloatArray(2))

        // 使用预先创建的 RectF 对象，并更新其位置。定位到中心点
        val rectWidth = dividerOuterRect.width()
        val rectHeight = dividerOuterRect.height()
        dividerOuterRect.set(
            position[0] - rectWidth / 2,
            position[1] - rectHeight / 2,
            position[0] + rectWidth / 2,
            position[1] + rectHeight / 2
        )

        invalidate()
    }

    private fun startBorderAnimation() {
        borderAnimator?.let {
            // The isStarted check leaves a running or paused animator alone, so repeated attaches
            // do not restart it or undo a pause.
            if (!it.isStarted) {
                it.start()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        borderAnimator?.let {
            // ON_PAUSE pauses only a running animator, and ON_RESUME resumes only a paused one.
            // Other events and a null animator are ignored.
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (it.isPaused) {
                        it.resume()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    if (it.isRunning) {
                        it.pause()
                    }
                }

                else -> {}
            }
        }
    }
}
