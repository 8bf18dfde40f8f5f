package com.microsoft.clarity.h3

/**
 * Signing certificates of a package: issuer names and signature algorithms, in the same order.
 */
data class v5(@JvmField val a: List<String>, @JvmField val b: List<String>)
