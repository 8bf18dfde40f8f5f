/*
 * Lays out four CountdownView children for days, hours, minutes and seconds, forwards styling and
 * visibility to each, and counts a millisecond value down one second at a time. setTargetTime
 * stores the remaining time and redraws. startTicking then starts a chain in which each tick
 * subtracts 1000, redraws and schedules the next tick on the view's handler. The chain stops once
 * the value drops below zero and the listener's onFinish runs. targetTime is the only countdown
 * state, shared by tick, updateTimeDisplay and setTargetTime.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewCountdownPickerBinding
import com.jess.arms.utils.ArmsUtils as j
class CountdownPicker @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Held in one field so scheduleTick can remove a pending instance before posting again.
   */
  private val tickRunnable = Runnable {
    tick()
  }

  private var targetTime: Long = 0
  private var listener: TimerListener? = null
  private val binding = ViewCountdownPickerBinding.inflate(
    LayoutInflater.from(context), this
  )

  /**
   * binding is declared above this block, so it is already inflated when the setters below use it.
   */
  init {
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.CountdownPicker, defStyle, 0)
    try {
      val uiStyle = typedArray.getInt(
        R.styleable.CountdownPicker_time_ui_style, 0
      )
      setDayVisible(typedArray.getBoolean(R.styleable.CountdownPicker_showDay, true))
      setHourVisible(typedArray.getBoolean(R.styleable.CountdownPicker_showHour, true))
      setMinuteVisible(typedArray.getBoolean(R.styleable.CountdownPicker_showMinute, true))
      setSecondVisible(typedArray.getBoolean(R.styleable.CountdownPicker_showSecond, true))

      setTimeBackgroundTint(
        typedArray.getColor(
          R.styleable.CountdownPicker_timer_backgroundTint,
          j.q(context, R.attr.fillModalButtonDefault)
        )
      )
      setTimeTextAppearance(
        typedArray.getResourceId(
          R.styleable.CountdownPicker_timer_kcexTextAppearance,
          R.style.FontText_Medium_Body1_TitleColor
        )
      )
      setTimeUnitTextAppearance(
        typedArray.getResourceId(
          R.styleable.CountdownPicker_timer_unit_kcexTextAppearance,
          R.style.FontText_Medium_Body2_SecondaryColor
        )
      )

      setTimeUnitTexts(
        typedArray.getString(R.styleable.CountdownPicker_time_unit_day),
        typedArray.getString(R.styleable.CountdownPicker_time_unit_hour),
        typedArray.getString(R.styleable.CountdownPicker_time_unit_minute),
        typedArray.getString(R.styleable.CountdownPicker_time_unit_second)
      )
      setTimeUIStyle(uiStyle)
    } finally {
      typedArray.recycle()
    }
  }

  private fun scheduleTick() {
    // Removing first keeps at most one tick pending even when startTicking is called repeatedly;
    // with no handler, as when the view is not attached, nothing is scheduled.
    handler?.removeCallbacks(tickRunnable)
    handler?.postDelayed(tickRunnable, 1000)
  }

  private fun tick() {
    // For example, from 2000: the first tick leaves 1000 and shows one second, the next leaves 0
    // and shows zero, and the third leaves -1000 and calls onFinish without scheduling again.
    targetTime -= 1000
    if (targetTime < 0) {
      listener?.onFinish()
      return
    }

    updateTimeDisplay()
    startTicking()
  }

  /**
   * The day part is taken only when the day view is visible; otherwise whole days stay in the hour
   * count. For 90,061,000 ms the four views show 01, 01, 01, 01, but with days hidden the hours
   * show 25. Hiding hours or minutes does not fold them into the next unit.
   */
  fun updateTimeDisplay() {
    var remainingTime = targetTime
    if (binding.timeDay.visibility == VISIBLE) {
      val days = targetTime / (24 * 60 * 60 * 1000)
      binding.timeDay.setTime(days)
      remainingTime %= (24 * 60 * 60 * 1000)
    }

    val hours = remainingTime / (60 * 60 * 1000)
    binding.timeHour.setTime(hours)
    remainingTime %= (60 * 60 * 1000)

    val minutes = remainingTime / (60 * 1000)
    binding.timeMinutes.setTime(minutes)
    remainingTime %= (60 * 1000)

    val seconds = remainingTime / 1000
    binding.timeSecond.setTime(seconds)
  }

  fun setTimeUIStyle(timeUIStyle: Int) {
    binding.timeDay.setUIStyle(timeUIStyle)
    binding.timeHour.setUIStyle(timeUIStyle)
    binding.timeMinutes.setUIStyle(timeUIStyle)
    binding.timeSecond.setUIStyle(timeUIStyle)
  }

  fun setTimeUnitTexts(
    day: String? = null,
    hour: String? = null,
    minute: String? = null,
    second: String? = null,
  ) {
    binding.timeDay.setTimeUnitText(day)
    binding.timeHour.setTimeUnitText(hour)
    binding.timeMinutes.setTimeUnitText(minute)
    binding.timeSecond.setTimeUnitText(second)
  }

  /**
   * Redraws immediately but does not start ticking; call startTicking afterwards.
   */
  fun setTargetTime(time: Long) {
    targetTime = time
    updateTimeDisplay()
  }

  fun setTimeBackgroundTint(@ColorInt backgroundTint: Int) {
    binding.timeDay.setTimerBackgroundTint(backgroundTint)
    binding.timeHour.setTimerBackgroundTint(backgroundTint)
    binding.timeMinutes.setTimerBackgroundTint(backgroundTint)
    binding.timeSecond.setTimerBackgroundTint(backgroundTint)
  }

  fun setTimeTextAppearance(@StyleRes textAppearance: Int) {
    binding.timeDay.setTimerTextAppearance(textAppearance)
    binding.timeHour.setTimerTextAppearance(textAppearance)
    binding.timeMinutes.setTimerTextAppearance(textAppearance)
    binding.timeSecond.setTimerTextAppearance(textAppearance)
  }

  fun setTimeUnitTextAppearance(@StyleRes textAppearance: Int) {
    binding.timeDay.setTimerUnitTextAppearance(textAppearance)
    binding.timeHour.setTimerUnitTextAppearance(textAppearance)
    binding.timeMinutes.setTimerUnitTextAppearance(textAppearance)
    binding.timeSecond.setTimerUnitTextAppearance(textAppearance)
  }

  /**
   * Day visibility changes how updateTimeDisplay splits the time, so set it before setTargetTime,
   * or the shown values stay split the old way until the next redraw.
   */
  fun setDayVisible(dayVisible: Boolean) {
    binding.timeDay.visibility = when {
      dayVisible -> VISIBLE
      else -> GONE
    }
  }

  fun setHourVisible(hourVisible: Boolean) {
    binding.timeHour.visibility = when {
      hourVisible -> VISIBLE
      else -> GONE
    }
  }

  fun setMinuteVisible(minuteVisible: Boolean) {
    binding.timeMinutes.visibility = when {
      minuteVisible -> VISIBLE
      else -> GONE
    }
  }

  fun setSecondVisible(secondVisible: Boolean) {
    binding.timeSecond.visibility = when {
      secondVisible -> VISIBLE
      else -> GONE
    }
  }

  /**
   * Defers scheduleTick through the view's post, so the first decrement happens about one second
   * after the posted call runs.
   */
  fun startTicking() {
    post { scheduleTick() }
  }

  fun setListener(listener: TimerListener) {
    this.listener = listener
  }

  companion object

  interface TimerListener {
    fun onFinish()
  }
}
