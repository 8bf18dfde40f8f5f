/*
 * Platform and login status of a device, read from JSON.
 */
package com.evnoto.client.mvp.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave fields null.
 */
data class UserDeviceOline(
    @SerializedName("platform")
    @Expose
    val platform: String? = null,
    @SerializedName("loginStatus")
    @Expose
    val loginStatus: String? = null
)
