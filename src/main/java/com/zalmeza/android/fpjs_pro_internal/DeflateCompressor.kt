/*
 * Compresses the captured byte array with raw DEFLATE and returns the whole compressed output at
 * once.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream
import kotlin.jvm.internal.Lambda

class DeflateCompressor(val data: ByteArray) : Lambda<ByteArray>(0), () -> ByteArray {
    override fun invoke(): ByteArray {
        // With nowrap set to true there is no zlib header or checksum, so InflateDecompressor's
        // raw inflater can read it back.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        return try {
            DeflaterInputStream(
                ByteArrayInputStream(data),
                deflater
            ).use { stream ->
                stream.readBytes()
            }
        } finally {
            // The stream does not end a deflater passed in from outside, so end frees its native
            // memory here.
            deflater.end()
        }
    }
}
