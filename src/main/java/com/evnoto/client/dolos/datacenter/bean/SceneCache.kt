/*
 * Shape of a cached scene entry, parsed from JSON by Gson.
 */
package com.evnoto.client.dolos.datacenter.bean

import androidx.annotation.Keep

@Keep
data class SceneCache(
    val originData: String,
    val overdue: Long,
    val dataUpload: Int,
    val chash: String
)
