/*
 * Truncates the Number to Long before comparing, so -0.9 also counts as zero.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongZeroPredicate2 : (Number) -> Boolean {
    override fun invoke(value: Number): Boolean = value.toLong() == 0L
}
