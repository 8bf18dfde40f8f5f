/*
 * Binds AnalysisCalendarEntity items into list rows. BaseQuickAdapter calls convert once per row.
 * Each row gets a UTC month label from time and the pnl value with a forced sign at two decimals.
 * The value is coloured up, down, or tertiary when it would show as zero.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.AnalysisCalendarEntity
import com.evnoto.uicomponents.text.FontTextView
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.DateTimeHelper
import com.jess.arms.utils.ArmsUtils as j
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Monthly pnl adapter
 */
class MonthlyPnlAdapter(val datas: List<AnalysisCalendarEntity>,
                        val layoutResId: Int = R.layout.item_mothly_pnl_layout)
    : BaseQuickAdapter<AnalysisCalendarEntity, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: AnalysisCalendarEntity) {

        helper.getView<FontTextView>(R.id.tv_month_time_title).run {
            // The month title is formatted in UTC from the item's time.
            text = DateTimeHelper.y(item.time, "UTC")
        }

        helper.getView<NumericalTextView>(R.id.tv_pnl_value).run {
            setNeedPositiveSign(true)
            setValueWithScale(item.pnlData, 2 /*保留2位小数*/, false)
            val associateValue = item.pnlData
            // The value from e.G is cut to two decimals toward zero before the comparison. So
            // 0.004 and -0.009 both become zero and get the tertiary colour, which matches the
            // two-decimal text.
            val resultVal = e.G(associateValue).setScale(2 , RoundingMode.DOWN)
            val comparedResult = resultVal.compareTo(BigDecimal.ZERO)
            if (comparedResult == 0) {
                setTextColor(j.q(context, R.attr.textTertiaryColor))
            } else if (comparedResult > 0) {
                setTextColor(j.q(context, R.attr.upColor))
            } else setTextColor(j.q(context, R.attr.downColor))
        }
    }
}
