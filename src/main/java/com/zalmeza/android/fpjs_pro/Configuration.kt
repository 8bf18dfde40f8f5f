package com.zalmeza.android.fpjs_pro

/**
 * Settings of the fingerprint client: API key [b], endpoint URL [a], whether the extended
 * response format is asked for [c] and the endpoints tried after the first one fails [d].
 */
class Configuration @JvmOverloads constructor(
    private val apiKey: String,
    private val endpointUrl: String,
    private val extendedResponseFormat: Boolean = false,
    private val fallbackEndpointUrls: List<String> = emptyList(),
) {
    fun a(): String = endpointUrl

    fun b(): String = apiKey

    fun c(): Boolean = extendedResponseFormat

    fun d(): List<String> = fallbackEndpointUrls
}
