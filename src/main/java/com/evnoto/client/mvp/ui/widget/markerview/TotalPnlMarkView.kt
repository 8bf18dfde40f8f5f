/*
 * Chart marker popup for profit-and-loss charts that fills its bound layout from the highlighted
 * entry. Candle entries only set the top label from the candle's high. Other entries take scale
 * and currency from view tags and fill labels, date and three values by the type of the entry's
 * data: detail entities get colors derived from each value, trend DTOs get the theme color
 * textWhite. setIsMonthly should be called before a highlight, since it picks the date pattern and
 * the timestamp flag. getOffset places the popup centered above the touched point.
 */
package com.evnoto.client.mvp.ui.widget.markerview

import android.content.Context
import android.view.LayoutInflater
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.evnoto.R
import com.evnoto.client.databinding.MarkerViewTotalPnlBinding
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalPnlDailyDetailEntity
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.TotalTrendListDTO
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ik.e
import com.microsoft.clarity.ik.f
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import com.github.mikephil.charting.highlight.Highlight as d
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils as i

class TotalPnlMarkView : MarkerView {
    private val binding: MarkerViewTotalPnlBinding
    /**
     * Default false gives the "yyyy-MM-dd" pattern and getTimeStamp(true).
     */
    private var monthly = false

    constructor(context: Context?) : super(context, R.layout.marker_view_total_pnl) {
        binding = MarkerViewTotalPnlBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setIsMonthly(monthly: Boolean) {
        this.monthly = monthly
    }

    override fun b(entry: Entry, highlight: d) {
        val candleEntry: CandleEntry? = entry as? CandleEntry

        if (candleEntry != null) {
            // Only this label is written here; the date and value views keep the text from the
            // previous highlight.
            binding.tvTotalPnlLabel.text = i.h(candleEntry.high, 0, true)
        } else {
            // Without tags, scale falls back to 8 and currency to empty, so each value then ends
            // in a single space.
            val scale = getTag(R.id.tag_fnl_marker_view_scale) as Int? ?: 8
            val currency: String = getTag(R.id.tag_fnl_marker_view_currency) as String? ?: ""

            // The two type checks are separate; data of neither type leaves all texts unchanged.
            if (entry.data is TotalPnlDailyDetailEntity) {
                binding.tvTotalPnlLabel.text = LocalizedTexts.Ir()
                binding.tvSpotPnlLabel.text = LocalizedTexts.Fr()
                binding.tvContractPnlLabel.text = LocalizedTexts.Cr()
                val data = entry.data as TotalPnlDailyDetailEntity
                binding.tvDate.text =
                    DateTimeHelper.d(data.getTimeStamp(!monthly), if (monthly) "yyyy-MM" else "yyyy-MM-dd")
                val mContext = binding.tvTotalPnlValue.context
                binding.tvTotalPnlValue.text =
                    data.totalProfit.e(scale, false, true) + " " + currency
                // The color comes from the same value and scale as the text above.
                binding.tvTotalPnlValue.setTextColor(data.totalProfit.c(mContext, scale))
                val mContext1 = binding.tvSpotPnlValue.context
                binding.tvSpotPnlValue.text =
                    data.spotProfit.e(scale, false, true) + " " + currency
                binding.tvSpotPnlValue.setTextColor(data.spotProfit.c(mContext1, scale))
                val mContext2 = binding.tvContractPnlValue.context
                binding.tvContractPnlValue.text =
                    data.contractProfit.e(scale, false, true) + " " + currency
                binding.tvContractPnlValue.setTextColor(data.contractProfit.c(mContext2, scale))
            }


            if (entry.data is TotalTrendListDTO) {
                binding.tvTotalPnlLabel.text = LocalizedTexts.Br()
                binding.tvSpotPnlLabel.text = LocalizedTexts.Gr()
                binding.tvContractPnlLabel.text = LocalizedTexts.Dr()
                val data = entry.data as TotalTrendListDTO
                binding.tvDate.text = DateTimeHelper.d(data.timeStamp, "yyyy-MM-dd")
                binding.tvTotalPnlValue.text =
                    data.totalProfit.f(scale, false) + " " + currency
                // Trend values all take one theme color, not a color derived from the value.
                binding.tvTotalPnlValue.setTextColor(j.q(binding.tvTotalPnlValue.context, R.attr.textWhite))

                binding.tvSpotPnlValue.text =
                    data.spotProfit.f(scale, false) + " " + currency
                binding.tvSpotPnlValue.setTextColor(j.q(binding.tvSpotPnlValue.context, R.attr.textWhite))

                binding.tvContractPnlValue.text =
                    data.contractProfit.f(scale, false) + " " + currency
                binding.tvContractPnlValue.setTextColor(j.q(binding.tvContractPnlValue.context, R.attr.textWhite))

            }
        }
        // Called after the views are updated, so the base class works with the filled layout.
        super.b(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Width 200 and height 80 give x -100, centering it, and y -80 less the extra value from
        // j.c.
        return MPPointF((-(width / 2)).toFloat(), (-height - j.c(context, 10f)).toFloat())
    }

}
