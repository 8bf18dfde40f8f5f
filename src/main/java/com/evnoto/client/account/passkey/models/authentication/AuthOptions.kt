/*
 * Plain holder of passkey sign-in options, in which only the allowed credential list is nullable.
 */
package com.evnoto.client.account.passkey.models.authentication

data class AuthOptions(
    val challenge: String,
    val rpId: String,
    val timeout: Long,
    val extensions: Map<String, Any>,
    val allowCredentials: List<AllowCredentialType>?
)
