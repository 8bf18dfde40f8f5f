/*
 * Wraps the single nullable result of a withdrawal address check.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class WithdrawCheckAddressEntity(
    val isInnerAddress: Boolean?//是否为平台地址
)
