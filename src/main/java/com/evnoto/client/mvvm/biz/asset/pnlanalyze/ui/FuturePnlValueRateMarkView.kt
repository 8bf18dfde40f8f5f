/*
 * Chart marker for a highlighted point. The override c reads the highlighted entries and fills in
 * the date from the first entry's data. It fills the profit value and the rate from the entries at
 * indexes stored in view tags. Each figure is coloured by its sign. Scale and currency also come
 * from tags, which the chart owner must set beforehand. valueVisible and rateVisible hide either
 * line, and getOffset places the marker centred above the point.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import com.github.mikephil.charting.highlight.Highlight as d
import com.github.mikephil.charting.utils.MPPointF as e

class FuturePnlValueRateMarkView(context: Context?) : MarkerView(context, R.layout.marker_view_future_value_rate_pnl) {

    companion object {
        private const val Y_GAP_DP = 10f
    }

    /**
     * These are bound by initViews in init, so the layout must contain these ids before c runs.
     */
    private lateinit var mTvDate: TextView
    private lateinit var mTvPnlValue: BoldNumericalTextView

    private lateinit var mTvPnlRateValue: BoldNumericalTextView

    var valueVisible = true
    var rateVisible = true

    init {
        initViews()
    }

    override fun c(e: MutableList<Entry>, highlight: d) {
        // Empty lists and candle entries return at once. The old text stays, and super.c is
        // skipped.
        if (e.isEmpty() || e[0] is CandleEntry) return
        val date = e.get(0).data;
        // Only Long data is formatted; anything else leaves the previous date text.
        if (date is Long) mTvDate.text = DateTimeHelper.h(date, "UTC")

        // Unset tags fall back to scale 8 and an empty currency. A tag of another type makes the
        // cast throw.
        val scale = if (getTag(R.id.tag_fnl_marker_view_scale) != null) getTag(R.id.tag_fnl_marker_view_scale) as Int else 8
        val currency = if (getTag(R.id.tag_fnl_marker_view_currency) != null) getTag(R.id.tag_fnl_marker_view_currency) as String else ""

        if (valueVisible) {
            // A missing or out-of-range index leaves the old text in place, yet the view is still
            // shown below.
            val idx: Int? = getTag(R.id.tag_fnl_value_dateset_index) as? Int
            if (idx != null && idx >= 0 && idx < e.size) {
                mTvPnlValue.setValueWithScale(e[idx].y.toString(), scale, false)
                // The sign is read back from the displayed string rather than from the raw y.
                val value = mTvPnlValue.displayValue.toDouble()
                if (value >= 0) {
                    mTvPnlValue.setTextColor(j.q(context, R.attr.upColor))
                } else {
                    mTvPnlValue.setTextColor(j.q(context, R.attr.downColor))
                }
                mTvPnlValue.setSuffix(currency)
            }
        }
        mTvPnlValue.visibility = if (valueVisible) View.VISIBLE else View.GONE

        if (rateVisible) {
            val idx: Int? = getTag(R.id.tag_fnl_rate_dateset_index) as? Int
            if (idx != null && idx >= 0 && idx < e.size) {
                // y is a percent figure, so 12.5 becomes "0.125" before it goes to a view set to
                // show percent.
                mTvPnlRateValue.setValueForced((e[idx].y / 100).toString(), false)
                val rate = mTvPnlRateValue.displayValue.toDouble()
                if (rate >= 0) {
                    mTvPnlRateValue.setTextColor(j.q(context, R.attr.upColor))
                } else {
                    mTvPnlRateValue.setTextColor(j.q(context, R.attr.downColor))
                }
            }
        }
        mTvPnlRateValue.visibility = if (rateVisible) View.VISIBLE else View.GONE

        super.c(e, highlight)
    }

    fun initViews() {
        mTvDate = findViewById(R.id.tv_date)
        mTvPnlValue = findViewById<BoldNumericalTextView>(R.id.tv_pnl_value).apply {
            setNeedPositiveSign(true)
        }
        mTvPnlRateValue = findViewById<BoldNumericalTextView>(R.id.tv_pnl_rate_value).apply {
            setNeedPositiveSign(true)
            setShowAsPercent(true)
        }
    }

    /**
     * For a 200x80 marker, the offset is 100 to the left and 80 plus the gap upward.
     */
    override fun getOffset(): e {
        // center the marker horizontally and place it above the point with a gap
        return e((-(width / 2)).toFloat(), (-height - j.c(context, Y_GAP_DP)).toFloat())
    }
}
