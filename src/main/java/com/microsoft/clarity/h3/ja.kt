package com.microsoft.clarity.h3

/**
 * Holds one value in memory: [a] reads it ([f8] while none was put), [b] replaces it.
 */
class ja {
    @Volatile
    private var value: Any? = null

    @Volatile
    private var present = false

    fun a(): z2 = if (present) k5(value) else f8(NoSuchElementException())

    fun b(newValue: Any?) {
        value = newValue
        present = true
    }
}
