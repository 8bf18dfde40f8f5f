/*
 * Shows an alert icon and text inflated from ViewAlertBinding into this ConstraintLayout, both
 * read once from XML attributes at construction; afterwards only the text can change, through
 * setText.
 */
package com.evnoto.uicomponents.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewAlertBinding

class AlertView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
  private val binding = ViewAlertBinding.inflate(LayoutInflater.from(context), this)

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlertView, defStyle, 0)

    try {
      val iconResId = typedArray.getResourceId(R.styleable.AlertView_startIconDrawable, 0)
      // A missing startIconDrawable reads as 0, leaving whatever icon the layout itself sets.
      if (iconResId > 0) {
        binding.ivAlertIcon.setImageResource(iconResId)
      }
      val text = typedArray.getString(R.styleable.AlertView_android_text)
      binding.tvAlertText.text = text
    } finally {
      // Recycling in finally returns the TypedArray even if applying an attribute throws.
      typedArray.recycle()
    }
  }

  fun setText(text: String?) {
    binding.tvAlertText.text = text
  }
}
