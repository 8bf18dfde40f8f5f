/*
 * One horizontal history row of up to three texts. bindItem picks a single colour attribute and a
 * single text size from isLastPrice and applies them to each text it shows. It hides the middle
 * text when label2 is empty.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.evnoto.R
import com.evnoto.client.databinding.ViewFeeFundHistoryBinding
import com.jess.arms.utils.ArmsUtils as j
class FeeFundHistoryItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        orientation = HORIZONTAL
    }

    val binding = ViewFeeFundHistoryBinding.bind(inflate(context, R.layout.view_fee_fund_history, this))

    fun bindItem(isLastPrice: Boolean, label1: String, label2: String, label3: String) {
        // isLastPrice chooses textSecondaryColor with size 10, otherwise textTitleColor with size
        // 12. Both are set on every call, so no style from an earlier bind stays behind.
        val textColor = j.q(context, if (isLastPrice) R.attr.textSecondaryColor else R.attr.textTitleColor)
        val textSize = if (isLastPrice) 10f else 12f
        binding.timeText.apply {
            setTextColor(textColor)
            setTextSize(textSize)
            setText(label1)
        }
        if (label2.isEmpty()) {
            binding.feeFundPnlText.visibility = View.GONE
        } else {
            binding.feeFundPnlText.visibility = View.VISIBLE
            binding.feeFundPnlText.apply {
                setTextColor(textColor)
                setTextSize(textSize)
                setText(label2)
            }
        }
        binding.feeFundText.apply {
            setTextColor(textColor)
            setTextSize(textSize)
            setText(label3)
        }
    }
}
