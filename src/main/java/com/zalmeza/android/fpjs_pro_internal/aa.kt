/*
 * Predicate that is true only for an empty string, shared through the companion instance a.
 */
package com.zalmeza.android.fpjs_pro_internal

class aa : (String) -> Boolean {
    override fun invoke(
        input: String
    ) = input.isEmpty()

    companion object {
        @JvmField
        val a = aa()
    }
}
