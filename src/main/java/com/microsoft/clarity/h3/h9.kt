package com.microsoft.clarity.h3

/**
 * One of the fingerprint SDK's hidden strings, read with h9.DiagnosticLog.a(). The SDK keeps its strings
 * encoded and their text is not part of this tree, so nothing is decoded here: a() fails.
 */
class h9 private constructor() {
    fun a(): String = throw UnsupportedOperationException("fingerprint SDK hidden string")

    companion object {
        @JvmField
        val c = h9()
    }
}
