package com.microsoft.clarity.h3

/**
 * Receives the one result of a callback-based call.
 */
fun interface y4 {
    fun a(result: Any?)
}
