/*
 * Draws a horizontal bar split between an up-coloured share and a down-coloured remainder, with a
 * gradient band blended across the boundary and the whole bar clipped to rounded corners. Setting
 * profitPercentage clamps it to 0..1, rebuilds the rectangles and the gradient from the current
 * size, and then invalidates. onSizeChanged reassigns the same value so the geometry follows the
 * new size. onDraw only paints what was last computed.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.evnoto.R
import com.jess.arms.utils.ArmsUtils as j
/**
 * 多空占比
 */
class ProfitLossBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 添加圆角支持
    private val cornerRadius: Float = 20f // 可以根据需要调整圆角大小

    // 当前主题上涨跌颜色
    private val upColor = j.q(context, R.attr.upColor)
    private val downColor = j.q(context, R.attr.downColor)
    private val upPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = upColor }
    private val downPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = downColor }
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var gradient: LinearGradient? = null
    private var profitRect: RectF? = null
    private var lossRect: RectF? = null
    private var glowRect: RectF? = null
    private val gradientColors = intArrayOf(upColor, downColor)

    // 多空占比
    var profitPercentage: Float = 0f
        set(percentage) {
            // For example, 1.4 is stored as 1 and -0.2 as 0. If the value is set before layout,
            // width and height are 0, so the rects stay empty until onSizeChanged recomputes them.
            field = percentage.coerceIn(0f, 1f)
            val width = width.toFloat()
            val height = height.toFloat()
            val profitWidth = width * field
            profitRect = if (field < 1f) {
                RectF(0f, 0f, profitWidth, height)
            } else RectF(0f, 0f, width, height)
            lossRect = if (field > 0f) {
                RectF(profitWidth, 0f, width, height)
            } else RectF(0f, 0f, width, height)
            // The band extends 26% of the width on each side of the split. For a 200px bar at 0.5
            // it spans 48px to 152px, fading from the up colour to the down colour.
            val glowEffect = width * 0.26f
            val start = profitWidth - glowEffect
            val end = profitWidth + glowEffect
            glowRect = RectF(start, 0f, end, height)
            gradient = LinearGradient(start, 0f, end, 0f, gradientColors, null, Shader.TileMode.CLAMP)
            invalidate()
        }

    init {
        // 设置视图的裁剪路径以实现圆角效果
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        profitRect?.let { canvas.drawRect(it, upPaint) }
        lossRect?.let { canvas.drawRect(it, downPaint) }
        // The band is painted only for a strictly mixed value, so a bar that is fully one colour
        // shows no gradient.
        if (profitPercentage > 0f && profitPercentage < 1f) {
            gradient?.let {
                val rect = glowRect ?: return@let
                glowPaint.shader = it
                canvas.drawRect(rect, glowPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = heightMeasureSpec
        // Under an AT_MOST spec the height is forced to exactly dp_6; EXACTLY and UNSPECIFIED
        // specs pass through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = MeasureSpec.makeMeasureSpec(resources.getDimension(R.dimen.dp_6).toInt(), MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Assigning the value to itself reruns the setter with the new size.
        profitPercentage = profitPercentage
    }
}
