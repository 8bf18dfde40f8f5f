/*
 * Carries total market figures that Gson fills from JSON keys named by the annotations.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keep stops shrinking from renaming fields Gson reads.
 */
@Keep
data class TotalMarketBean(
    @SerializedName("totalMarketCap") val totalMarketCap: BigDecimal?,
    @SerializedName("marketCap24H") val marketCap24H: List<BigDecimal> = emptyList(),
    @SerializedName("marketCapChange24H") val marketCapChange24H: BigDecimal?,
    @SerializedName("timestamp")val timestamp : Long?
)
