/*
 * Holds the visitor result only in this object's memory: the base strategy is asked on the first
 * getVisitorId and the result is reused after that. Nothing goes through store, and getTags
 * reports strategy 2 with no expiry.
 */
package com.evnoto.client.app.fingerprint

import com.evnoto.appconfig.data.ZalmeZaStrategyConfig
import com.microsoft.clarity.dl.e
import com.microsoft.clarity.g3.g
import com.microsoft.clarity.z9.a

class AppLaunchFingerprintStrategy(
    zalmeZa: g,
    store: e,
    config: ZalmeZaStrategyConfig
) : BaseFingerprintStrategy(zalmeZa, store, config) {

    private var cache: a? = null
    private var status = "init"

    override fun getAction(): String {
        return status
    }

    override fun getTags(): Map<String, Any> {
        return mapOf(
            "strategy" to 2
        )
    }

    override fun getVisitorInfo(): a? {
        return cache
    }

    override suspend fun getVisitorId(): a? {
        if (cache == null) {
            status = "init"
            val responseCache = super.getVisitorId()
            // A null result keeps cache null, so the next getVisitorId asks the base strategy
            // again.
            if (responseCache != null) {
                cache = responseCache
            }
        }

        return cache
    }

    override fun saveVisitorInfo(responseCache: a) {
        cache = responseCache
    }
}
