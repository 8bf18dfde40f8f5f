/*
 * Holds the data for a home activity card, with icons, links, background pictures and up to four
 * nullable stage blocks, filled by Gson from JSON. Which stage blocks are present depends on the
 * payload. Callers pick the background with getBgPic by night mode, and read top-three awards from
 * ThirdStage by index, getting a placeholder when an index is past the end of the list.
 */
package com.evnoto.client.mvvm.biz.home.entity

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ik.c
import java.math.BigDecimal

@Keep
class HomeActivityCard constructor(
    private val dayBgPic: String?,
    private val nightBgPic: String?,
    val poolIcon: String,
    val tradeNumberIcon: String,
    val spinLotteryIcon: String,
    val awardIcon: String,
    val unclaimedIcon: String,
    val trophyIcon: String,
    val firstPlaceTrophyIcon: String,
    val linkUrl: String?,
    val buttonUrl: String?,
    val unregistered: Unregistered? =  null,
    val firstStage: FirstStage? = null,
    val secondStage: SecondStage? = null,
    val thirdStage: ThirdStage? = null,
) {
    // Falls back to the day picture when no night picture is set.
    fun getBgPic(isNight: Boolean): String? {
        // TextUtils.isEmpty is true for both null and "", so an empty night string also falls
        // back, and the result is still null when dayBgPic is null.
        if (TextUtils.isEmpty(nightBgPic)) {
            return dayBgPic
        }

        return if (isNight) nightBgPic
        else dayBgPic
    }

    @Keep
    class Unregistered constructor(
        val tradeNumber: BigDecimal,
        val poolAvailableAmount: BigDecimal,
        val poolAvailableCurrency: String
    )

    @Keep
    class FirstStage(
        val dailyTradeVolume: BigDecimal,
        val maxSpinLotteryCount: Int,
        val spinLotteryGears: List<BigDecimal>,
        val nextSpinLotteryDiffAmount: BigDecimal,
        val nextSpinLotteryDiffCurrency: String,
        val spinLotteryAwardRange: String,
        val spinLotteryAwardCurrency: String
    )

    @Keep
    class SecondStage(
        val dailyTradeVolume: BigDecimal,
        val awardGears: List<BigDecimal>,
        val maxAwardCount: Int,
        val nextAwardDiffAmount: BigDecimal,
        val nextAwardDiffCurrency: String,
        val awardAmount: BigDecimal,
        val awardCurrency: String,
        val remainSpinLotteryCount: Int,
        val remainAwardCount: Int
    )

    @Keep
    class ThirdStage(
        val dailyTradeVolume: BigDecimal,
        val nextRankingDiffAmount: BigDecimal,
        val nextRankingDiffCurrency: String,
        val nextRankingAmount: BigDecimal,
        val rank: BigDecimal,
        private val topThreeTraderAwards: List<TopThreeTraderAward>?,
        val remainSpinLotteryCount: Int,
        val remainAwardCount: Int
    ) {
        // Returns an empty award when the index is out of range.
        fun getTopThreeTraderAwards(index: Int): TopThreeTraderAward {
            // A null list counts as size 0, so the non-null assertion runs only when the list
            // exists; with two awards, index 2 yields a default award.
            return if (index < (topThreeTraderAwards?.size ?: 0))
                topThreeTraderAwards!![index]
            else TopThreeTraderAward()
        }
    }

    /**
     * The JSON keys map onto the short private names, which are read only through the getters
     * below.
     */
    @Keep
    data class TopThreeTraderAward(
        @SerializedName("topThreeTraderAwardAmount")
        private val amount: BigDecimal? = null,
        @SerializedName("topThreeTraderAwardCurrency")
        private val currency: String? = null,
    ) {
        /**
         * Formatting of the possibly null amount is left to c.d.
         */
        fun getAmount(): String = c.d(amount)

        /**
         * A default-built award has a null currency, so it shows "--".
         */
        fun getCurrency(): String = currency ?: "--"
    }
}
