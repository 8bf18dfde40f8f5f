/*
 * Text view that sets its typeface from a numeric font index and can paint its glyphs with a
 * vertical two-color gradient. Construction reads the custom attributes once: a text appearance is
 * applied first, then the view's own font index, then the gradient settings. onDraw rebuilds the
 * shader from those fields on every frame.
 */
package com.evnoto.uicomponents.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.evnoto.uicomponents.R
import com.microsoft.clarity.pl.AppFontStore

open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var gradientEnabled = false

    @ColorInt
    var gradientStart = 0

    @ColorInt
    var gradientEnd = 0

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.FontTextView,
                defStyleAttr,
                0,
            )
            try {
                val textAppearanceId = ta.getResourceId(R.styleable.FontTextView_kcexTextAppearance, 0)
                if (textAppearanceId != 0) {
                    // This also applies the appearance's kcexFont. The view's own kcexFont below
                    // is applied afterwards and wins when it is set.
                    setTextAppearance(textAppearanceId)
                }
                // Without an appearance the font is always set, falling back to index 0. With an
                // appearance, only an explicit kcexFont overrides it.
                if (textAppearanceId == 0 || ta.hasValue(R.styleable.FontTextView_kcexFont)) {
                    setTypeface(ta.getInt(R.styleable.FontTextView_kcexFont, 0))
                }
                gradientEnabled =
                    ta.getBoolean(R.styleable.FontTextView_kcexTextGradientEnable, false)
                gradientStart =
                    ta.getColor(R.styleable.FontTextView_kcexTextGradientStart, 0)
                gradientEnd = ta.getColor(R.styleable.FontTextView_kcexTextGradientEnd, 0)
            } finally {
                ta.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (gradientEnabled) {
            // With zero height no shader is built, so the paint draws with whatever shader it
            // already holds.
            if (height > 0) {
                // Runs top to bottom over the view's height, with the start color at the top and
                // the end color at the bottom.
                val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    gradientStart,
                    gradientEnd,
                    Shader.TileMode.REPEAT,
                )
                paint.shader = gradient
            }
        } else {
            paint.shader = null
        }
        super.onDraw(canvas)
    }

    /**
     * Assigning gradientEnabled directly waits for the next draw, while this setter also requests
     * one.
     */
    fun setGradientEnable(enabled: Boolean) {
        gradientEnabled = enabled
        invalidate()
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        // The appearance is read again for kcexFont. When it lacks one, index 0 is applied.
        val ta = context.obtainStyledAttributes(resId, R.styleable.FontTextView)
        try {
            setTypeface(ta.getInt(R.styleable.FontTextView_kcexFont, 0))
        } finally {
            ta.recycle()
        }
    }

    fun setTypeface(fontIndex: Int) {
        // Skipped in the layout editor. If the lookup yields null, the current typeface stays.
        if (isInEditMode) return
        AppFontStore.i(context)?.l(fontIndex)?.let {
            typeface = it
        }
    }
}
