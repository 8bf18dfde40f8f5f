package com.microsoft.clarity.h3

import com.zalmeza.android.fingerprint.Fingerprinter

/**
 * What the package, user and on-device fingerprint readers work on: packages [a], a value
 * store [b], users [c], the fingerprinter [e] and the fingerprint version [l].
 */
class n0(
    @JvmField val a: l4,
    @JvmField val b: ja,
    @JvmField val c: q8,
    @JvmField val e: Fingerprinter,
    @JvmField val l: Int,
)
