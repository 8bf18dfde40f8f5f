/*
 * Describes one passkey credential with its timestamps; every field may be null.
 */
package com.evnoto.client.mvp.model.entity.account

import androidx.annotation.Keep

@Keep
data class Passkey (
    val credentialId: String?,
    val displayName: String?,
    val createTime: String?,
    val lastUseTime: String?
    )
