package com.microsoft.clarity.h3

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The SDK's HTTP client: runs [z9] requests on [a], coding bodies with [b] when given.
 */
class b2(@JvmField val a: OkHttpClient, @JvmField val b: q2?) {

    /**
     * Throws IOException when the request fails or the status is not 2xx.
     */
    fun a(request: z9): g7 {
        val builder = Request.Builder().url(request.a)
        request.c.forEach { (name, value) -> builder.header(name, value) }
        val body = request.b
        if (body != null) {
            val coding = b
            val sent = if (coding != null && coding.c) {
                builder.header("Content-Encoding", "deflate")
                coding.a.a(body)
            } else {
                body
            }
            builder.post(sent.toRequestBody("application/json".toMediaType()))
        }
        a.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw java.io.IOException("HTTP " + response.code)
            }
            val bytes = response.body?.bytes() ?: return g7(null)
            val coding = b
            val decoded = if (coding != null && response.header("Content-Encoding") == "deflate") {
                coding.b.b(bytes)
            } else {
                bytes
            }
            return g7(decoded)
        }
    }
}
