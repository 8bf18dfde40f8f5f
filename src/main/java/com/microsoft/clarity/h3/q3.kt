package com.microsoft.clarity.h3

/**
 * Signal of one package: its name, its signing certificates and its installer (null when not
 * installed or unknown).
 */
data class q3(@JvmField val a: String, @JvmField val b: v5, @JvmField val c: String?)
