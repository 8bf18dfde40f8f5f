/*
 * Predicate over any list, empty or not, that returns false for every input.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.jvm.internal.Lambda

object AlwaysFalsePredicate : Lambda<Boolean>(1), (List<*>) -> Boolean {
    override fun invoke(list: List<*>): Boolean {
        return false
    }
}
