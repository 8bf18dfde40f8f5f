/*
 * Predicate that is true only for an empty string, exposed as the shared instance a.
 */
package com.zalmeza.android.fpjs_pro_internal

class ba : (String) -> Boolean {
    override fun invoke(p0: String) = p0.isEmpty()

    companion object {
        @JvmField
        val a = ba()
    }
}
