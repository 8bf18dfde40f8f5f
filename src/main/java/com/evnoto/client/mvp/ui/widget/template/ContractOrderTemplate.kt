/*
 * Compound view showing an order's type, side, price and amount. Init sets the price and amount
 * titles from localized texts; each property setter pushes its value into the bound views. The
 * price and amount value setters hide both title and value when the value is empty; the price
 * title setter ignores empty input and the color setter ignores null.
 */
package com.evnoto.client.mvp.ui.widget.template

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.client.databinding.ViewContractOrderTemplateBinding
import com.microsoft.clarity.t8.LocalizedTexts

class ContractOrderTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as root attaches the inflated views to this layout.
     */
    private val binding = ViewContractOrderTemplateBinding.inflate(LayoutInflater.from(context), this)

    var entrustPriceTitle: CharSequence? = null
        set(value) {
            // Null or empty input is dropped, keeping the previous field and title text.
            if (!TextUtils.isEmpty(value)) {
                field = value
                // Same suffix as the default titles set in init.
                binding.entrustPrice.text = value.toString() + LocalizedTexts.M4()
            }
        }

    var entrustType: CharSequence? = null
        set(value) {
            field = value
            binding.entrustType.text = value
        }

    var entrustTradeSideText: CharSequence? = null
        set(value) {
            field = value
            binding.entrustTradeSide.text = value
        }

    var entrustTradeSideTextColor: Int? = null
        set(value) {
            // Null keeps the current text color.
            if (value != null) {
                field = value
                binding.entrustTradeSide.setTextColor(value)
            }
        }

    var entrustPriceValue: CharSequence? = null
        set(value) {
            field = value
            // Null and "" both count as empty and hide the title with the value; the text is still
            // assigned.
            if (TextUtils.isEmpty(value)) {
                binding.entrustPrice.visibility = View.GONE
                binding.entrustPriceValue.visibility = View.GONE
            } else {
                binding.entrustPrice.visibility = View.VISIBLE
                binding.entrustPriceValue.visibility = View.VISIBLE
            }
            binding.entrustPriceValue.text = value
        }

    var entrustAmountValue: CharSequence? = null
        set(value) {
            field = value
            // Same rule as the price value: null or "" hides both amount views.
            if (TextUtils.isEmpty(value)) {
                binding.entrustAmount.visibility = View.GONE
                binding.entrustAmountValue.visibility = View.GONE
            } else {
                binding.entrustAmount.visibility = View.VISIBLE
                binding.entrustAmountValue.visibility = View.VISIBLE
            }
            binding.entrustAmountValue.text = value
        }

    init {
        binding.entrustPrice.text = LocalizedTexts.M7() + LocalizedTexts.M4()
        binding.entrustAmount.text = LocalizedTexts.Q7() + LocalizedTexts.M4()
    }
}
