/*
 * Describes availability with a message and chain string; an omitted availability defaults to
 * false.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class MatchChainEntity(
    val isAvailable: Boolean? = false,
    val message: String? = null,
    val chain: String? = null,
)
