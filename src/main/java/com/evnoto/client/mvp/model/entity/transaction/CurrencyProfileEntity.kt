/*
 * Holds one currency's profile as Gson reads it from JSON. Each property is bound to a short JSON
 * key by @SerializedName and marked @Expose, so it is still read and written when Gson is set to
 * skip fields without that annotation. Every field is a nullable String that defaults to null, so
 * a key missing from the payload leaves its field null. Prices, amounts, times and rankings stay
 * as text, and callers must parse and null-check them.
 */
package com.evnoto.client.mvp.model.entity.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CurrencyProfileEntity(

    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("n")
    @Expose

    val name: String? = null,

    @SerializedName("ne")
    @Expose
    val nameEn: String? = null,

    @SerializedName("nc")
    @Expose
    val nameCn: String? = null,

    @SerializedName("dn")
    @Expose
    val displayName: String? = null,

    @SerializedName("ip")
    @Expose
    val issuePrice: String? = null,

    @SerializedName("ipt")
    @Expose
    val issuePriceToken: String? = null,

    @SerializedName("ia")
    @Expose
    val issueAmount: String? = null,

    @SerializedName("ca")
    @Expose
    val circulationAmount: String? = null,

    @SerializedName("wb")
    @Expose
    val whiteBookUrl: String? = null,

    @SerializedName("ws")
    @Expose
    val website: String? = null,

    @SerializedName("eu")
    @Expose
    val explorerUrl: String? = null,

    @SerializedName("ot")
    @Expose
    val officialTwitter: String? = null,

    @SerializedName("oc")
    @Expose
    val officialCommunity: String? = null,

    @SerializedName("ph")
    @Expose
    val priceHighest: String? = null,

    @SerializedName("pl")
    @Expose
    val priceLowest: String? = null,

    @SerializedName("it")
    @Expose
    val issueTime: String? = null,

    @SerializedName("mcr")
    @Expose
    val marketCapRanking: String? = null,

    @SerializedName("pht")
    @Expose
    val allTimeHighPrice: String? = null,

    @SerializedName("plt")
    @Expose
    val allTimeLowPrice: String? = null,

    @SerializedName("ie")
    @Expose
    val coinDescEn: String? = null,

    @SerializedName("il")
    @Expose
    val coinDesc: String? = null,

    @SerializedName("icon")
    @Expose
    val icon: String? = null

)
