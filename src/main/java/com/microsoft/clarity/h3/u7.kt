/*
 * Holds the deflate compressor and inflate decompressor as one object, to be passed around as a
 * body codec.
 */
package com.microsoft.clarity.h3

import com.zalmeza.android.fpjs_pro_internal.DeflateCompressor
import com.zalmeza.android.fpjs_pro_internal.InflateDecompressor

/**
 * Raw deflate codec: [a] compresses, [b] decompresses.
 */
class u7 {
    fun a(data: ByteArray): ByteArray = DeflateCompressor(data).invoke()

    fun b(data: ByteArray): ByteArray = InflateDecompressor(data).invoke()
}
