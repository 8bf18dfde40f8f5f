/*
 * Holds one market symbol record that Gson builds from short JSON keys, which @SerializedName maps
 * to readable properties, with @Keep keeping the class for reflection.
 */
package com.evnoto.client.mvp.model.entity.market

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("cd")
    val vCoinId: String,
    @SerializedName("fot")
    val firstOpenTime: Long,
    @SerializedName("id")
    val symbolId: String,
    @SerializedName("mcd")
    val marketCoinId: String,
    @SerializedName("mn")
    val marketName: String,
    @SerializedName("ot")
    val openTime: Long,
    @SerializedName("ps")
    val priceScale: Int,
    @SerializedName("qs")
    val quantityScale: Int,
    @SerializedName("sts")
    val state: Int,
    @SerializedName("tp")
    val type: String,
    @SerializedName("vn")
    val vCoinName: String
) {
    /**
     * Compares against the literal 3 only, so every other state value gives false.
     */
    fun isUnderCarriage(): Boolean = 3 == state
}
