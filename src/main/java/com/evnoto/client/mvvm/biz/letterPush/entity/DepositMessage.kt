/*
 * Carries a deposit's request id and status. depositStatus is meant to be compared against the
 * companion constants DEPOSITING, FAILED and SUCCESS.
 */
package com.evnoto.client.mvvm.biz.letterPush.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DepositMessage(
    @Expose
    @SerializedName("deposit_status")
    val depositStatus:Int? = null,
    @Expose
    @SerializedName("deposit_request_id")
    val depositRequestId: String? = null,
) {
    /**
     * Status codes run from 1 to 3; a null or other value matches none of them.
     */
    companion object {
        /**
         * 处理中
         */
        const val DEPOSITING = 1

        /**
         * 充值失败
         */
        const val FAILED = 2

        /**
         * 充值成功
         */
        const val SUCCESS = 3
    }
}
