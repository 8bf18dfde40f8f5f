package com.microsoft.clarity.h3

/**
 * The scope the SDK's signal readers are invoked with; they take what they need from their own
 * fields, so the one instance a carries nothing.
 */
class s7 private constructor() {
    companion object {
        @JvmField
        val a = s7()
    }
}
