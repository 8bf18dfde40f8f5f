package com.microsoft.clarity.h3

/**
 * A successful [z2] holding its value.
 */
class k5(@JvmField val a: Any?) : z2()
