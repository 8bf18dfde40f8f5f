/*
 * Maps a string to a fixed integer in the range by summing the bytes of its digest, which uses the
 * algorithm named by j9.c.a().
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.j9
import java.security.MessageDigest
import kotlin.jvm.internal.Lambda

class HashRangeBucket(val range: IntRange, val source: String) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int {
        require(range.isEmpty().not())
        val messageDigest = MessageDigest.getInstance(j9.c.a())
        // Bytes are signed, so the sum may be negative; mod still gives 0 or more, e.g. sum -5
        // with 10..12 gives 1, returning 11.
        messageDigest.digest(source.toByteArray(Charsets.UTF_8)).sum().mod(range.last - range.first + 1).let {
            return range.first + it
        }
    }
}
