package com.microsoft.clarity.h3

/**
 * Body coding of HTTP requests: [a] codes request bodies, [b] response bodies; [c] says
 * whether request bodies are compressed at all.
 */
class q2(@JvmField val a: u7, @JvmField val b: u7, @JvmField val c: Boolean)
