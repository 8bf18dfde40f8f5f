/*
 * A LinearLayoutCompat whose height is capped by android:maxHeight or setMaxHeight. It rewrites
 * the height measure spec before the normal measure runs.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.evnoto.uicomponents.R

class LimitHeightLinearLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * -1 means no cap. Only positive values are ever stored here.
     */
    private var maxHeight : Int = -1

    init {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitHeightLinearLayout, defStyleAttr, 0)
        try {
            val maxIngHeight = typedArray.getDimension(
                R.styleable.LimitHeightLinearLayout_android_maxHeight,
                -1f
            ).toInt()
            if (maxIngHeight > 0){
                maxHeight = maxIngHeight
            }
        }catch ( e : Exception){
            e.printStackTrace()
        }finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 当测量的高度大于最大高度时，使用最大高度
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec
                .getSize(heightMeasureSpec) > maxHeight)) {
            // An AT_MOST or UNSPECIFIED parent gets AT_MOST at the cap, so short content can still
            // wrap smaller. EXACTLY becomes EXACTLY at the cap. Example: cap 300, parent AT_MOST
            // 500 gives AT_MOST 300.
            super.onMeasure(widthMeasureSpec, if (MeasureSpec
                    .getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.AT_MOST
                )
            } else {
                MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.EXACTLY
                )
            }
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }

    // 设置最大高度
    fun setMaxHeight(h: Int) {
        // Non-positive values are ignored, so this cannot remove a cap. A new cap applies from the
        // next measure pass.
        if (h > 0) {
            maxHeight = h
        }
    }
}
