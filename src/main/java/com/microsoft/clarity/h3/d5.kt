package com.microsoft.clarity.h3

import com.zalmeza.android.fpjs_pro_internal.SafeInvokeWrapper

/**
 * Builds the SDK parts with [a] once, on first use; [b] holds the outcome ([k5] of [d0], or
 * [f8] when building failed).
 */
class d5(@JvmField val a: () -> d0) {
    @JvmField
    val b: Lazy<z2> = lazy(SafeInvokeWrapper(this))
}
