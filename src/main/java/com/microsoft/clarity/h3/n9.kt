package com.microsoft.clarity.h3

/**
 * User profile signal: number of profiles, managed profile (API 30+) and system user; each null
 * when it could not be read.
 */
data class n9(@JvmField val a: Int?, @JvmField val b: Boolean?, @JvmField val c: Boolean?)
