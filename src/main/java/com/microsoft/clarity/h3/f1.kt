package com.microsoft.clarity.h3

/**
 * A network interface: its name and whether it is up.
 */
data class f1(@JvmField val a: String, @JvmField val b: Boolean)
