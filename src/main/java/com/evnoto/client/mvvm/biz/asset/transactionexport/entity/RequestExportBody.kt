package com.evnoto.client.mvvm.biz.asset.transactionexport.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * description: 导出交易记录 请求体
 */
@Keep
data class RequestExportBody(
    val startTime: Long,
    val endTime: Long,
    val tradeType: Int,
    val password: String?,
    val email: String?,
) : Serializable
