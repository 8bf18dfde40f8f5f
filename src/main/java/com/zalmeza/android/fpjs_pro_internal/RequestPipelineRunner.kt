/*
 * Runs one fetch, decode and store pass over an ha. It sends a z9 request through the requester's
 * b2 client, then decodes the response bytes with k9 using pipeline.d. When the decoded n8 carries
 * a ua, it stores the raw bytes through k4 together with pipeline.e.a(). Each stage yields k5 on
 * success or f8 on failure, and an f8 skips every later stage, so nothing is stored.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.b2
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.g7
import com.microsoft.clarity.h3.ha
import com.microsoft.clarity.h3.k4
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.k9
import com.microsoft.clarity.h3.n8
import com.microsoft.clarity.h3.ua
import com.microsoft.clarity.h3.z9
import com.microsoft.clarity.h3.l3
import com.microsoft.clarity.h3.q0

internal class RequestPipelineRunner(private val pipeline: ha) :
        () -> Unit {
    override fun invoke() {
        val pipeline = pipeline
        val requester = pipeline.a

        val fetchResult = try {
            val client = requester.a
            val request = z9(requester.b)
            val httpClient = client as b2
            val response = runCatching { httpClient.a(request) }
            // A failed call or a g7 whose a is null throws here; the catch turns it, like any
            // throwable in this block including a failed cast, into f8.
            val body = (q0.b(l3.b(response), g7(null)) as g7).a ?: throw Exception()
            k5(body)
        } catch (e: Throwable) {
            f8(e)
        }

        val decodeResult = when (fetchResult) {
            is k5 -> {
                val body = fetchResult.a as ByteArray
                // A decode failure passes through unchanged, while success pairs the n8 with the
                // original bytes for the store step.
                when (val decoded = (pipeline.c as k9).a(body, pipeline.d)) {
                    is k5 -> k5((decoded.a as n8) to body)
                    is f8 -> decoded
                }
            }
            is f8 -> fetchResult
        }

        // Only responses of type ua are accepted for storing
        val checkedResult = when (decodeResult) {
            is k5 -> if (((decodeResult.a as Pair<*, *>).first as n8).b !is ua)
                f8(Exception("")) else decodeResult
            is f8 -> decodeResult
        }

        // The raw response body is stored, not the decoded n8.
        if (checkedResult is k5) {
            val decoded = checkedResult.a as Pair<*, *>
            (pipeline.b as k4).b(decoded.second as ByteArray, pipeline.e.a())
        }
    }
}
