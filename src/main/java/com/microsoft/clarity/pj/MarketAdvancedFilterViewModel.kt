package com.microsoft.clarity.pj

import android.content.Context
import androidx.lifecycle.ViewModel
import com.evnoto.client.mvvm.biz.market.entity.MarketFilterParams
import com.evnoto.client.mvvm.biz.market.entity.MergedMarketItemData
import com.microsoft.clarity.ma.TimeZoneSettings
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

/**
 * Advanced filter of the coin market lists: holds the filter the user picked in the advanced
 * search dialog and applies it to a list of rows.
 */
class MarketAdvancedFilterViewModel : ViewModel() {

    /** The rate period a filter starts with. */
    object RatePeriod {
        /**
         * Period 0 (the change since the start of the chosen time zone's day) is offered only
         * while the time zone setting is 0; otherwise the 24 h change (period 2) is the default.
         */
        fun a(): Int = if (TimeZoneSettings.d() == 0) 0 else 2
    }

    companion object {
        @JvmField
        val h = RatePeriod

        /** Bounds of the amount and market value choices: all, <1M, 1M-10M, 10M-100M, 100M-1B, >1B. */
        private val RANGE_BOUNDS = listOf(
            BigDecimal.ZERO,
            BigDecimal("1000000"),
            BigDecimal("10000000"),
            BigDecimal("100000000"),
            BigDecimal("1000000000")
        )

        private val RATE_MIN = BigDecimal("-1")
        private val RATE_MAX = BigDecimal("2")
    }

    private val filterParams = MutableStateFlow(MarketFilterParams())

    /** The current filter. */
    fun w(): MutableStateFlow<MarketFilterParams> = filterParams

    /** Applies a filter chosen in the dialog. */
    fun p(params: MarketFilterParams) {
        filterParams.value = params
    }

    /** A filter on period 0 falls back to the default period once that period is no longer offered. */
    fun x() {
        val params = filterParams.value
        if (params.ratePeriod == 0 && RatePeriod.a() != 0) {
            filterParams.value = params.copy(ratePeriod = RatePeriod.a())
        }
    }

    /** Title of the change column for the filter's period. */
    fun v(context: Context): String {
        return if (filterParams.value.ratePeriod == 0) com.microsoft.clarity.t8.LocalizedTexts.C6()
        else com.microsoft.clarity.t8.LocalizedTexts.js()
    }

    /**
     * Rows that pass the filter, each set to show the change of the filter's period. Empty-state
     * and placeholder rows (view type other than 0) are kept as they are.
     */
    fun q(items: List<MergedMarketItemData>): List<MergedMarketItemData> {
        val params = filterParams.value
        items.forEach { it.ratePeriod = params.ratePeriod }
        if (params.isReset()) return items
        return items.filter { item ->
            if (item.viewType != 0) return@filter true
            val price = item.curPrice
            if (params.minLastPrice != null && (price == null || price < params.minLastPrice)) return@filter false
            if (params.maxLastPrice != null && (price == null || price > params.maxLastPrice)) return@filter false
            val rate = item.getPeriodRate()
            // -1 and 2 are the ends of the slider and leave that side open.
            if (params.minRate != null && params.minRate > RATE_MIN && (rate == null || rate < params.minRate)) return@filter false
            if (params.maxRate != null && params.maxRate < RATE_MAX && (rate == null || rate > params.maxRate)) return@filter false
            val amount = if (item.listType == MergedMarketItemData.TAB_INDEX_CONTRACT) item.contractAmount else item.spotAmount
            inRange(params.amount24H, amount) && inRange(params.marketValue, item.marketValue)
        }
    }

    private fun inRange(choice: Int, value: BigDecimal?): Boolean {
        if (choice <= 0) return true
        val v = value ?: BigDecimal.ZERO
        val low = RANGE_BOUNDS.getOrNull(choice - 1) ?: return true
        val high = RANGE_BOUNDS.getOrNull(choice)
        return v >= low && (high == null || v < high)
    }
}
