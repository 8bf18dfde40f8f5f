/*
 * Sends one request and reports its outcome to onSuccess or onError, choosing the path from
 * holder.b.value. On the k5 path the payload is used as a d0 runtime. The code builds the request
 * environment, sends the headers and body through runtime.a.a, and maps the response into a k5 or
 * f8 result. A thrown exception becomes an x error. It then computes the elapsed time since
 * timestamp and hands the runtime, that time and the final outcome to b2 before calling a
 * callback. On the f8 path nothing is sent, and onError gets an internal error message built from
 * the held throwable and its stack trace.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.Log
import com.microsoft.clarity.g3.e
import com.microsoft.clarity.g3.i
import com.microsoft.clarity.g3.m
import com.microsoft.clarity.g3.x
import com.microsoft.clarity.h3.c0
import com.microsoft.clarity.h3.d0
import com.microsoft.clarity.h3.d5
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.l3
import com.microsoft.clarity.h3.q0

class FingerprintRequestRunner(
    private val holder: d5,
    private val timestamp: Long?,
    private val headers: Map<String, String>,
    private val requestBody: String,
    private val onSuccess: (i) -> Unit,
    private val onError: (e) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (val outcome = holder.b.value) {
            is k5 -> {
                // The payload must be a d0. The cast sits outside the try, so a mismatch
                // propagates out of invoke instead of reaching onError.
                val runtime = outcome.a as d0
                val result = try {
                    val environment = runtime.c.a()
                    val response: c0 = runtime.a.a(
                        runtime.b.apply {
                            v = environment
                        }.a(),
                        headers,
                        requestBody,
                    )
                    val error = response.e
                    val info = response.d
                    // There are three cases. A null response.a gives f8 from m(). A null e with a
                    // non-null d gives k5(d). Anything else gives f8 with e, or with x() when e is
                    // null. That outcome is wrapped once more in k5, so result is a k5 unless
                    // something in the try throws.
                    k5(
                        if (response.a == null) {
                            reportError(m())
                        } else if (error == null && info != null) {
                            k5(info)
                        } else {
                            reportError(error ?: x())
                        }
                    )
                } catch (throwable: Throwable) {
                    f8(throwable)
                }

                // A thrown failure becomes an x whose message is the throwable's toString. A k5
                // result passes through unchanged, still holding the inner outcome.
                val processed = when (result) {
                    is f8 -> f8(
                        x(
                            message = result.a.toString()
                        )
                    )

                    is k5 -> result
                }

                // finished, produced by l3.a from processed, is what b2 receives and what the
                // callbacks are matched on below.
                val finished = l3.a(processed)
                val now: Long? = q0.b(
                    l3.b(
                        runCatching {
                            System.currentTimeMillis()
                        }
                    ),
                    null
                )
                // elapsed is 0 unless both timestamp and now are present. For example, timestamp
                // 1000 and now 1250 give 250.
                val elapsed = if (timestamp != null && now != null) {
                    now - timestamp
                } else {
                    0L
                }

                // b2 is adapted to the (s7) -> Any? shape and passed to x.a. The value wrapped by
                // l3.b is discarded, and this step always runs before either callback.
                l3.b(
                    com.microsoft.clarity.h3.x.a(
                        Function0ToFunction1Adapter(
                            b2(
                                runtime,
                                elapsed,
                                finished,
                            )
                        )
                    )
                )

                // finished.a is cast to i for onSuccess and to e for onError, and neither cast is
                // checked.
                when (finished) {
                    is k5 -> onSuccess(finished.a as i)
                    is f8 -> onError(finished.a as e)
                }
            }

            is f8 -> onError(
                x(
                    message = buildString {
                        // The message is the fixed text, then the payload's toString, then one
                        // stack frame per line. A null from q0.b yields no frames.
                        append("Internal unexpected error occurred. Please contact support.\n")
                        append(outcome.a.toString()).append('\n')
                        append(
                            (q0.b<Array<StackTraceElement>?>(
                                l3.b(
                                    runCatching {
                                        (outcome.a as Throwable).stackTrace
                                    }
                                ),
                                null
                            ) ?: emptyArray())
                                .filterNotNull()
                                .joinToString("\n", transform = StackTraceFormatter)
                        ).append('\n')
                    }
                )
            )
        }
    }

    /**
     * Logs the error's a() and b() values at error level with tag ZalmeZa, prefixed by d0's
     * canonical name, then returns the error wrapped in f8 for the branches above.
     */
    private fun reportError(error: e): f8 {
        // For example, a() "Timeout" and b() "42" give "Error: Timeout Request ID: 42".
        val line = "Error: " + error.a() + " Request ID: " + error.b()
        val tag = d0::class.java.canonicalName + ": $line"
        tag.split(*charArrayOf()).forEach { entry ->
            Log.e("ZalmeZa", entry)
        }
        return f8(error)
    }
}
