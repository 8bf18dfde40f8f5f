package com.evnoto.client.mvp.model.entity.home

import androidx.annotation.Keep

/**
 * 弹窗配置项
 */
@Keep
data class PopGlobalConfig(
    val configName: String,
    val configValue: String = "1",
)
