package com.microsoft.clarity.h3

/**
 * Conversions into [z2].
 */
object l3 {
    /**
     * A success whose value is itself an outcome gives that inner outcome; anything else is
     * returned as it is.
     */
    @JvmStatic
    fun a(result: z2): z2 =
        if (result is k5 && result.a is z2) result.a else result

    @JvmStatic
    fun b(result: Result<Any?>): z2 =
        result.fold({ k5(it) }, { f8(it) })
}
