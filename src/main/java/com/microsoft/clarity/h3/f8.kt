package com.microsoft.clarity.h3

/**
 * A failed [z2] holding its error (a Throwable or an SDK error).
 */
class f8(@JvmField val a: Any?) : z2()
