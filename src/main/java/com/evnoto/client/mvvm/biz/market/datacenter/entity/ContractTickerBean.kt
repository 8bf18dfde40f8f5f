/*
 * Holds one contract's market ticker as read from JSON by Gson: last, index and fair price, best
 * bid and ask, 24-hour volume, amount, high and low, rise/fall figures, funding rate, holdVol and
 * riseFallRates. Each annotated field accepts either a short key such as "lp" or the long key such
 * as "lastPrice", and Gson writes it back under the short key. Fields without an annotation use
 * their own property name as the JSON key.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class ContractTickerBean(val symbol: String = "",
                              @SerializedName(value = "lp", alternate = ["lastPrice"])
                              var lastPrice: BigDecimal?,
                              var bid1:BigDecimal?,
                              var ask1:BigDecimal?,
                              @SerializedName(value = "v24", alternate = ["volume24"])
                              var volume24: BigDecimal?,
                              @SerializedName(value = "lp24", alternate = ["lower24Price"])
                              var lower24Price: BigDecimal?,
                              @SerializedName(value = "hp24", alternate = ["high24Price"])
                              var high24Price: BigDecimal? = null,
                              @SerializedName(value = "rfr", alternate = ["riseFallRate"])
                              var riseFallRate: BigDecimal?,
                              var riseFallValue:BigDecimal?,
                              @SerializedName(value = "ip", alternate = ["indexPrice"])
                              var indexPrice: BigDecimal?,
                              @SerializedName(value = "fp", alternate = ["fairPrice"])
                              var fairPrice: BigDecimal?,
                              var fundingRate:BigDecimal?,
                              @SerializedName(value = "maxB", alternate = ["maxBidPrice"])
                              var maxBidPrice: BigDecimal?,
                              @SerializedName(value = "minA", alternate = ["minAskPrice"])
                              var minAskPrice: BigDecimal?,
                              @SerializedName(value = "a24", alternate = ["amount24"])
                              var amount24: BigDecimal?,
                              @SerializedName(value = "ts", alternate = ["timestamp"])
                              var timestamp: Long = 0L,
                              val contractId: Long = 0L,
                              val holdVol: BigDecimal,
                              val riseFallRates: RiseFallRates?)
