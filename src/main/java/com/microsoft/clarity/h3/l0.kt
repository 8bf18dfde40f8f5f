package com.microsoft.clarity.h3

/**
 * The app's data directory.
 */
data class l0(@JvmField val a: String)
