/*
 * Restores the original bytes from raw DEFLATE data, the format DeflateCompressor produces, and
 * returns them all at once.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import kotlin.jvm.internal.Lambda

class InflateDecompressor(val data: ByteArray) : Lambda<ByteArray>(0), () -> ByteArray {
    override fun invoke(): ByteArray {
        // nowrap true means the input has no zlib header or checksum.
        val inflater = Inflater(true)
        try {
            return InflaterInputStream(ByteArrayInputStream(data), inflater)
                .use { stream ->
                    stream.readBytes()
                }
        } finally {
            // Closing the stream leaves a caller-supplied inflater open, so end frees its native
            // memory here.
            inflater.end()
        }
    }
}
