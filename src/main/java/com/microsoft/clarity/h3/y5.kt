package com.microsoft.clarity.h3

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Runs a signal reader with a time limit.
 */
object y5 {
    private val executor = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "fp-signal").apply { isDaemon = true }
    }

    /**
     * The reader's value, or a failure when it throws or takes longer than [timeoutMillis]
     * (the reader is then interrupted).
     */
    @JvmStatic
    fun a(timeoutMillis: Long, reader: (s7) -> Any?): z2 {
        val future: Future<Any?> = executor.submit<Any?> { reader(s7.a) }
        return try {
            k5(future.get(timeoutMillis, TimeUnit.MILLISECONDS))
        } catch (e: java.util.concurrent.ExecutionException) {
            f8(e.cause ?: e)
        } catch (e: Throwable) {
            future.cancel(true)
            if (e is InterruptedException) Thread.currentThread().interrupt()
            f8(e)
        }
    }
}
