/*
 * Cuts text that wraps past two lines down to a head, an ellipsis and a tail, each sized to the
 * width inside the padding. Each size change posts ellipsizeRunnable so the cut runs after layout.
 * Detaching drops a pending post.
 */
package com.evnoto.uicomponents.text

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FontTextView(context, attrs, defStyleAttr) {
    val ellipsizeRunnable: Runnable = Runnable { ellipsizeText() }
    private var fullText: CharSequence? = null
    private var lastEllipsized: String? = null

    // Text longer than two lines keeps its first line and its last line, joined by an ellipsis line
    @SuppressLint("SetTextI18n")
    fun ellipsizeText() {
        if (width <= 0) return
        val avail = width - paddingStart - paddingEnd
        val current = text
        if (current.isNullOrEmpty()) return
        // Text equal to the last output came from this method, so the stored full text is reused.
        // Any other text is new and replaces it.
        if (current.toString() != lastEllipsized) fullText = current
        val text = fullText ?: current
        if (lineCount > 2) {
            val widthEllipsis = paint.measureText("\n...")
            val numCharsStart = paint.breakText(text, 0, text.length, true, avail.toFloat(), null)
            // With measureForwards false, breakText counts from the end, so the tail gets the
            // width left after the ellipsis. For example, it gets 270 px of a 300 px row when the
            // ellipsis measures 30.
            val numCharsEnd = paint.breakText(
                text, 0, text.length, false, (avail - widthEllipsis).toFloat(),
                null
            )
            val ellipsized = text.subSequence(0, numCharsStart).toString()
                .toString() + "\n..." + text.subSequence(text.length - numCharsEnd, text.length)
                .toString()
            lastEllipsized = ellipsized
            this.text = ellipsized
        }
    }

    override fun onDetachedFromWindow() {
        handler?.removeCallbacks(ellipsizeRunnable)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post(ellipsizeRunnable)
    }

    companion object
}
