package com.microsoft.clarity.h3

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Turns a callback-based call into a blocking one.
 */
object l5 {
    private const val TIMEOUT_SECONDS = 10L

    /**
     * Starts the call with a [y4] and waits for its result; null if none comes within the time
     * limit. Throws InterruptedException when the waiting thread is interrupted.
     */
    @JvmStatic
    fun a(call: (y4) -> Unit): Any? {
        val latch = CountDownLatch(1)
        var value: Any? = null
        call(y4 { result ->
            value = result
            latch.countDown()
        })
        latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return value
    }
}
