package com.microsoft.clarity.h3

import okhttp3.OkHttpClient

/**
 * The parts of a built SDK: requester [a], signal collector [b], remote configuration
 * pipeline [c], HTTP client [d] and request statistics [e].
 */
class d0(
    @JvmField val a: ya,
    @JvmField val b: r7,
    @JvmField val c: ha,
    @JvmField val d: OkHttpClient,
    @JvmField val e: Statistics,
) {
    /**
     * Failures in a row and duration of the last request ([m5]) kept in [a].
     */
    class Statistics(@JvmField val a: ja)
}
