package com.microsoft.clarity.h3

/**
 * Where the remote configuration is fetched: for the app [a] at version [d], from the endpoint
 * [b], by SDK version [c].
 */
class la(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String)
