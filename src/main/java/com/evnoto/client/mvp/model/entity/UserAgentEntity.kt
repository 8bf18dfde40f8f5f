/*
 * Agent status record parsed by Gson, each property bound to its JSON key through @SerializedName.
 */
package com.evnoto.client.mvp.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Because autoRegister is typed Any?, Gson stores any JSON value there as a map, list, string,
 * Double or boolean.
 */
data class UserAgentEntity(
    @SerializedName("isAgent")
    val isAgent: Boolean,
    @SerializedName("autoRegister")
    val autoRegister: Any?,
    @SerializedName("blacklisted")
    val blacklisted: Boolean,
    @SerializedName("agentRedirectUrl")
    val agentRedirectUrl: String,
    @SerializedName("agentCommissionRate")
    val agentCommissionRate: String,
    @SerializedName("fttCount")
    val fttCount: Int,
    @SerializedName("totalFee")
    val totalFee: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("progress")
    val progress: Int

)
