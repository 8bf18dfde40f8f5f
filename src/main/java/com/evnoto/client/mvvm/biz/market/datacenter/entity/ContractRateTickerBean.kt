/*
 * Holds one symbol's contract rate figures as Gson reads them from JSON, mapping short keys such
 * as r1h and r30 onto nullable BigDecimal fields, so absent rates stay null.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keeps code shrinking from stripping or renaming these fields, which Gson finds by reflection.
 */
@Keep
data class ContractRateTickerBean(
    val symbol: String = "",
    @SerializedName("r1h")
    val hour1Rate: BigDecimal?,
    @SerializedName("r1")
    val hour24Rate: BigDecimal?,
    @SerializedName("r7")
    val day7Rate: BigDecimal?,
    @SerializedName("r30")
    val day30Rate: BigDecimal?,
    @SerializedName("r90")
    val day90Rate: BigDecimal?,
    val timezone: String = "",
)
