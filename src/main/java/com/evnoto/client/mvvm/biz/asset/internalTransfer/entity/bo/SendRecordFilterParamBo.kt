/*
 * Holds the filter choices for a send-record list and turns the chosen direction into a request
 * value. It is parcelable, so it can be passed between Android components. The companion object
 * supplies the default lower bound for the time filter, counted back 59 days from the current
 * clock.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.bo

import android.os.Parcelable
import androidx.annotation.Keep
import com.microsoft.clarity.ma.DateTimeHelper
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SendRecordFilterParamBo(
    var currentCurrency: String? = null,
    var currencyCoinID: String? = null,
    var currentDirection: Int? = null,
    var currentTimePosition: Int? = null,
    var startTime: Long? = null,
    var endTime: Long? = null
): Parcelable {
    // Request value for the selected direction; all directions map to an empty string
    val directionParam: String?
        get() = when{
            // A null or unknown direction falls through to null, which differs from the empty
            // string sent for all directions.
            currentDirection == TYPE_ALL -> ""
            currentDirection == TYPE_PAYMENTS -> "1"
            currentDirection == TYPE_RECEIPTS -> "2"
            else -> null
        }
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_PAYMENTS = 1
        const val TYPE_RECEIPTS = 2

        @JvmStatic
        fun getTwoMonthAgoTime(): Long {
            return getTwoMonthAgoStart()
        }

        // Start of the day 59 days before now
        fun getTwoMonthAgoStart(): Long {
            // For example, 59 days is 59 × 86,400,000 = 5,097,600,000 ms subtracted from now.
            val monthAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(59)
            return DateTimeHelper.G(monthAgo, null).toLong()
        }
    }
}
