/*
 * Fills a share card for a futures position from a FuturePositionShareInfo whose amounts arrive as
 * strings. showShareData returns early on null, then looks up the symbol through
 * ContractSharedData.p0 to get the display name and scales. It writes the pair name, direction,
 * return rate, income and timestamps, and for held positions it also writes prices. setTimestamps
 * switches between a current-time layout and a history layout with create and update times, and
 * the held-position block that runs after it overwrites any price texts it set. getReturnColor and
 * buildColoredText supply the sign colors and the two-colored direction label.
 */
package com.evnoto.client.mvp.ui.widget.view

import android.annotation.SuppressLint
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
import com.evnoto.client.databinding.ViewFuturePositionShareBinding
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.bn.PercentSignFormatter
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractSharedData
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.t8.LocalizedTexts
import kotlin.jvm.JvmOverloads

class FuturePositionShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above init, because Kotlin runs initializers in source order and setDefaultLabels
     * reads this binding.
     */
    val positionShareBinding = ViewFuturePositionShareBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {

        setDefaultLabels()
    }

    fun setDefaultLabels() {
        positionShareBinding.apply {
            tvPriceLabel.text = LocalizedTexts.Xj()
        }
    }

    /**
     * showShareData当前仓位数据
     */
    @SuppressLint("SetTextI18n")
    fun showShareData(
        shareData: FuturePositionShareInfo?
    ) {

        // A null share leaves every bound view as it was, with nothing cleared or hidden.
        if (shareData == null) {
            return
        }

        positionShareBinding.groupNormalShare.visibility = View.VISIBLE

        val symbolEntity = ContractSharedData.p0(shareData.symbol)
        positionShareBinding.tvContractTransactionPair.text = "--"
        var displayName = shareData.symbol
        // These defaults apply when ContractSharedData.p0 returns null: the raw symbol is shown
        // and income uses scale 4. A found entity supplies displayNameWithType and amountScale
        // instead.
        var amountScale = 4
        symbolEntity?.let {
            displayName = symbolEntity.displayNameWithType
            amountScale = symbolEntity.amountScale
        }
        positionShareBinding.tvContractTransactionPair.text = TextHelper.o(displayName)

        setContractDirection(shareData)

        // A result of 0 or more from e.e against e.b counts as positive. The flag only drives the
        // color, and setReturnRate decides the '+' prefix on its own.
        val isReturnRatePositive =
            e.e(shareData.returnRate, e.b) >= 0
        setReturnRate(shareData.returnRate, isReturnRatePositive)

        val isIncomeAmountPositive =
            e.e(shareData.incomeAmount, e.b) >= 0
        setIncomeAmount(
            shareData.incomeAmount,
            shareData.incomeAmountUnit,
            isIncomeAmountPositive,
            amountScale
        )

        // Must run before the held-position block below. For history positions setTimestamps
        // writes price and entry-price texts, and that block overwrites them when isHoldPosition
        // is also true.
        setTimestamps(shareData.isHistoryPosition, shareData)

        // Positions that are not held get GONE, so the group's space collapses. setPriceVisible
        // uses INVISIBLE instead.
        positionShareBinding.groupPrice.visibility =
            if (shareData.isHoldPosition) View.VISIBLE else View.GONE
        if (shareData.isHoldPosition) {
            // When ContractSharedData.u1() returns "0", fairPrice is shown under
            // LocalizedTexts.Xj(). Any other value picks lastPrice under LocalizedTexts.uw().
            val isMarketPrice = "0" == ContractSharedData.u1()
            positionShareBinding.tvPriceLabel.text =
                if (isMarketPrice) LocalizedTexts.Xj() else LocalizedTexts.uw()
            val price = if (isMarketPrice) shareData.fairPrice else shareData.lastPrice
            // Without a symbol entity, the price string goes to the formatter as received, with no
            // e.M step.
            val roundPrice = if (symbolEntity != null) {
                e.M(price, symbolEntity.priceScale)
            } else {
                price
            }
            positionShareBinding.tvPrice.text =
                "$" + LocalizedNumberFormatter.d(roundPrice, true)
            positionShareBinding.tvEntryPriceLabel.text = LocalizedTexts.S9()
            // The average open price only gets a '$' prefix and skips the scale and formatter used
            // for the current price.
            positionShareBinding.tvEntryPrice.text =
                "$" + shareData.averageOpenPrice
        }
    }

    fun setPriceVisible(isVisible: Boolean) {
        positionShareBinding.groupPrice.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun setIncomeAmount(
        incomeAmount: String?,
        incomeAmountUnit: String,
        isReturnValuePositive: Boolean,
        amountScale: Int
    ) {
        // Null, empty or any text containing "--" shows "--" and the unit, e.g. "-- U" for unit U.
        // It returns before setTextColor, so the text keeps any color set by an earlier call.
        if (incomeAmount.isNullOrEmpty() || incomeAmount.contains("--")) {
            positionShareBinding.tvReturnValue.text = "-- $incomeAmountUnit"
            return
        }

        // Both branches pass the amount through e.M with amountScale and then
        // LocalizedNumberFormatter.d. They differ only in the '+' prefix chosen by the caller's
        // flag.
        val returnValueStr: String = if (isReturnValuePositive) {
            "+" + LocalizedNumberFormatter.d(e.M(incomeAmount, amountScale), true)
        } else {
            LocalizedNumberFormatter.d(
                e.M(
                    incomeAmount,
                    amountScale
                ), true
            )
        }

        positionShareBinding.tvReturnValue.setTextColor(getReturnColor(isReturnValuePositive))
        positionShareBinding.tvReturnValue.text =
            StringBuilder(returnValueStr).append(" ").append(incomeAmountUnit)
    }

    fun setIncomeAmountVisible(isVisible: Boolean) {
        positionShareBinding.tvReturnValue.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * History positions hide the single current-time pair and show two labelled times from
     * createTime and updateTime. Other positions show only the current device time. The history
     * branch also writes close and entry prices, which showShareData may replace.
     */
    fun setTimestamps(
        isHistoryPosition: Boolean,
        shareData: FuturePositionShareInfo,
    ) {
        positionShareBinding.tvShareTimestampLabel.visibility =
            if (isHistoryPosition) View.GONE else View.VISIBLE
        positionShareBinding.tvShareTimestamp.visibility =
            if (isHistoryPosition) View.GONE else View.VISIBLE

        positionShareBinding.tvShareTimestampLabel2.visibility =
            if (isHistoryPosition) View.VISIBLE else View.GONE
        positionShareBinding.tvShareTimestampLabel3.visibility =
            if (isHistoryPosition) View.VISIBLE else View.GONE
        positionShareBinding.tvShareTimestamp2.visibility =
            if (isHistoryPosition) View.VISIBLE else View.GONE
        positionShareBinding.tvShareTimestamp3.visibility =
            if (isHistoryPosition) View.VISIBLE else View.GONE

        if (isHistoryPosition) {
            positionShareBinding.tvShareTimestampLabel2.text = LocalizedTexts.ng()
            positionShareBinding.tvShareTimestampLabel3.text = LocalizedTexts.lg()

            positionShareBinding.tvShareTimestamp2.text = DateTimeHelper.t(shareData.createTime)
            positionShareBinding.tvShareTimestamp3.text = DateTimeHelper.t(shareData.updateTime)

            positionShareBinding.tvPriceLabel.text = LocalizedTexts.Q9()
            positionShareBinding.tvPrice.text =
                "$" + shareData.closePrice

            positionShareBinding.tvEntryPriceLabel.text = LocalizedTexts.R9()
            positionShareBinding.tvEntryPrice.text =
                "$" + shareData.averageOpenPrice
        } else {
            positionShareBinding.tvShareTimestampLabel.text = LocalizedTexts.fh()
            positionShareBinding.tvShareTimestamp.text =
                DateTimeHelper.t(System.currentTimeMillis())
        }
    }

    /**
     * The '+' prefix comes from the sign of e.M(returnRate, 8), while the color comes from the
     * caller's flag. A mismatched flag therefore gives a signed text in the opposite color. The
     * value then goes through e.M with 2 and LocalizedNumberFormatter.d, and
     * PercentSignFormatter.a wraps the result.
     */
    fun setReturnRate(returnRate: String, isReturnRatePositive: Boolean) {
        val returnRateVal = e.M(returnRate, 8)
        val returnRateStr = PercentSignFormatter.a(
            if (e.e(returnRateVal, e.b) >= 0) "+" + LocalizedNumberFormatter.d(
                e.M(returnRateVal, 2),
                true
            ) else
                LocalizedNumberFormatter.d(e.M(returnRateVal, 2), true)
        )
        positionShareBinding.tvReturnRate.setTextColor(getReturnColor(isReturnRatePositive))
        positionShareBinding.tvReturnRate.text = returnRateStr
    }

    /**
     * Side 1 gives LocalizedTexts.K9() in upColor, and side 3 gives LocalizedTexts.L9() in
     * downColor. Any other value shows '--' in textSecondaryColor. The leverage string, joined
     * with 'X' by TextHelper.e, follows in white.
     */
    private fun setContractDirection(shareData: FuturePositionShareInfo) {
        val leverage = TextHelper.e(shareData.leverage, "X")
        positionShareBinding.tvShareContractDirection.text = when (shareData.side) {
            1 -> {
                buildColoredText(
                    LocalizedTexts.K9(),
                    leverage, R.attr.upColor
                )
            }

            3 -> {
                buildColoredText(
                    LocalizedTexts.L9(),
                    leverage, R.attr.downColor
                )
            }

            else -> {
                buildColoredText("--", leverage, R.attr.textSecondaryColor)
            }
        }
    }

    /**
     * Returns j.q's Int for R.attr.upColor when isPositive, otherwise for R.attr.downColor.
     * tvReturnRate and tvReturnValue both take their colors from it.
     */
    fun getReturnColor(isPositive: Boolean): Int {
        return if (isPositive) j.q(
            context,
            R.attr.upColor
        ) else j.q(context, R.attr.downColor)
    }

    /**
     * The first span ends at firstPart.length within TextHelper.j's joined text, so the split is
     * right only while that text begins with firstPart unchanged. The remainder always uses the
     * white color resource.
     */
    fun buildColoredText(
        firstPart: String,
        lastPart: String,
        color: Int
    ): CharSequence {
        val fullText = TextHelper.j(firstPart, lastPart)
        val spannableString = SpannableString(fullText)

        val firstColor = ForegroundColorSpan(j.q(context, color))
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
}
