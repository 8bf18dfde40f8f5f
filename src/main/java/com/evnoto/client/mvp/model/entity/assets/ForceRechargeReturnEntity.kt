/*
 * Nullable result record of a forced recharge, with the amount as a string and the update time as
 * a Long.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class ForceRechargeReturnEntity(
    val actualAmount: String?,
    val toAddress: String?,
    val txid: String?,
    val updateTime: Long?,
)
