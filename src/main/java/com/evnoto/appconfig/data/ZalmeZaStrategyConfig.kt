/*
 * Gson-mapped strategy settings in which every field is nullable. The @Expose marks matter only
 * when Gson is set to exclude fields without @Expose.
 */
package com.evnoto.appconfig.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZalmeZaStrategyConfig(
    @SerializedName("strategy")
    @Expose
    val strategy: Strategy? = null,
    @SerializedName("expired")
    @Expose
    val expired: Int? = null,
    @SerializedName("switchAccountExpired")
    @Expose
    val switchAccountExpired: Long? = null,
    @SerializedName("withdrawExpired")
    @Expose
    val withdrawExpired: Long? = null
) {

    companion object{
        /**
         * Fallback values: APP_INSTALL with expired 5, leaving switchAccountExpired and
         * withdrawExpired null.
         */
        val defaultConfig = ZalmeZaStrategyConfig(
            Strategy.APP_INSTALL,
            5,
        )
    }

    /**
     * Written and read as the JSON strings "1" and "2", not as the constant names.
     */
    enum class Strategy{
        @SerializedName("1")
        APP_INSTALL,
        @SerializedName("2")
        APP_LAUNCH,
    }
}
