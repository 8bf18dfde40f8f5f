/*
 * Nullable withdrawal settings record; only the enable flag and the per-withdrawal amount can
 * change after construction.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class WithdrawQueryConfigEntity(
    val id: String?,   //提币配置ID
    // 是否开启闪电提币
    var quickWithdrawEnabled: Boolean?,
    // 闪电提币额度
    var perWithdrawAmount: String?,
    val updateTime: String?,
    val memberId: String?,
    val createTime: String?
)
