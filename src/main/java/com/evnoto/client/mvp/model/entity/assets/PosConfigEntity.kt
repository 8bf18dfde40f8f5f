/*
 * All five fields are nullable strings that default to null, so any may be absent.
 */
package com.evnoto.client.mvp.model.entity.assets

import androidx.annotation.Keep

@Keep
data class PosConfigEntity(
    val id: String? = null,
    val productType: String? = null,
    val displayKey: String? = null,
    val directUrl: String? = null,
    val yield: String? = null,
)
