package com.microsoft.clarity.g3

/**
 * Result of a fingerprint request: request id [a] and visitor id [b].
 */
class i(private val requestId: String, private val visitorId: String) {
    fun a(): String = requestId

    fun b(): String = visitorId
}
