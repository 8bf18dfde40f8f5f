/*
 * One send record within a page; all fields are nullable, with amount kept as a String and
 * createTime as a Long.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.dto

import androidx.annotation.Keep

@Keep
data class SendRecordItemDto (
    val transNo:String?,
    val state: String?,
    val type:Int?,
    val area:String?,
    val country:String?,
    val currency:String?,
    val amount:String?,
    val remark:String?,
    val createTime:Long?,
    val paymentDetails:String?,
    val direction: Int?,
)
