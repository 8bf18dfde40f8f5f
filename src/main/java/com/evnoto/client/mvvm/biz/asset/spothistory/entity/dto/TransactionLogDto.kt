/*
 * Holds one page of transaction log items plus nullable paging counts.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto

import androidx.annotation.Keep

@Keep
data class TransactionLogDto (
    val result: List<TransactionLogItemDto>?,
    val total: Int?,
    val page: Int?,
    val pageSize: Int?,
    val totalPage: Int?,
)
