package com.microsoft.clarity.g3

/**
 * An error of a fingerprint request: [a] describes it, [b] is the request id ("" when the server
 * gave none).
 */
abstract class e(private val description: String, private val requestId: String = "") {
    fun a(): String = description

    fun b(): String = requestId
}
