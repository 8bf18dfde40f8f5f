package com.evnoto.client.mvp.model.entity.contract

import androidx.annotation.Keep

/**
 * <pre>
 *     projectName : app
 *     desc  : 设置晒单阈值
 * </pre>
 */
@Keep
data class ContractShareThresholdEntity(
        val highlightThreshold: String,
        val status: Boolean
)
