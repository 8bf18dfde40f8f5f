/*
 * A horizontal indicator bar with a track, a filled progress view, a thumb and a row of small mark
 * views, all inflated from one binding. Init reads the styling attributes once. Both the thumb and
 * the marks are placed by the fraction (value - min) / (max - min). setProgress moves the thumb by
 * changing its horizontal constraint bias. setMarkList defers to addMarks, which turns each value
 * into a start margin along the measured track width. Changing min or max later moves nothing
 * until setProgress or setMarkList runs again.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewIndicationProgressBinding
import com.jess.arms.utils.ArmsUtils as j
import kotlin.properties.Delegates

/**
 * 指标进度条
 */
class IndicatorProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var centerY = 0

    private val binding: ViewIndicationProgressBinding

    /**
     * Reading this before it is assigned throws IllegalStateException. Init always assigns it, and
     * a later change only affects marks created afterwards.
     */
    var markDrawableId by Delegates.notNull<Int>()

    /**
     * Mark width and height in pixels. Init sets a default first and then overwrites it with the
     * attribute value, which falls back to the same default.
     */
    private var markSize: Int
    private var markColor: Int

    var min = 0f
    var max = 100f

    private var progress:Float = 0f

    init {
        binding = ViewIndicationProgressBinding.inflate(LayoutInflater.from(context), this)
        markColor = ResourcesCompat.getColor(resources, R.color.gray_1, null)
        markSize = context.resources.getDimension(R.dimen.dp_4).toInt()
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IndicatorProgressView)
        max = 100f
        try {

            min = typedArray.getFloat(R.styleable.IndicatorProgressView_android_min, 0f)
            max = typedArray.getFloat(R.styleable.IndicatorProgressView_android_max, 100f)

            progress = typedArray.getFloat(R.styleable.IndicatorProgressView_android_progress, 0f)

            // The lambda reads min and max when it runs on the message queue, so values assigned
            // right after construction still apply to the first thumb position.
            post {
                setProgress(progress)
            }

            markDrawableId = typedArray.getResourceId(
                R.styleable.IndicatorProgressView_indicator_markDrawable,
                R.drawable.shape_progress_mark_4dp
            )
            markColor = typedArray.getColor(
                R.styleable.IndicatorProgressView_indicator_markColor,
                ResourcesCompat.getColor(resources, R.color.gray_1, null)
            )

            markSize = typedArray.getDimension(
                R.styleable.IndicatorProgressView_indicator_markSize,
                context.resources.getDimension(R.dimen.dp_4)
            ).toInt()

            binding.viewProgress.setBackgroundColor(
                typedArray.getColor(
                    R.styleable.IndicatorProgressView_indicator_progress_color,
                    j.q(context, R.attr.primary)
                )
            )

            binding.viewTrack.setBackgroundColor(
                typedArray.getColor(
                    R.styleable.IndicatorProgressView_indicator_track_color,
                    resources.getColor(R.color.white_alpha_30)
                )
            )
            binding.ivThumb.setImageResource(
                typedArray.getResourceId(
                    R.styleable.IndicatorProgressView_indicator_thumbDrawable,
                    R.drawable.home_activity_card_seekbar_thumb
                )
            )
        } finally {
            typedArray.recycle()
        }
    }



    fun setProgress( progress:Float) {
        this.progress = progress
        binding.ivThumb?.apply {
            // Assumes the thumb is a direct child of this ConstraintLayout. Reassigning
            // layoutParams is what makes the new bias take effect.
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            // The bias is (progress - min) / (max - min), so 50 in 0..100 centers the thumb. Values
            // over max give a bias above 1, and max equal to min gives a non-finite bias.
            params.horizontalBias = (progress - min) / (max - min)
            this.layoutParams = params
        }
    }

    fun setMarkList(markList:List<Float>) {
        // 添加标记
        post {
            addMarks(markList)
        }
    }


    private fun addMarks(marks: List<Float>) {
        binding.apply {
            // Clearing first makes each call replace the marks instead of adding to them.
            this.layoutMark.removeAllViews()
            marks.forEach { markPercent ->
                val leftMargin = (binding.viewTrack.measuredWidth * ((markPercent - min) / (max - min)) - markSize / 2).toInt()
                binding.layoutMark.addView(createMarkView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(markSize, markSize)
                        .apply {
                            gravity = Gravity.CENTER_VERTICAL
                            marginStart = leftMargin
                        }
                })
            }
        }
    }

    fun createMarkView(context: Context): View {
        return View(context).apply {
            // addMarks replaces these params with ones that add gravity and the start margin. The
            // drawable is tinted with markColor.
            layoutParams = FrameLayout.LayoutParams(markSize, markSize)
            setBackgroundResource(markDrawableId)
            backgroundTintList = ColorStateList.valueOf(markColor)
        }
    }

}
