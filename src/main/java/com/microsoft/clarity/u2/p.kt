package com.microsoft.clarity.u2

/**
 * A package whose presence and signing are read as signals; [a] gives its name.
 */
class p(private val packageName: String) {
    fun a(): String = packageName
}
