/*
 * Builds the extra content for a profit-sharing dialog. The lazily inflated binding supplies the
 * root view through createExtraView. onViewCreated then reads the EarnProfitsInfo argument,
 * formats total and yesterday profit as signed USDT strings, and fills in the labels, values,
 * colours and a timestamp.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.evnoto.client.databinding.ViewEarnProfitsShareBinding
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as j
import java.math.BigDecimal

@SuppressLint("SetTextI18n")
class EarnProfitsShareDialog : BaseShareDialog() {

    /**
     * Inflated on first access, whether that comes from createExtraView or onViewCreated, so both
     * work on the same binding; mode NONE adds no locking.
     */
    val binding: ViewEarnProfitsShareBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewEarnProfitsShareBinding.inflate(LayoutInflater.from(activity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shareInfo = arguments?.getParcelable<EarnProfitsInfo>("SHARE_INFO_KEY")

        // The profit is turned into text and parsed as a BigDecimal before formatting, then
        // assembled as plus sign, formatted number and USDT with no space between them.
        val valueProfits = "+" + LocalizedNumberFormatter.w(shareInfo?.totalProfit.toString()
            .let { BigDecimal(it) }) + "USDT"

        val valueYesterdayProfits = "+" + LocalizedNumberFormatter.w(shareInfo?.yesterdayProfit.toString()
            .let { BigDecimal(it) }) + "USDT"


        binding.apply {
            earnProfit.text = com.microsoft.clarity.t8.LocalizedTexts.f1()
            earnProfitValue.text = valueProfits
            earnProfitValue.setTextColor(j.q(context, com.evnoto.R.attr.upColor))

            yesterdayEarnProfit.text = com.microsoft.clarity.t8.LocalizedTexts.g1()
            yesterdayEarnProfitValue.text = valueYesterdayProfits
            yesterdayEarnProfitValue.setTextColor(j.q(context, com.evnoto.R.attr.upColor))

            datetimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.L8()
            // Stamped with the clock time at view creation, not with any time taken from the share
            // info.
            datetime.text =
                DateTimeHelper.j(System.currentTimeMillis(), null)
        }

    }


    override fun createExtraView(): View = binding.root
}
