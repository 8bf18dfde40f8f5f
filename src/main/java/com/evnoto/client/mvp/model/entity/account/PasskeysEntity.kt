/*
 * Wrapper around a nullable list of Passkey entries.
 */
package com.evnoto.client.mvp.model.entity.account

import androidx.annotation.Keep

@Keep
data class PasskeysEntity (public val passKeys: List<Passkey>?) //登录用户生物认证凭证列表
