/*
 * Holds export limits given as millisecond strings and turns them into display strings of days or
 * whole years. Each derived getter parses its field on every read. It yields an empty string when
 * the field is null, empty or not a valid Long.
 */
package com.evnoto.client.mvvm.biz.spot.orderexport.entity

import androidx.annotation.Keep
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Keep stops code shrinking from renaming or removing these members.
 */
@Keep
data class SpotExportConfigEntity(
    val orderHistoryQueryGapDataCenter: String?,
    val orderHistoryQueryGapDataBusiness: String?,
    val entrustQueryGapDataBusiness: String?,
    val limitTimes: String?,
    val appExportSwitch: Boolean? = false,
    val entrustExportSwitch: Boolean? = false
) : Serializable {
    /**
     * Days are truncated: "604800000" gives "7", and "90000000" (25 hours) gives "1".
     */
    val periodDays: String get() {
        return if (!orderHistoryQueryGapDataCenter.isNullOrEmpty() && orderHistoryQueryGapDataCenter.isNotEmpty()) {
            try {
                TimeUnit.MILLISECONDS.toDays(orderHistoryQueryGapDataCenter.toLong()).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }


    val years: String get() {
        // Whole years use integer division by 365: "63072000000" is 730 days and gives "2", and
        // anything under 365 days gives "0".
        return if (!orderHistoryQueryGapDataBusiness.isNullOrEmpty() && orderHistoryQueryGapDataBusiness.isNotEmpty()) {
            try {
                (TimeUnit.MILLISECONDS.toDays(orderHistoryQueryGapDataBusiness.toLong()) / 365).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    val entrustYears: String get() {
        // Same rule as years, applied to the entrust query gap.
        return if (!entrustQueryGapDataBusiness.isNullOrEmpty() && entrustQueryGapDataBusiness.isNotEmpty()) {
            try {
                (TimeUnit.MILLISECONDS.toDays(entrustQueryGapDataBusiness.toLong()) / 365).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }
}
