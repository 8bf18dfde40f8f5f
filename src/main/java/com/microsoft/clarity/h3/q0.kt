package com.microsoft.clarity.h3

/**
 * Reading an outcome with a fallback.
 */
object q0 {
    /**
     * The value of a success, or the fallback for a failure.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b(result: z2, fallback: T): T =
        if (result is k5) result.a as T else fallback
}
