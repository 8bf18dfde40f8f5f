/*
 * Applies the transform to each element and returns a new list in the same order.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.jvm.internal.Lambda

class ListMapper(val transform: (Any?) -> Any?) : Lambda<List<Any?>>(1), (List<Any?>) -> List<Any?> {
    override fun invoke(input: List<Any?>): List<Any?> {
        return input.map(transform::invoke)
    }
}
