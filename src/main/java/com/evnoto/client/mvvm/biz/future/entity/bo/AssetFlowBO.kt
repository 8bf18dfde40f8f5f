/*
 * Holds one record as nullable text fields plus three mutable false-by-default flags; as a data
 * class, equality and copy() cover every property, flags included.
 */
package com.evnoto.client.mvvm.biz.future.entity.bo

import androidx.annotation.Keep

@Keep
data class AssetFlowBO(
    var currency: String?,
    var amount: String?,
    var amountFormat: String?,
    var typedesc: String?,
    var isShowUnderline: Boolean = false,
    var type: String?,
    var direction: String?,
    var dateTime: String?,
    var remarkDate: String?,
    var symbolDisplayName: String?,
    var contractType: String?,
    var mark: String?,
    var remark: String?,
    var isRemarkExpanded: Boolean = false,
    var isNeedInsertDate: Boolean = false,
)
