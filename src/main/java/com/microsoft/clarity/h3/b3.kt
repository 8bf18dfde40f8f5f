package com.microsoft.clarity.h3

/**
 * General device signals, read from [a].
 */
class b3(@JvmField val a: z) {
    fun a(): Map<String, Any?> = a.a()
}
