package com.microsoft.clarity.h3

/**
 * Lets an interruption through: a failure caused by an interrupt is rethrown, so a cancelled
 * collection stops instead of carrying on with a missing value.
 */
object n3 {
    @JvmStatic
    fun a(result: z2): z2 {
        if (result is f8 && result.a is InterruptedException) {
            throw result.a
        }
        return result
    }
}
