/*
 * Requests a device ID from session.e with session.l and hands the result to a ResultReporter that
 * wraps the y4 callback.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.n0
import com.microsoft.clarity.h3.y4

internal class ResultSubscriber(private val session: n0) :
    (y4) -> Unit {
    override fun invoke(callback: y4) {
        session.e.getDeviceId(session.l, ResultReporter(callback))
    }
}
