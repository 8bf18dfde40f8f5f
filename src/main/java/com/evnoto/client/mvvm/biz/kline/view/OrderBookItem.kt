/*
 * Shows one order book line, with the bid quantity, price and progress bar on one side and the ask
 * on the other, inflated from a single item layout. The layout direction is forced to
 * left-to-right, so the sides keep their places under right-to-left locales. The owning view fills
 * rows through setBidRow and setAskRow. It also reads the bid quantity paint and the bid bar width
 * to work out one text size, then pushes that size back with setTextSize.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.databinding.ItemKlineOrderBookBinding

/**
 * 一个 item 封装所有逻辑
 */
class OrderBookItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        ItemKlineOrderBookBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_kline_order_book, this, true))

    init {
        this.layoutDirection = LAYOUT_DIRECTION_LTR
    }


    // 获取文本可用宽度
    fun getTextAvailableWidth(): Float {
        // Free width is the bid bar width minus a fixed dp_15 inset. Before layout the bar width
        // is 0, so the result is negative.
        return binding.buyProgress.width - resources.getDimension(R.dimen.dp_15)
    }

    fun getTextPaint(): TextPaint {
        return binding.buyQtyText.paint
    }

    fun setBidRow(qty: String, price: String, progress: Float) {
        // 数据与 progress 值不一致时才更新
        if (binding.buyProgress.progress != progress) {
            binding.buyProgress.setProgress(progress)
        }
        if (binding.buyQtyText.text.toString() != qty) {
            binding.buyQtyText.text = qty
        }
        if (binding.buyPriceText.text.toString() != price) {
            binding.buyPriceText.text = price
        }
    }

    fun setAskRow(qty: String, price: String, progress: Float) {
        if (binding.sellProgress.progress != progress) {
            binding.sellProgress.setProgress(progress)
        }
        if (binding.sellQtyText.text.toString() != qty) {
            binding.sellQtyText.text = qty
        }
        if (binding.sellPriceText.text.toString() != price) {
            binding.sellPriceText.text = price
        }
    }

    fun setTextSize(textSize: Float) {
        // All four texts take the same size in pixels, the unit measured from getTextPaint.
        binding.buyQtyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.buyPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.sellQtyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.sellPriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
