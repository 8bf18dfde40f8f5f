package com.microsoft.clarity.h3

/**
 * Runs a scoped step, catching what it throws.
 */
object x {
    @JvmStatic
    fun a(step: (s7) -> Any?): Result<Any?> = runCatching { step(s7.a) }
}
