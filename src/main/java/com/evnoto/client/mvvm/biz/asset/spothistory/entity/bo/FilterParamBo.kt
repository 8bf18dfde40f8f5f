/*
 * Holds a history filter's current choices and turns them into request parameters and display
 * labels through getters that re-read the mutable fields on each call. Direction is stored as one
 * of three ints and mapped to both a query value and a label, and the companion supplies the
 * default range start.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo

import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.Keep

import com.microsoft.clarity.time.TimeUtils

import java.util.concurrent.TimeUnit

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilterParamBo(

    // NOTE: 类型
    var currentMainType: String? = null,

    var currentSubType: String? = null,

    // NOTE: 币种名
    var currentCurrency: String? = null,

    // NOTE: 币种ID
    var currencyCoinID: String? = null,

    // NOTE: 方向id
    var currentDirection: Int? = null,

    // NOTE: 时间选中index
    var currentTimePosition: Int? = null,

    // NOTE: 开始时间
    var startTime: Long? = null,

    // NOTE: 结束时间
    var endTime: Long? = null,

    // NOTE: 筛选类型
    var mainTypeList: List<TypeBo>? = null,

    var timeTypeName: String? = null,

    ) : Parcelable {

    /**
     * All maps to an empty string, inflow to "1" and outflow to "-1", while null or any other int
     * yields null.
     */
    val directionParam: String? get() {
        return when (currentDirection) {
            TYPE_DIRECTION_ALL -> ""
            TYPE_DIRECTION_INFLOW -> "1"
            TYPE_DIRECTION_OUTFLOW -> "-1"
            else -> null
        }
    }

    val subTypeListParam: List<String>? get() {
        // A null or empty sub-type yields null rather than an empty list, and otherwise a
        // one-element list, so "X" becomes ["X"].
        val tempCurrentSubType = currentSubType ?: return null
        if (tempCurrentSubType.isEmpty()) {
            return null
        }
        return arrayListOf(tempCurrentSubType)
    }

    /**
     * Unknown or null directions give an empty label here, unlike directionParam, which returns
     * null.
     */
    val directionName: String get() {
        return when (currentDirection) {
            TYPE_DIRECTION_ALL -> "全部方向"
            TYPE_DIRECTION_INFLOW -> "入账"
            TYPE_DIRECTION_OUTFLOW -> "出账"
            else -> ""
        }
    }

    val currentMainTypeName: String get() {
        // Null and empty both show as "ALL", so the !! below only runs on a non-empty value.
        if (TextUtils.isEmpty(currentMainType)) {
            return "ALL"
        }
        return currentMainType!!
    }

    companion object {
        // NOTE: 全部
        const val TYPE_DIRECTION_ALL = 0

        // NOTE: 入账
        const val TYPE_DIRECTION_INFLOW = 1

        // NOTE: 出账
        const val TYPE_DIRECTION_OUTFLOW = 2

        // Start of the day 29 days ago, so the range covers 30 days including today
        @JvmStatic
        fun get30DaysAgoTime(): Long {
            return TimeUtils.getDailyStartTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29), null)
        }
    }

}
