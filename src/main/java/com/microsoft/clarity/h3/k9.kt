package com.microsoft.clarity.h3

import com.zalmeza.android.fpjs_pro_internal.eb

/**
 * Decoder of remote configuration payloads: decrypts the payload and unpacks it with [a].
 */
class k9(@JvmField val a: k2) {
    /**
     * [n8] on success, [f8] when the payload is malformed or the reading takes over a second.
     */
    fun a(body: ByteArray, runner: y5): z2 =
        l3.a(runner.a(1000L) {
            when (val decrypted = eb(body, x1()).invoke()) {
                is k5 -> {
                    val payload = decrypted.a as y0
                    k5(n8(a.a.b(payload.a), if (payload.b) ua else Unit))
                }
                is f8 -> decrypted
            }
        })
}
