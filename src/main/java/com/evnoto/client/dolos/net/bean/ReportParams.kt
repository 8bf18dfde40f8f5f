/*
 * Gson body for a report; a bare ReportParams() sends ts -1, empty p0, k0 and mtoken, and a chash
 * equal to SingleConfigData.DEFAULT_CHASH.
 */
package com.evnoto.client.dolos.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportParams(
    @SerializedName(PARAMS_TS)
    val ts: Long = -1L,

    @SerializedName(PARAMS_P0)
    val p0: String = "",

    @SerializedName(PARAMS_K0)
    val k0: String = "",

    /**
     * 数据块的哈希，默认为全 f 字符
     */
    @SerializedName(PARAMS_CHASH)
    val cHash: String = "ffffffffffffffffffffffffffffffff",

    @SerializedName(PARAMS_MTOKEN)
    val mToken: String = "",

    /**
     * 请求参数哈希，不作为请求参数
     */
    @Transient
    val mhash: String = ""
) {

    /**
     * These keys double as the SerializedName values, so renaming one changes the JSON key;
     * PARAMS_MHASH is bound to no field here because mhash is transient and Gson skips it.
     */
    companion object {
        const val PARAMS_TS = "ts"
        const val PARAMS_P0 = "p0"
        const val PARAMS_K0 = "k0"
        const val PARAMS_CHASH = "chash"
        const val PARAMS_MTOKEN = "mtoken"
        const val PARAMS_MHASH = "mhash"
    }
}
