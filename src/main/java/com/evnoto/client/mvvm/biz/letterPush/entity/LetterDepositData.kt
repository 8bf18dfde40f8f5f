/*
 * Pairs a DepositMessage stored under the JSON key biz with a type string; either may be null.
 */
package com.evnoto.client.mvvm.biz.letterPush.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LetterDepositData(
    @Expose
    @SerializedName("biz")
    val biz: DepositMessage? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
)
