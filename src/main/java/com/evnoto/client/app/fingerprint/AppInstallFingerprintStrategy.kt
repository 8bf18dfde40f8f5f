/*
 * Keeps a visitor result of type a under "key_fingerprint_cache" through store2, and asks the base
 * strategy for a new one only when nothing is stored or the stored entry has expired. getVisitorId
 * reloads the entry, refetches and writes back on a miss, and sets getAction to "init" or
 * "invalidate_cache" to show which case ran.
 */
package com.evnoto.client.app.fingerprint

import com.evnoto.appconfig.data.ZalmeZaStrategyConfig
import com.microsoft.clarity.dl.e
import com.microsoft.clarity.g3.g
import com.microsoft.clarity.z9.a

class AppInstallFingerprintStrategy(
    zalmeZa: g,
    private val store2: e,
    private val config2: ZalmeZaStrategyConfig
) : BaseFingerprintStrategy(zalmeZa, store2, config2) {

    private var cache: a? = null
    private var status = "init"

    override fun getAction(): String {
        return status
    }

    override fun getTags(): Map<String, Any> {
        return mapOf(
            "strategy" to 1, "expired" to (
                config2.expired ?: ZalmeZaStrategyConfig.defaultConfig.expired!!
                )
        )
    }

    override fun getVisitorInfo(): a? {
        return cache
    }

    override suspend fun getVisitorId(): a? {
        cache = store2.f(
            "key_fingerprint_cache",
            a::class.java
        )
        val expired = config2.expired ?: ZalmeZaStrategyConfig.defaultConfig.expired!!
        val duration = cache?.a() ?: 0L
        // expired is given in days; a non-positive value never expires the cache
        val isExpired = if (expired > 0) {
            // Example: with expired = 7 the limit is 604800000 ms, so an entry whose a() lies more
            // than that behind the current time is refetched.
            System.currentTimeMillis() - duration > expired * 86400000L
        } else false

        if (cache == null || isExpired) {
            status = if (cache == null) "init" else "invalidate_cache"
            // A null result leaves cache null and writes nothing, so the next call tries again.
            cache = super.getVisitorId()
            cache?.let {
                store2.h("key_fingerprint_cache", it)
            }
        }

        return cache
    }

    override fun saveVisitorInfo(responseCache: a) {
        store2.h("key_fingerprint_cache", responseCache)
        cache = responseCache
    }
}
