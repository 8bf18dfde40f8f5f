package com.microsoft.clarity.s2

/**
 * The device ids of the fingerprint library: Android id [a], services id [b] and media DRM
 * id [c] (null when the device gives none).
 */
class b<out A, out B, out C>(private val first: A, private val second: B, private val third: C) {
    fun a(): A = first

    fun b(): B = second

    fun c(): C = third
}
