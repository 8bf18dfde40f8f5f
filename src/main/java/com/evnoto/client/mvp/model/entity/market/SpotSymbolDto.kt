/*
 * Holds one spot symbol parsed from short JSON keys. Market, fee rates and order types sit outside
 * the constructor and are assigned after parsing.
 */
package com.evnoto.client.mvp.model.entity.market

import com.google.gson.annotations.SerializedName

data class SpotSymbolDto(
    val id: String,
    @SerializedName("in")
    val icon: String,
    @SerializedName("cd")
    val coinId: String,
    @SerializedName("vn")
    val vCoinName: String,
    @SerializedName("srt")
    val sort: Int,
    @SerializedName("sts")
    var status: Int,
    @SerializedName("tp")
    var type: String,
    @SerializedName("ps")
    var priceScale: Int,
    @SerializedName("qs")
    var quantityScale: Int,
    @SerializedName("slf")
    val stLabelSwitch: Int,
    @SerializedName("cp")
    val conceptPlate: List<String>
) {
    var market: String? = null
    var makerFeeRate: String? = null
    var takerFeeRate: String? = null
    var availableOrderTypeList: List<MarketSymbolEntity.OrderTypeEntity>? = null

    /**
     * Joins with an underscore, and displayName joins with a slash. An unset market prints as
     * null, for example ABC_null.
     */
    val symbol: String
        get() = "${vCoinName}_${market}"

    val displayName: String
        get() = "${vCoinName}/${market}"

    /**
     * Status 3 and status 4 select these two flags, so at most one of them is true.
     */
    val isUnderCarriage: Boolean
        get() = 3 == status

    val isHidden: Boolean
        get() = 4 == status
}
