/*
 * Holds network-tip limits that Gson reads under the serialized names; every field has a default,
 * so Kotlin makes a no-arg constructor and absent keys keep those defaults.
 */
package com.evnoto.appconfig.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkTipsConfig(
    @SerializedName("apiDelay")    // 请求接口延时时长，单位：秒
    val apiDelay: Float = DEFAULT_API_DELAY_SECOND,
    @SerializedName("httpErrorCountLimit")  // 接口请求错误次数
    val httpErrorCountLimit: Int = DEFAULT_ERROR_COUNT_LIMIT,
    @SerializedName("httpDelayCountLimit")  // 接口请求延时次数
    val httpDelayCountLimit: Int = DEFAULT_DELAY_COUNT_LIMIT
) {
    /**
     * Defaults are a 2-second API delay and 20 for each count limit.
     */
    companion object {
        const val DEFAULT_API_DELAY_SECOND = 2F
        const val DEFAULT_ERROR_COUNT_LIMIT = 20
        const val DEFAULT_DELAY_COUNT_LIMIT = 20
    }
}
