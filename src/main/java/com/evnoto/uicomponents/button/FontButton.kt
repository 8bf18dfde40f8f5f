/*
 * Button that applies a font, picked by an integer font id, from XML attributes or from a text
 * appearance style. During inflation, a kcexTextAppearance reference takes priority and goes
 * through setTextAppearance, which then applies that style's own kcexFont. Otherwise the view's
 * kcexFont is used directly, with 0 as the default.
 */
package com.evnoto.uicomponents.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.evnoto.uicomponents.R
import com.microsoft.clarity.pl.AppFontStore

class FontButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AppCompatButton(context, attrs, defStyleAttr) {

        init {
            attrs?.let {
                context.obtainStyledAttributes(it, R.styleable.FontButton, defStyleAttr, 0).apply {
                    try {
                        val textAppearanceResId = getResourceId(R.styleable.FontButton_kcexTextAppearance, 0)
                        // A missing attribute yields 0, so only a positive resource id takes the
                        // text appearance path.
                        if (textAppearanceResId > 0) {
                            setTextAppearance(textAppearanceResId)
                        } else {
                            val fontId = getInt(R.styleable.FontButton_kcexFont, 0)
                            setTypeface(fontId)
                        }
                    } finally {
                        recycle()
                    }
                }
            }
        }

        override fun setTextAppearance(resId: Int) {
            super.setTextAppearance(resId)
            context.obtainStyledAttributes(resId, R.styleable.FontButton).apply {
                try {
                    val fontId = getInt(R.styleable.FontButton_kcexFont, 0)
                    setTypeface(fontId)
                } finally {
                    recycle()
                }
            }
        }

        fun setTypeface(fontId: Int) {
            if (!isInEditMode) {
                // This is skipped in the layout editor, and if the store or the font lookup
                // returns null the current typeface is kept.
                AppFontStore.i(context)?.l(fontId)?.let {
                    typeface = it
                }
            }
        }
    }
