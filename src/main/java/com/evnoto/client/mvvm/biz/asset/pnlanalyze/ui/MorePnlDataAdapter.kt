/*
 * Binds one RecentItemData per list cell. Even and odd positions get a different border and start
 * padding. Each cell's title comes from its position. The profit amount and profit rate are shown
 * with a forced sign, two decimals and an up or down color. Missing values show "--".
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView
import com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity.RecentItemData
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal
import java.math.RoundingMode

class MorePnlDataAdapter : BaseQuickAdapter<RecentItemData, BaseViewHolder>(R.layout.item_more_recent_pnl_data) {

    override fun convert(helper: BaseViewHolder, data: RecentItemData?) {
        val resources = helper.itemView.context.resources
        // With the dialog's two-column grid, even positions are left cells: they show the border
        // and get no padding. Odd positions hide the border and get a dp_24 start inset.
        if (helper.layoutPosition % 2 == 0) {
            helper.setVisible(R.id.border_view, true)
            helper.itemView.setPaddingRelative(0, 0, 0, 0)
        } else {
            helper.setVisible(R.id.border_view, false)
            helper.itemView.setPaddingRelative(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
        }
        // The title depends only on position and not on data, so the list order must match the
        // order in getPeriodTitle.
        helper.setText(R.id.tv_pnl_title, getPeriodTitle(helper.layoutPosition))

        val amountTv = helper.getView<BoldNumericalTextView>(R.id.tv_amount)
        amountTv.needPositiveSign = true
        amountTv.setValueWithScale(data?.recentPnl?.toPlainString() ?: "--", 2, false)

        // 收益率
        val amountRateTv = helper.getView<NumericalTextView>(R.id.tv_amount_rate)
        amountRateTv.needPositiveSign = true
        amountRateTv.setShowAsPercent(true)
        amountRateTv.setValueWithScale(data?.recentPnlRate?.toPlainString() ?: "--", 2, false)

        // The rate is truncated to four decimals before the sign test. For example, -0.00004
        // becomes 0.0000 and is colored up. A null rate is treated as zero, which also counts as
        // up.
        if ((data?.recentPnlRate?.setScale(4, RoundingMode.DOWN) ?: BigDecimal.ZERO) >= BigDecimal.ZERO) {
            amountRateTv.setTextColor(j.q(amountRateTv.context, R.attr.upColor))

        } else {
            amountRateTv.setTextColor(j.q(amountRateTv.context, R.attr.downColor))
        }

        // The unit label is fixed and does not depend on the data.
        helper.setText(R.id.tv_amount_unit, "USDT")
    }


    /**
     * Positions 0 to 7 each get their own localized title. Any other position, including a
     * negative one, gets the ma() fallback.
     */
    fun getPeriodTitle(position: Int): String {
        return when (position) {
            0 -> {
                LocalizedTexts.Ia()
            }
            1 -> {
                LocalizedTexts.oa()
            }
            2 -> {
                LocalizedTexts.la()
            }
            3 -> {
                LocalizedTexts.na()
            }
            4 -> {
                LocalizedTexts.pa()
            }
            5 -> {
                LocalizedTexts.ia()
            }
            6 -> {
                LocalizedTexts.ja()
            }
            7 -> {
                LocalizedTexts.ka()
            }
            else -> {
                LocalizedTexts.ma()
            }
        }
    }
}
