package com.microsoft.clarity.u2

/**
 * A reading of two values.
 */
class r<out A, out B>(private val first: A, private val second: B) {
    fun a(): A = first

    fun b(): B = second
}
