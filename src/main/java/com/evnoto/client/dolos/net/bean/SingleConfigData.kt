/*
 * One scene's configuration from the server: its scene number, parameter strings, overdue value,
 * chash and a dataUpload flag.
 */
package com.evnoto.client.dolos.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 单个场景下的配置数据
 */
@Keep
data class SingleConfigData(
    @SerializedName("scene")
    val scene: Int,

    @SerializedName("parameters")
    val parameters: List<String>,

    @SerializedName("overdue")
    val overdue: Long,

    @SerializedName("chash")
    val cHash: String = DEFAULT_CHASH,

    @SerializedName("data_upload")
    val dataUpload: Int
){
    companion object{
        /**
         * These are the values compared against dataUpload; nothing in this class rejects other
         * numbers.
         */
        const val DATA_NO_NEED_UPLOAD = 0
        const val DATA_NEED_UPLOAD = 1

        const val DEFAULT_CHASH = "ffffffffffffffffffffffffffffffff"
    }
}
