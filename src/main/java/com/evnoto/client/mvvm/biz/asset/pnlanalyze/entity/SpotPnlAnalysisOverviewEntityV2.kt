/*
 * Holds the spot profit-and-loss overview: asset composition, daily profit entries, a trend
 * summary and the user's today, seven-day and thirty-day figures. Private setters mean outside
 * code can only read these fields. DailyProfitsDTO also turns its time string into a Long
 * timestamp, using either a day or a month pattern.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import com.microsoft.clarity.ma.DateTimeHelper
import java.math.BigDecimal

@Keep
class SpotPnlAnalysisOverviewEntityV2 {
    var assetComposeVOS: List<AssetComposeVOSDTO>? = null
        private set
    var dailyProfits: List<DailyProfitsDTO>? = null
        private set
    var trendProfitVO: TrendProfitVODTO? = null
        private set
    var userProfitVO: UserProfitVODTO? = null
        private set

    @Keep
    class AssetComposeVOSDTO(
        val coin: String,
        val amount: BigDecimal
    )

    @Keep
    class DailyProfitsDTO {

        var profit: BigDecimal? = null
            private set

        var time: String? = null
            private set

        /**
         * Returns 0 when the time is null or empty, or when the helper throws, so callers get 0L
         * instead of an exception. The helper is given the UTC zone and the chosen pattern.
         */
        private fun atomicTimeStamp(time: String?, format: String): Long {
            return if (time.isNullOrEmpty()) 0L else try {
                DateTimeHelper.c(this.time, "UTC", format)
            } catch (e: Exception) {
                0L
            }
        }

        /**
         * The default true reads time with yyyy-MM-dd and false reads it with yyyy-MM. The flag
         * must match the format the entry carries; otherwise the parse fails and the result is 0L.
         */
        fun getTimeStamp(isDaily: Boolean = true): Long {
            return if (isDaily) {
                atomicTimeStamp(time, "yyyy-MM-dd")
            } else {
                atomicTimeStamp(time, "yyyy-MM")
            }
        }
    }

    @Keep
    class TrendProfitVODTO {

        var profit: String? = null
            private set

        var profitRate: String? = null
            private set

        var trendList: List<Any>? = null
            private set

    }

    @Keep
    class UserProfitVODTO {

        var calculate: Boolean? = null
            private set

        var sevenDayProfit: BigDecimal? = null
            private set

        var sevenDayProfitRate: BigDecimal? = null
            private set

        var spotTotal: BigDecimal? = null
            private set

        var thirtyDayProfit: BigDecimal? = null
            private set

        var thirtyDayProfitRate: BigDecimal? = null
            private set

        var todayProfit: BigDecimal? = null
            private set

        var todayProfitRate: BigDecimal? = null
            private set

    }
}
