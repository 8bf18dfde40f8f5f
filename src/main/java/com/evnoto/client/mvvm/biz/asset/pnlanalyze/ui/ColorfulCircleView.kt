/*
 * Fills a smooth circle with circleColor. The circle is centred in the view and sized to fit its
 * shorter side. Setting the colour invalidates the view so it redraws.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ColorfulCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * The default 0 is a fully transparent colour int, so nothing shows until a colour is set.
     */
    var circleColor: Int = 0
        set(value) {
            field = value
            invalidate() // 重新绘制视图
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算圆的半径和圆心
        val radius = (width / 2f).coerceAtMost(height / 2f)
        val centerX = width / 2f
        val centerY = height / 2f

        // 设置画笔颜色
        paint.color = circleColor

        // 绘制圆
        canvas.drawCircle(centerX, centerY, radius, paint)
    }
}
