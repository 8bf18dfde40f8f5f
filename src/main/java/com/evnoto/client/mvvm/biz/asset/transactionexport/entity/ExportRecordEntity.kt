/*
 * Carries one transaction export record and derives formattedCreateTime from the numeric
 * createTime text.
 */
package com.evnoto.client.mvvm.biz.asset.transactionexport.entity

import androidx.annotation.Keep
import com.microsoft.clarity.ma.DateTimeHelper

/**
 * 导出记录实体类
 */
@Keep
data class ExportRecordEntity(
    val id: String?,
    val createTime: String?,
    val recordTime: String?,
    val memberId: String?,
    val status: Int?,
    val ossUrl: String?,
    val tradeType: Int?,
    val encrypt: Int?,
    val remainEmailCount: Int?,
) {
    /**
     * Recomputed on every read; returns an empty string for null or empty createTime, or when
     * toLong fails on non-numeric text.
     */
    val formattedCreateTime: String get() {
        return try {
            if (!createTime.isNullOrEmpty()) {
                DateTimeHelper.t(createTime.toLong())
            } else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
