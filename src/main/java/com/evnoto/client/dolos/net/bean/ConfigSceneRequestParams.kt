/*
 * Gson request body for pulling one scene's configuration, with the same defaults as
 * ConfigAllRequestParams plus a required scene that must be passed by name, e.g.
 * ConfigSceneRequestParams(ts, CONFIG_TYPE_BIZ, scene = 3) sends platform_type 2 and product_type
 * 0.
 */
package com.evnoto.client.dolos.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.xb.c

/**
 * 每个场景下配置拉取请求参数
 */
@Keep
data class ConfigSceneRequestParams(
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("platform_type")
    val platformType: Int = 2,
    @SerializedName("product_type")
    val productType: Int = 0,
    @SerializedName("scene")
    val scene: Int,
    @SerializedName("app_v")
    val appV: String = c.a.a(),
    @SerializedName("sdk_v")
    val sdkV: String = c.a.c(),
    @SerializedName("mtoken")
    val mToken: String = c.a.e()
) {
    /**
     * These constants are the values meant for the type field.
     */
    companion object{
        /**
         * 配置类型：
         * 0 - 初始化的配置
         * 1 - 业务方的场景配置
         */
        const val CONFIG_TYPE_INIT = 0
        const val CONFIG_TYPE_BIZ = 1
    }
}
