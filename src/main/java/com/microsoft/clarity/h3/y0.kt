package com.microsoft.clarity.h3

/**
 * A decrypted stored payload and whether its flag byte marked it enabled.
 */
class y0(@JvmField val a: ByteArray, @JvmField val b: Boolean)
