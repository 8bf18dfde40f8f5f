/*
 * One page of send records plus its paging counts; every field may be null.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.dto

import androidx.annotation.Keep

@Keep
data class SendRecordDto (
    val result:List<SendRecordItemDto>?,
    val total:Int?,
    val page:Int?,
    val pageSize:Int?,
    val totalPage:Int?)
