/*
 * Carries rise and fall rates for several time spans as nullable BigDecimal values, which Gson
 * reads from JSON through short keys.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The first six rates are var, so callers can overwrite them in place; day180 and day365 are val
 * and stay read-only after parsing.
 */
@Keep
data class RiseFallRates(
    @SerializedName("r1h") var hour1Rate: BigDecimal?,
    @SerializedName("r1") var hour24Rate: BigDecimal?,
    @SerializedName("r") var today: BigDecimal?,
    @SerializedName("r7") var day7: BigDecimal?,
    @SerializedName("r30") var day30: BigDecimal?,
    @SerializedName("r90") var day90: BigDecimal?,
    @SerializedName("r180") val day180: BigDecimal?,
    @SerializedName("r365") val day365: BigDecimal?,


)
