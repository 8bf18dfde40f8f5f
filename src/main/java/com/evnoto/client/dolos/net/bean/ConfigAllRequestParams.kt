/*
 * Gson request body for pulling configuration: callers give ts and type, platformType defaults to
 * 2, productType to 0, and appV, sdkV and mToken are read from c.a at construction.
 */
package com.evnoto.client.dolos.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.xb.c

@Keep
data class ConfigAllRequestParams(
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("platform_type")
    val platformType: Int = 2,
    @SerializedName("product_type")
    val productType: Int = 0,
    @SerializedName("app_v")
    val appV: String = c.a.a(),
    @SerializedName("sdk_v")
    val sdkV: String = c.a.c(),
    @SerializedName("mtoken")
    val mToken: String = c.a.e()
)
