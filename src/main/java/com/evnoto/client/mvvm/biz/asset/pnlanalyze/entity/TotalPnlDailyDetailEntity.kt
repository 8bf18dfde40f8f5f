/*
 * Holds one day's or one month's spot, contract and total profit, and turns the time string into a
 * UTC timestamp on demand; a null, empty or unparseable time yields 0 instead of an exception.
 */
package com.evnoto.client.mvvm.biz.asset.pnlanalyze.entity

import androidx.annotation.Keep
import com.microsoft.clarity.ma.DateTimeHelper
import java.math.BigDecimal

@Keep
class TotalPnlDailyDetailEntity(
    /** can be null */
    val spotProfit: BigDecimal?,
    /** can be null */
    val contractProfit: BigDecimal?,
    /** can be null */
    val totalProfit: BigDecimal?,
    /** date string, format yyyy-MM-dd or yyyy-MM */
    val time: String?,
) {
    /**
     * The flag picks the pattern: true parses time as year-month-day, false as year-month,
     * matching the two formats the field may carry.
     */
    fun getTimeStamp(isDaily: Boolean = true) =
        if (isDaily) getTimestampOrZero(this.time, "yyyy-MM-dd")
        else getTimestampOrZero(this.time, "yyyy-MM")

    private fun getTimestampOrZero(input: String?, sdf: String): Long {
        return if (input.isNullOrEmpty()) 0
        else {
            try {
                DateTimeHelper.c(time, "UTC", sdf)
            } catch (e: Exception) {
                return 0
            }
        }
    }
}
