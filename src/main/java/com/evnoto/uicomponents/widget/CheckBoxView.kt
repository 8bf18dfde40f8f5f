/*
 * Wraps a CheckBox, a FontTextView label and an optional tip icon so that touches on the whole row
 * drive the one checkbox. Touches on this layout and on the label go through onTouch, and touches
 * on the checkbox go through onCheckBoxTouch. Both swallow ACTION_MOVE, and on ACTION_UP the check
 * interceptor can veto the toggle by returning true. Check changes reach checkedChangeListener
 * with this view as the source, and checkbox clicks reach viewClickListener. Listeners are read
 * from fields at event time, so they may be set in any order after construction.
 */
package com.evnoto.uicomponents.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewCheckboxBinding
import com.evnoto.uicomponents.text.FontTextView

@SuppressLint("ClickableViewAccessibility")
class CheckBoxView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener,
  View.OnTouchListener {
  private val binding = ViewCheckboxBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Its onContextClick result on ACTION_UP decides whether the tap is consumed before the checkbox
   * sees it; null means never intercept.
   */
  private var checkInterceptorListener: View.OnContextClickListener? = null
  private var checkedChangeListener: OnCheckedChangeListener? = null
  private var tipClickListener: OnClickListener? = null
  private var viewClickListener: OnClickListener? = null

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxView, defStyle, 0)
    try {
      setOnTouchListener(this)
      clipChildren = typedArray.getBoolean(R.styleable.CheckBoxView_android_clipChildren, false)
      clipToPadding = typedArray.getBoolean(R.styleable.CheckBoxView_android_clipToPadding, false)

      // One appearance, FontText_Medium_Body1 unless set, styles both the checkbox and the label
      // so they match.
      val textAppearance = typedArray.getResourceId(
        /* index = */ R.styleable.CheckBoxView_kcexTextAppearance,
        /* defValue = */ R.style.FontText_Medium_Body1
      )
      binding.checkbox.setTextAppearance(textAppearance)
      binding.textview.setTextAppearance(textAppearance)

      binding.checkbox.apply {
        val buttonDrawable = typedArray.getResourceId(
          R.styleable.CheckBoxView_checkbox_button,
          R.drawable.selector_checkbox_toggle
        )
        setButtonDrawable(buttonDrawable)
        // The XML checked state is set before this view registers as the checked-change listener,
        // so it does not reach checkedChangeListener.
        isChecked = typedArray.getBoolean(R.styleable.CheckBoxView_android_checked, false)
        setOnCheckedChangeListener(this@CheckBoxView)
        setOnClickListener {
          onCheckBoxClick(this, it)
        }
        setOnTouchListener { view, event ->
          onCheckBoxTouch(view, event)
        }
      }

      typedArray.getString(R.styleable.CheckBoxView_android_text).apply {
        setText(this)
      }
      // -1 stands for unset, leaving the layout's own maxLines in place.
      typedArray.getInt(R.styleable.CheckBoxView_android_maxLines, -1).apply {
        if (this > -1) {
          binding.textview.maxLines = this
        }
      }
      // Lets taps on the label run through onTouch and toggle the checkbox; the spannable setText
      // overloads remove this again.
      binding.textview.setOnTouchListener(this)
      typedArray.getResourceId(R.styleable.CheckBoxView_checkbox_tip, 0).apply {
        setTipIcon(this)
      }
    } finally {
      typedArray.recycle()
    }
  }

  private fun onTipClick(v: View) {
    tipClickListener?.onClick(v)
  }

  private fun onCheckBoxClick(checkbox: CheckBox, view: View) {
    viewClickListener?.onClick(checkbox)
  }

  /**
   * For example, with an interceptor that returns true, ACTION_UP is consumed here and the
   * CheckBox never handles the release, so it does not toggle; returning false hands every event
   * except ACTION_MOVE back to the CheckBox.
   */
  private fun onCheckBoxTouch(v: View, event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_MOVE -> {
        return true
      }

      MotionEvent.ACTION_UP -> {
        val intercepted = checkInterceptorListener?.onContextClick(v) ?: false
        return intercepted
      }

      else -> {}
    }
    return false
  }

  fun setTipIcon(icon: Int) {
    binding.ivTip.apply {
      // Id 0 hides the tip and leaves any earlier click listener in place on the hidden view.
      if (icon == 0) {
        visibility = GONE
        return
      }
      setImageResource(icon)
      visibility = VISIBLE
      setOnClickListener {
        onTipClick(it)
      }
    }
  }

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // Copies the checkbox's pressed state to this row, so the row reports the same pressed state
    // as the checkbox when the change happens.
    isPressed = buttonView.isPressed
    checkedChangeListener?.onCheckChanged(this, isChecked)
  }

  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_MOVE -> {
        return true
      }

      MotionEvent.ACTION_UP -> {
        val intercepted = checkInterceptorListener?.onContextClick(this) ?: false
        if (intercepted) {
          return true
        }
      }

      else -> {}
    }

    // Events not consumed above are replayed on the CheckBox, which is how a tap on the row or
    // label toggles it.
    return binding.checkbox.onTouchEvent(event)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.checkbox.isEnabled = enabled
    binding.textview.isEnabled = enabled
  }

  fun setText(text: String?) {
    // Null or empty text hides the label but leaves its previous text set.
    if (TextUtils.isEmpty(text)) {
      binding.textview.visibility = GONE
    } else {
      binding.textview.text = text
      binding.textview.visibility = VISIBLE
    }
  }

  fun setText(text: SpannableString) {
    // Dropping the touch listener lets LinkMovementMethod receive label touches for clickable
    // spans, so tapping the label no longer toggles the checkbox; the transparent highlight hides
    // the colour drawn when a link is tapped.
    binding.textview.setOnTouchListener(null)
    if (TextUtils.isEmpty(text.toString())) {
      binding.textview.visibility = GONE
    } else {
      binding.textview.movementMethod = LinkMovementMethod.getInstance()
      binding.textview.highlightColor = Color.TRANSPARENT
      binding.textview.text = text
      binding.textview.visibility = VISIBLE
    }
  }

  fun setText(text: SpannableStringBuilder) {
    // Same steps as the SpannableString overload.
    binding.textview.setOnTouchListener(null)
    if (TextUtils.isEmpty(text.toString())) {
      binding.textview.visibility = GONE
    } else {
      binding.textview.movementMethod = LinkMovementMethod.getInstance()
      binding.textview.highlightColor = Color.TRANSPARENT
      binding.textview.text = text
      binding.textview.visibility = VISIBLE
    }
  }

  val textView: FontTextView get() = binding.textview

  val tipView: ImageView get() = binding.ivTip

  val isChecked: Boolean
    get() = binding.checkbox.isChecked

  /**
   * Delegates to the CheckBox, so a programmatic click on the row toggles the checkbox.
   */
  override fun performClick(): Boolean {
    return binding.checkbox.performClick()
  }

  fun setViewOnClickListener(listener: OnClickListener) {
    viewClickListener = listener
  }

  /**
   * Goes through the CheckBox, so checkedChangeListener fires if the state actually changes.
   */
  fun setChecked(checked: Boolean) {
    binding.checkbox.isChecked = checked
  }

  fun setMaxLines(maxLines: Int) {
    binding.textview.maxLines = maxLines
  }

  fun setTextColor(@ColorInt color: Int) {
    binding.textview.setTextColor(color)
  }

  fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    this.checkedChangeListener = listener
  }

  fun setCheckInterceptorListener(listener: OnContextClickListener?) {
    checkInterceptorListener = listener
  }

  fun setOnTipClickListener(listener: OnClickListener) {
    tipClickListener = listener
  }

  fun interface OnCheckedChangeListener {
    fun onCheckChanged(view: View, checked: Boolean)
  }
}
