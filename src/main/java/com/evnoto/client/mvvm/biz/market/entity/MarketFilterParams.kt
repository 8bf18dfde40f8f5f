/*
 * Carries the market filter bounds as a parcelable value; isReset reports whether every field
 * still matches its constructor default or the neutral rate bounds.
 */
package com.evnoto.client.mvvm.biz.market.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.microsoft.clarity.pj.MarketAdvancedFilterViewModel
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * 行情筛选参数
 */
@Keep
@Parcelize
data class MarketFilterParams(
    val minLastPrice: BigDecimal? = null,
    val maxLastPrice: BigDecimal? = null,
    val ratePeriod: Int = MarketAdvancedFilterViewModel.h.a(),
    val minRate: BigDecimal? = null,
    val maxRate: BigDecimal? = null,
    val amount24H: Int = 0,
    val marketValue: Int = 0
) : Parcelable {
    /**
     * Rate bounds use compareTo, which ignores scale, so a minRate of -1.00 matches the -1.0 built
     * here and counts as reset; a null bound also counts.
     */
    fun isReset(): Boolean {
        return minLastPrice == null
                && maxLastPrice == null
                && ratePeriod == MarketAdvancedFilterViewModel.h.a()
                && ((minRate == null) || (minRate.compareTo(BigDecimal((-1f).toString())) == 0))
                && ((maxRate == null) || (maxRate.compareTo(BigDecimal((2f).toString())) == 0))
                && amount24H == 0
                && marketValue == 0
    }
}
