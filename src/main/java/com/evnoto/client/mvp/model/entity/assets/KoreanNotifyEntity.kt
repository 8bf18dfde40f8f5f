/*
 * Carries two nullable flags and a day count, none of them defaulted.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class KoreanNotifyEntity(
    val needNotify: Boolean?,
    val ruleNotify: Boolean?,
    val days: Int?,
)
