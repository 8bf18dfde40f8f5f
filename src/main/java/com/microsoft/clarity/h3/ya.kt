/*
 * Builds one JSON identification request and sends it to the primary endpoint first, then to each
 * fallback. Only an IOException moves on to the next URL: the first call that returns is parsed,
 * and the remaining URLs are not tried. parse turns the response body into a c0 that carries
 * either an i with the request and visitor ids or an x error.
 */
package com.microsoft.clarity.h3

import com.microsoft.clarity.g3.i
import com.microsoft.clarity.g3.x
import org.json.JSONObject

/**
 * Sends identification requests through [a] to the endpoint and then to each fallback endpoint
 * until one answers.
 */
class ya(
    @JvmField val a: b2,
    private val apiKey: String,
    private val endpointUrl: String,
    private val sdkVersion: String,
    private val identifier: String,
    private val extendedResponseFormat: Boolean,
    private val fallbackEndpointUrls: List<String>,
) {
    /**
     * Posts [body] (a JSON object) with the [signals] added; [c0.a] is null when no endpoint
     * answered.
     */
    fun a(signals: Any?, headers: Map<String, String>, body: String): c0 {
        // A blank body starts an empty object. A non-blank one must parse, or a JSONException
        // escapes; any api_key, sdk_version, installation_id, extended or signals keys it has are
        // overwritten.
        val request = (if (body.isBlank()) JSONObject() else JSONObject(body))
            .put("api_key", apiKey)
            .put("sdk_version", sdkVersion)
            .put("installation_id", identifier)
            .put("extended", extendedResponseFormat)
            .put("signals", JSONObject.wrap(signals))
        val bytes = request.toString().toByteArray(Charsets.UTF_8)
        for (url in listOf(endpointUrl) + fallbackEndpointUrls) {
            val response = try {
                a.a(z9(url, bytes, headers))
            } catch (e: java.io.IOException) {
                continue
            }
            return parse(response)
        }
        // Reached only when every URL, of which there is at least one, threw an IOException.
        return c0(null, null, null)
    }

    private fun parse(response: g7): c0 {
        val text = response.a?.toString(Charsets.UTF_8)
        val json = try {
            // A null body gives JSONObject(""), which throws, so the result is "Invalid response"
            // with no request id.
            JSONObject(text ?: "")
        } catch (e: org.json.JSONException) {
            return c0(response, null, x("Invalid response"))
        }
        val requestId = json.optString("requestId", "")
        val error = json.optJSONObject("error")
        if (error != null) {
            return c0(response, null, x(error.optString("message", "Unknown error"), requestId))
        }
        val visitorId = json.optString("visitorId", "")
        // A missing or empty visitorId is an error: {"requestId":"r1"} gives x("Invalid response",
        // "r1").
        if (visitorId.isEmpty()) {
            return c0(response, null, x("Invalid response", requestId))
        }
        return c0(response, i(requestId, visitorId), null)
    }
}
