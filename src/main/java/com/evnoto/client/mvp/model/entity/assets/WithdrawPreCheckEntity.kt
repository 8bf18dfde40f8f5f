/*
 * Holds a pre-check result code, its message and optional string-keyed extras.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class WithdrawPreCheckEntity(
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var extras: Map<String, String>? = null
    //-8:弹出提示 -9:弹出安全验证框
)
