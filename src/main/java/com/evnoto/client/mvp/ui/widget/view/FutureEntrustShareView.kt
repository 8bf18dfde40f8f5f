/*
 * Fills a share card for a futures entrust from a FutureEntrustShareInfo. The view inflates its
 * binding into itself and sets fixed price labels at construction. showShareData then writes the
 * timestamp, direction, pair name, return rate and close and entry prices, and writes the income
 * line last. Profit colors come from getReturnColor, which picks upColor or downColor from a sign
 * flag. buildColoredText splits a two-part label into a themed part and a white part.
 */
package com.evnoto.client.mvp.ui.widget.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evnoto.R
import com.evnoto.client.databinding.ViewFutureEntrustShareBinding
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareInfo
import com.microsoft.clarity.bn.DisplayTextHelper
import com.microsoft.clarity.ik.b
import com.microsoft.clarity.ik.c
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmOverloads

class FutureEntrustShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child. It must
     * stay above the init block, because Kotlin runs initializers and init blocks in source order
     * and setDefaultLabels reads it.
     */
    val entrustShareBinding = ViewFutureEntrustShareBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {
        setDefaultLabels()
    }

    /**
     * showShareData never writes these two labels, so the texts set here at construction stay for
     * the view's lifetime.
     */
    fun setDefaultLabels() {
        entrustShareBinding.apply {
            tvPriceLabel.text = LocalizedTexts.Q9()
            tvEntryPriceLabel.text = LocalizedTexts.R9()
        }
    }

    fun setIncomeAmount(
        incomeAmount: BigDecimal,
        incomeAmountScale: Int,
        incomeAmountUnit: String
    ) {
        // RoundingMode.DOWN truncates toward zero before the sign test. With scale 2, 12.3456
        // becomes 12.34 and -12.3456 becomes -12.34, while -0.001 becomes 0.00 and so counts as
        // positive.
        val roundIncomeAmountScale =
            incomeAmount.setScale(incomeAmountScale, RoundingMode.DOWN)
        // Zero counts as positive, so a zero amount gets a '+' prefix and upColor. This flag is
        // independent of the return-rate sign used in showShareData.
        val isReturnValuePositive = roundIncomeAmountScale >= BigDecimal.ZERO
        val returnValueStr =
            if (isReturnValuePositive) "+" + c.d(roundIncomeAmountScale) else {
                c.d(roundIncomeAmountScale)
            }

        entrustShareBinding.tvReturnValue.setTextColor(getReturnColor(isReturnValuePositive))
        entrustShareBinding.tvReturnValue.text =
            StringBuilder(LocalizedNumberFormatter.l(returnValueStr))
                .append(" ")
                .append(incomeAmountUnit)
    }

    fun getReturnColor(isPositive: Boolean): Int {
        return if (isPositive) j.q(
            context,
            R.attr.upColor
        ) else j.q(context, R.attr.downColor)
    }

    /**
     * The span split is firstPart.length inside the joined text, so the colors line up only while
     * TextHelper.j puts firstPart unchanged at the start. The remainder always gets the white
     * color resource, whatever the theme.
     */
    fun buildColoredText(firstPart: String, lastPart: String, i: Int): CharSequence {
        val fullText = TextHelper.j(firstPart, lastPart)
        val spannableString = SpannableString(fullText)

        val firstColor = ForegroundColorSpan(j.q(context, i))
        val lastColor =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.white))

        spannableString.setSpan(
            firstColor,
            0,
            firstPart.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            lastColor,
            firstPart.length,
            fullText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun showShareData(shareData: FutureEntrustShareInfo) {
        // A createTime of 0 is treated as unset and the current time is shown instead.
        entrustShareBinding.tvShareTimestampLabel.text = LocalizedTexts.fh()
        entrustShareBinding.tvShareTimestamp.text =
            DateTimeHelper.t(if (shareData.createTime == 0L) System.currentTimeMillis() else shareData.createTime)

        // This sign only colors tvReturnRate. The income line computes its own sign, so the two
        // texts can show different colors.
        val isPositive = shareData.returnRate >= BigDecimal.ZERO
        setContractDirection(shareData)
        entrustShareBinding.apply {
            tvContractTransactionPair.text = TextHelper.o(
                c.a(shareData.symbolDisplayName)
            )

            tvReturnRate.setTextColor(getReturnColor(isPositive))
            tvReturnRate.text =
                b.m(shareData.returnRate, true, false)

            // When averageClosePrice is null, the let yields null and c.a receives null. Otherwise
            // the value is formatted with priceScale and prefixed with '$'.
            tvClosePrice.text = c.a(
                shareData.averageClosePrice?.let { value ->
                    DisplayTextHelper.b(
                        "$" + c.f(
                            value,
                            shareData.priceScale, false, false
                        )
                    )
                }
            )

            tvEntryPrice.text = c.a(
                shareData.averageEntryPrice?.let { value ->
                    DisplayTextHelper.b(
                        "$" + c.f(
                            value,
                            shareData.priceScale, false, false
                        )
                    )
                }
            )
        }
        setIncomeAmount(
            shareData.returnValue,
            shareData.returnValueScale,
            shareData.unit
        )
    }

    /**
     * Side 2 gives LocalizedTexts.pw() in upColor, and side 4 gives LocalizedTexts.nw() in
     * downColor. Any other value shows '--' in textSecondaryColor, and each case appends
     * leverage.toString() joined with 'X'.
     */
    private fun setContractDirection(shareData: FutureEntrustShareInfo) {
        entrustShareBinding.tvShareContractDirection.text = "--"
        val leverage = TextHelper.e(shareData.leverage.toString(), "X")
        when (shareData.side) {
            2 -> {
                entrustShareBinding.tvShareContractDirection.text =
                    buildColoredText(
                        LocalizedTexts.pw(),
                        leverage, R.attr.upColor
                    )
            }

            4 -> {
                entrustShareBinding.tvShareContractDirection.text =
                    buildColoredText(
                        LocalizedTexts.nw(),
                        leverage, R.attr.downColor
                    )
            }

            else -> {
                entrustShareBinding.tvShareContractDirection.text =
                    buildColoredText("--", leverage, R.attr.textSecondaryColor)
            }
        }
    }

    /**
     * INVISIBLE keeps the four price views' layout space, so the card does not shift when prices
     * are hidden.
     */
    fun setPriceVisible(isVisible: Boolean) {
        entrustShareBinding.tvPriceLabel.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        entrustShareBinding.tvClosePrice.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        entrustShareBinding.tvEntryPriceLabel.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        entrustShareBinding.tvEntryPrice.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Uses GONE, unlike setPriceVisible, so the income line gives up its space when hidden.
     */
    fun setIncomeAmountVisible(isVisible: Boolean) {
        entrustShareBinding.tvReturnValue.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
