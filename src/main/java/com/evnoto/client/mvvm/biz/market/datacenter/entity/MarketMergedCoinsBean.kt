/*
 * Holds one coin's merged market record, mapping short JSON keys such as mnm, snm, mc and cp onto
 * readable properties, with optional spot and contract ticker details attached.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class MarketMergedCoinsBean(
    @SerializedName("coinIntroId")
    val coinIntroduceId:Int = 0,
    @SerializedName("mnm")
    val coinName: String = "",
    @SerializedName("snm")
    val symbolName:String = "",
    @SerializedName("mc")
    val marketValue: BigDecimal? = null,
    @SerializedName("cp")
    val conceptPlateList: List<String> = emptyList(),
    @SerializedName("ot")
    val openTime:Long = 0L,
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("spot")
    val spotSymbolInfo: SpotTickerBean? = null,
    @SerializedName("contract")
    val contractSymbolInfo: ContractDTO? = null,
    @SerializedName(value = "type")
    val type: String? = "",
){

}
