/*
 * Builds a fixed number of OrderBookItem rows below a bid/ask title header and fills them from
 * paired depth entries; a depth chart in the same layout is fed separately. setDepthData first
 * schedules a text-size fit, then writes each row from the pair at the same index, with "--"
 * placeholders where no entry exists. The fit measures a reference string against the first row's
 * free width and applies one size to every row, kept between sp_6 and sp_12.
 */
package com.evnoto.client.mvvm.biz.kline.view

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evnoto.R
import com.evnoto.client.R.styleable
import com.evnoto.client.databinding.ViewKlineOrderBookBinding
import com.evnoto.client.mvp.model.entity.transaction.DepthEntity
import kotlin.math.abs

/**
 * 使用 View 绘制 OrderBook 盘口
 */
class OrderBookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val items: MutableList<OrderBookItem> by lazy { mutableListOf() }
    val minTextSize = resources.getDimension(R.dimen.sp_6)
    val maxTextSize = resources.getDimension(R.dimen.sp_12)


    private val binding =
        ViewKlineOrderBookBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_kline_order_book, this, true))

    init {
        // 自定义参数
        var defaultLineCount = 25
        attrs?.let {
            val array = context.obtainStyledAttributes(it, styleable.OrderBookView)
            // Index 0 of the OrderBookView styleable sets the row count; without attrs the default
            // of 25 is kept.
            defaultLineCount = array.getInt(0, defaultLineCount)
            array.recycle()
        }
        this.orientation = VERTICAL
        this.layoutDirection = LAYOUT_DIRECTION_LTR
        binding.buyTitle.text = com.microsoft.clarity.t8.LocalizedTexts.C4()
        binding.sellTitle.text = com.microsoft.clarity.t8.LocalizedTexts.r8()
        addItems(defaultLineCount)
    }

    // 自动调整字号大小
    fun autoFitText(referenceText: String?) {
        if (referenceText.isNullOrEmpty()) return
        // 延后执行以保证Layout已完成
        items.first().post {
            fitTextSize(referenceText)
        }
    }

    // 调整为合适的文字大小
    private fun fitTextSize(referenceText: String) {
        val paint = items.first().getTextPaint()
        val availableWidth = items.first().getTextAvailableWidth()
        val textWidth = paint.measureText(referenceText)
        if (textWidth <= 0f || availableWidth <= 0) return

        // Example: a 30px text size, a 200px reference width and 150px of free width give a scale
        // of 0.75 and a size of 22.5px, which is then clamped to the sp_6..sp_12 range.
        val scale = availableWidth / textWidth
        val newTextSize = (paint.textSize * scale)
            .coerceAtLeast(minTextSize)
            .coerceAtMost(maxTextSize)

        // Differences of 1px or less are ignored, so small measuring differences do not resize
        // every row.
        if (abs(paint.textSize - newTextSize) > 1f) {
            for (item in items) {
                item.setTextSize(newTextSize)
            }
        }
    }

    // 添加 items 到容器中
    fun addItems(defaultLineCount: Int) {
        for (i in 0 until defaultLineCount) {
            val item = OrderBookItem(context)
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                height = resources.getDimension(R.dimen.dp_25).toInt()
                marginStart = resources.getDimension(R.dimen.dp_15).toInt()
                marginEnd = resources.getDimension(R.dimen.dp_15).toInt()
            }
            item.layoutParams = lp
            item.setBidRow("--", "--", 0f)
            // Empty ask rows start at progress 100 and empty bid rows at 0, the same defaults
            // setDepthData uses for missing entries.
            item.setAskRow("--", "--", 100f)
            this.addView(item)
            items.add(item)
        }
    }

    /**
     * 动态更新数据
     */
    fun setDepthData(dataList: List<Pair<DepthEntity?, DepthEntity?>>?, referenceText: String?) {
        // 自动调整字号
        autoFitText(referenceText)

        val count = items.size
        for (index in 0 until count) {
            // A null list or an index past its end gives a null pair, so that row shows
            // placeholders. Entries beyond the row count are not shown.
            val pair = dataList?.getOrNull(index)
            val buy = pair?.first
            val sell = pair?.second
            items[index].setBidRow(buy?.showQty ?: "--", buy?.showPrice ?: "--", buy?.progress ?: 0f)
            items[index].setAskRow(sell?.showQty ?: "--", sell?.showPrice ?: "--", sell?.progress ?: 100f)
        }
    }

    /**
     * 深度图数据
     */
    fun updateDepthMap(
        dataList: Pair<List<DepthEntity>, List<DepthEntity>>?, realPricePrecision: Int, realQtyPrecision: Int
    ) {
        binding.depthMapView.setData(
            dataList?.first ?: arrayListOf(),
            dataList?.second ?: arrayListOf(),
            realPricePrecision,
            realQtyPrecision
        )
    }
}
