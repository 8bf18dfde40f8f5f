package com.microsoft.clarity.h3

/**
 * A location signal: provider, coordinates, accuracy in metres, age in milliseconds, whether
 * it came from a mock provider and the collection mode it was taken in.
 */
data class d(
    @JvmField val a: String,
    @JvmField val b: Double,
    @JvmField val c: Double,
    @JvmField val d: Float,
    @JvmField val e: Long,
    @JvmField val f: Boolean,
    @JvmField val g: Int,
)
