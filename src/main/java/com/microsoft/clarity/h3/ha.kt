package com.microsoft.clarity.h3

import com.zalmeza.android.fpjs_pro_internal.ReadFileOperation

/**
 * Remote configuration pipeline: fetched by [a], stored in [b] under the file name [e],
 * decoded by [c], with readings limited by [d].
 */
class ha(
    @JvmField val a: o9,
    @JvmField val b: k4,
    @JvmField val c: k9,
    @JvmField val d: y5,
    @JvmField val e: g,
) {
    /**
     * The stored configuration ([n8]), or null when none is stored or it can't be read.
     */
    fun a(): Any? {
        val stored = l3.a(l3.b(runCatching { ReadFileOperation(b, e.a()).invoke() }))
        if (stored !is k5) {
            return null
        }
        return q0.b(c.a(stored.a as ByteArray, d), null)
    }
}
