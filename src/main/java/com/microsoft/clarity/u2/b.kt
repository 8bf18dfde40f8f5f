package com.microsoft.clarity.u2

/**
 * A reading of three values.
 */
class b<out A, out B, out C>(private val first: A, private val second: B, private val third: C) {
    fun a(): A = first

    fun b(): B = second

    fun c(): C = third
}
