/*
 * True only when the string has zero length, so " " returns false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object EmptyStringPredicate2 : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isEmpty()
}
