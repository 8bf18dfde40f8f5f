/*
 * Shows one time value padded to at least two characters plus an optional unit label. Both are
 * styled from XML attributes at construction and restyled afterwards through the setters
 * CountdownPicker calls.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewCountdownBinding
import com.jess.arms.utils.ArmsUtils as j
class CountdownView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private val binding = ViewCountdownBinding.inflate(
    LayoutInflater.from(context), this
  )

  init {
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.CountdownView, defStyle, 0)
    try {
      binding.timeView.apply {
        backgroundTintList = ColorStateList.valueOf(
          typedArray.getColor(
            R.styleable.CountdownView_timer_backgroundTint,
            j.q(context, R.attr.fillModalButtonDefault)
          )
        )
        setTextAppearance(
          typedArray.getResourceId(
            R.styleable.CountdownView_kcexTextAppearance,
            R.style.FontText_Medium_Body1_TitleColor
          )
        )

        // "--" is the placeholder until timer_text or a later setTime replaces it.
        setTime("--")
        typedArray.getString(R.styleable.CountdownView_timer_text)?.let {
          setTime(it)
        }
      }

      binding.timeUnitView.apply {
        setTextAppearance(
          typedArray.getResourceId(
            R.styleable.CountdownView_timer_unit_kcexTextAppearance,
            R.style.FontText_Medium_Body2_SecondaryColor
          )
        )
        text = typedArray.getString(R.styleable.CountdownView_timer_unit_text)
      }
    } finally {
      typedArray.recycle()
    }
  }

  fun setTime(time: Long) {
    // Pads single digits: 7 becomes "07", while 12 stays "12".
    binding.timeView.text = if (time < 10) "0$time" else time.toString()
  }

  fun setTime(time: String) {
    // Strings shorter than two characters get a leading zero, so "5" shows as "05".
    binding.timeView.text = if (time.length < 2) "0$time" else time
  }

  fun setTimeUnitText(text: String?) {
    // Null or empty hides the unit label entirely.
    binding.timeUnitView.visibility = when {
      text.isNullOrEmpty() -> GONE
      else -> VISIBLE
    }
    binding.timeUnitView.text = text
  }

  fun setUIStyle(timeUIStyle: Int) {
    // Only style 1 has an effect: it removes the time background and padding and sets the existing
    // layoutParams width to wrap content. Any other value leaves the view as it is, and nothing
    // reverts style 1.
    when (timeUIStyle) {
      1 -> binding.timeView.apply {
        background = null
        setPadding(0, 0, 0, 0)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
      }
    }
  }

  fun setTimerBackgroundTint(value: Int) {
    // A tint only shows while the time view still has a background, so it has no visible effect
    // after style 1.
    binding.timeView.backgroundTintList = ColorStateList.valueOf(value)
  }

  fun setTimerTextAppearance(@StyleRes textAppearance: Int) {
    binding.timeView.setTextAppearance(textAppearance)
  }

  fun setTimerUnitTextAppearance(@StyleRes textAppearance: Int) {
    binding.timeUnitView.setTextAppearance(textAppearance)
  }

  companion object
}
