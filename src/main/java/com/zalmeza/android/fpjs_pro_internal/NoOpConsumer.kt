/*
 * Error callback that ignores its argument, for places that need an (e) -> Unit but no handling.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.g3.e

object NoOpConsumer : (e) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(error: e) {
    }
}
