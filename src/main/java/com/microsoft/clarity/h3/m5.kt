package com.microsoft.clarity.h3

/**
 * Request statistics: failures in a row and the duration of the last request in milliseconds.
 */
data class m5(@JvmField val a: Int, @JvmField val b: Long)
