/*
 * Pairs a radio drawable with a text label in one container and configures both from XML
 * attributes at construction. The inner radio button does not take clicks, so taps go to this
 * view, for example through a group's click listener. Enabled state is mirrored onto the inner
 * button. Text, text size and the label's start margin can be changed at run time.
 */
package com.evnoto.uicomponents.widget.radiobutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.databinding.ViewRadioButtonBinding
import com.microsoft.clarity.xm.ViewVisibilityHelper

@SuppressLint("ClickableViewAccessibility")
class RadioButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Stops the inner button from handling taps itself, so a click on it does not toggle it on
        // its own.
        binding.radioButton.isClickable = false
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.RadioButtonView, defStyleAttr, 0)
        try {
            val buttonId = typeArray.getResourceId(
                R.styleable.RadioButtonView_radioButton_button, R.drawable.selector_radio_default
            )
            binding.radioButton.setButtonDrawable(buttonId)
            val fontId = typeArray.getResourceId(
                R.styleable.RadioButtonView_kcexTextAppearance,
                R.style.FontText_Medium_Body1_PrimaryColor
            )
            binding.radioText.setTextAppearance(fontId)
            // Uses -1 as a marker for an absent attribute, so the margin changes only when
            // drawablePadding is set. For example, 8dp on a 2x screen becomes a 16 px start margin
            // on the label.
            val drawablePadding = typeArray.getDimension(R.styleable.RadioButtonView_android_drawablePadding, -1f)
            if(drawablePadding!=-1f){
                val params = binding.radioText.layoutParams
                // Applies the margin only when the label sits in ConstraintLayout params;
                // otherwise the attribute is ignored.
                if(params is LayoutParams){
                    params.marginStart = drawablePadding.toInt()
                    binding.radioText.layoutParams = params
                }
            }
            val text=typeArray.getString(R.styleable.RadioButtonView_android_text)
            setText(text)
        } catch (e: Exception) {
            // Any failure is printed and the remaining attribute reads are skipped.
            e.printStackTrace()
        } finally {
            // Recycles the attributes even when reading fails.
            typeArray.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.radioButton.isEnabled = enabled
    }

    fun setDrawableMarginStart(margin: Int) {
        // Throws ClassCastException if the label's params are not margin params; reassigning them
        // triggers a new layout.
        val params = binding.radioText.layoutParams as MarginLayoutParams
        params.marginStart = margin
        binding.radioText.layoutParams = params
    }

    /**
     * Returns null when the label has no text.
     */
    fun getText() = binding.radioText.text?.toString()

    fun setText(text: String?) {
        ViewVisibilityHelper.h(binding.radioText, text)
    }

    fun setTextSize(size: Float) {
        // Takes the size in raw pixels, not sp.
        binding.radioText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
