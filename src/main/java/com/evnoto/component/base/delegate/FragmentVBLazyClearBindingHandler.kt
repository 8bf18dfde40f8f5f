/*
 * Each invocation creates a new Handler bound to the main looper.
 */
package com.evnoto.component.base.delegate

import android.os.Handler
import android.os.Looper

private object FragmentVBLazyClearBindingHandler : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
