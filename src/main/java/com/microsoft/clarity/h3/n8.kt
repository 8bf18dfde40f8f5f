package com.microsoft.clarity.h3

/**
 * A decoded remote configuration payload: its content [a] and its kind [b] ([ua] when enabled).
 */
class n8(@JvmField val a: ByteArray, @JvmField val b: Any)
