package com.evnoto.client.mvvm.biz.letterPush

import androidx.annotation.Keep

/**
 * 站内信弹窗展示
 */
@Keep
data class DisplayConfig(
    val appShowPage:List<String>?,
)
