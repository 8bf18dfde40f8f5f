/*
 * Shows a centered dialog with a title, one positive button and up to three labelled USDT amounts,
 * and fills a row only when its amount was passed in. The three amounts are fixed when the dialog
 * is constructed. createContentView creates the view binding. onViewCreated reads that binding to
 * set each label's text and each value's text and color. onDestroyView clears it, so the views are
 * not held past their lifetime.
 */
package com.evnoto.client.mvvm.biz.asset.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.evnoto.R
import com.evnoto.client.databinding.DialogPnlAnalysisDetailBinding
import com.evnoto.uicomponents.dialog.BaseCenterDialog
import com.microsoft.clarity.ik.c
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal

/**
 * 统计周期盈亏详情弹窗
 */
class PeriodPnlAnalysisDetailDialog(
    private val title: String,
    private val firstAmount: BigDecimal?,
    private val secondAmount: BigDecimal?,
    private val thirdAmount: BigDecimal?
) : BaseCenterDialog() {

    /**
     * Set only between createContentView and onDestroyView and null outside that span, so the
     * apply block below does nothing if the view is already gone.
     */
    private var binding: DialogPnlAnalysisDetailBinding? = null

    override fun createContentView(): View {
        binding = DialogPnlAnalysisDetailBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        // The non-null assertion holds because the binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(title)
        setButtonMode(false, 0)
        setPositiveText(LocalizedTexts.P4())
        setCancelable(true)

        binding?.apply {
            // 仅在传入参数不为空时显示
            if (firstAmount != null) {
                totalPnlLabel.isVisible = true
                totalPnlLabel.text = LocalizedTexts.Br()
                // The amount goes to c.e with the arguments 2, true and true, and the USDT suffix
                // is then appended to the result.
                totalPnlValue.text = "${c.e(firstAmount, 2, true, true)} USDT"
                totalPnlValue.setTextColor(
                    firstAmount.let {
                        c.c(it, totalPnlValue.context, 2)
                    } ?: j.q(totalPnlValue.context, R.attr.textPrimaryColor)
                )
            } else {
                // Only the label's visibility changes here; the value view is left as the layout
                // defines it.
                totalPnlLabel.isVisible = false
            }

            // Repeats the first row's steps for secondAmount and the spot views.
            if (secondAmount != null) {
                spotPnlLabel.isVisible = true
                spotPnlLabel.text = LocalizedTexts.Fr()
                spotPnlValue.text = "${c.e(secondAmount, 2, true, true)} USDT"
                spotPnlValue.setTextColor(
                    secondAmount.let {
                        c.c(it, spotPnlValue.context, 2)
                    } ?: j.q(spotPnlValue.context, R.attr.textPrimaryColor)
                )
            } else {
                spotPnlLabel.isVisible = false
            }

            // Repeats the same steps for thirdAmount and the contract views.
            if (thirdAmount != null) {
                contractPnlLabel.isVisible = true
                contractPnlLabel.text = LocalizedTexts.Cr()
                contractPnlValue.text = "${c.e(thirdAmount, 2, true, true)} USDT"
                contractPnlValue.setTextColor(
                    thirdAmount.let {
                        c.c(it, contractPnlValue.context, 2)
                    } ?: j.q(contractPnlValue.context, R.attr.textPrimaryColor)
                )
            } else {
                contractPnlLabel.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before the superclass call, so no reference to the destroyed
        // views remains, and a later createContentView inflates a fresh binding.
        binding = null
        super.onDestroyView()
    }
}
