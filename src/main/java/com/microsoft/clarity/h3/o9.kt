package com.microsoft.clarity.h3

/**
 * Fetcher of the remote configuration: the client [a] and what to fetch [b].
 */
class o9(@JvmField val a: b2, @JvmField val b: la)
