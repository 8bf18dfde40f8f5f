/*
 * Shows a share dialog for one spot currency's profit and loss, built on BaseShareDialog. The base
 * class takes the inflated binding root as extra content and a one-entry tag list, and reports tag
 * toggles back through onTagCheckedChanged, where position 0 hides or shows the absolute PnL
 * value. onViewCreated reads a SpotCurrencyPNLShareInfo from the arguments and dismisses when it
 * is absent. Otherwise it fills the card, adds a caption above the share selector and sets the
 * page indicator to four pages.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evnoto.R
import com.evnoto.client.databinding.ViewSpotCurrencyPnlShareBinding
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.TextHelper
import com.zhpan.indicator.IndicatorView
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode

class SpotCurrencyPNLShareDialog : BaseShareDialog() {
    /**
     * Inflated once on first use, with no parent and no locking, so createExtraView and
     * onViewCreated share one view and must both run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewSpotCurrencyPnlShareBinding.inflate(
            LayoutInflater.from(activity)
        )
    }

    override fun getTagList(): MutableList<TagItem> {
        return mutableListOf(
            TagItem(0, com.microsoft.clarity.t8.LocalizedTexts.yt(), true),
        )
    }

    override fun createExtraView(): View {
        return binding.root
    }

    override fun onTagCheckedChanged(position: Int, checked: Boolean) {
        when (position) {
            // The first tag toggles whether the absolute PnL value is shown
            0 -> {
                binding.pnlValue.visibility = if(checked) View.VISIBLE else View.GONE
            }
        }
    }

    override fun isTipsVisible(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments lack the info under SHARE_INFO_KEY, the dialog closes at once and
        // nothing below runs.
        val data = arguments?.getParcelable<SpotCurrencyPNLShareInfo>("SHARE_INFO_KEY") ?: run {
            dismiss()
            return
        }
        binding.apply {
            currency.text = data.currencyName
            currencyFullName.text = data.currencyFullName
            pnlRate.text = data.incomeRate
            pnlValue.text = data.income
            pnlRate.setTextColor(data.incomeColor)
            pnlValue.setTextColor(data.incomeColor)

            datetimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.L8()
            // Stamps the moment the dialog is shown, not a time carried in the share data.
            datetime.text = DateTimeHelper.j(System.currentTimeMillis(), null)

            costPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Z()
            // The price string must parse as a BigDecimal or this throws NumberFormatException;
            // the formatted value gets a literal dollar sign in front.
            costPrice.text = "$${LocalizedNumberFormatter.x(BigDecimal(data.costPrice), data.scale)}"

            curPriceTitle.text = com.microsoft.clarity.t8.LocalizedTexts.u6()
            curPrice.text = "$${LocalizedNumberFormatter.x(BigDecimal(data.curPrice), data.scale)}"
        }

        // Adds a text line above the share option selector
        val otherContentWrap = view.findViewById<ConstraintLayout>(R.id.layout_operation)
        // Constrained to the top of shareInfoSelectLayout and the parent's start, so that view
        // must be a child of layout_operation for the caption to land above it.
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomToTop = R.id.shareInfoSelectLayout
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = TextHelper.l(context, 16f)
            bottomMargin = TextHelper.l(context, 8f)
        }.let {lp ->
            TextView(getActivity()).apply {
                    text = com.microsoft.clarity.t8.LocalizedTexts.xt()
                    setTextColor(ContextCompat.getColor(context, R.color.gray_5))
                    textSize = 14f
                }.let {
                    otherContentWrap.addView(it, lp)
                }
        }

        val indicatorView = view.findViewById<IndicatorView>(R.id.indicator_layout)
        // Calls notifyDataChanged after setting the page size so the indicator picks up the new
        // count.
        indicatorView.setPageSize(4)
        indicatorView.notifyDataChanged()
    }

}
