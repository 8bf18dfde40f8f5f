/*
 * Parses a byte blob made of a four-byte header, variable padding, a 16-byte key and encrypted
 * content. It decrypts the content and returns the bytes and a flag as a y0 inside k5. Header
 * errors throw from require, while cipher and decryption errors come back as f8.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.e6
import com.microsoft.clarity.h3.f8
import com.microsoft.clarity.h3.h5
import com.microsoft.clarity.h3.k5
import com.microsoft.clarity.h3.q0
import com.microsoft.clarity.h3.s5
import com.microsoft.clarity.h3.x1
import com.microsoft.clarity.h3.y0
import com.microsoft.clarity.h3.z2
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class eb(@JvmField val a: ByteArray, @JvmField val b: x1) : () -> z2 {
    override fun invoke(): z2 {
        val data = this.a
        // The header checks throw IllegalArgumentException before the try, so a malformed blob is
        // never turned into an f8.
        require(data.size >= 4)
        // Header bytes 1..3 are stored relative to byte 0: version marker, flag marker, padding length
        val seed = data[0].toUByte().toUInt()
        // The markers use UByte arithmetic that wraps. Seed 16 gives version 19, disabled 27 and
        // enabled 28; seed 250 gives 253, 5 and 6.
        val versionMarker = (seed + 3u).toUByte()
        val disabledMarker = (seed + 11u).toUByte()
        val enabledMarker = (seed + 12u).toUByte()
        require(data[1].toUByte() == versionMarker)
        require(listOf(enabledMarker, disabledMarker).contains(data[2].toUByte()))
        // The subtraction wraps in UInt and is then truncated to a byte, so a byte 3 of 2 with
        // seed 250 yields 8. Values above 127 are rejected.
        val paddingLength = (data[3].toUByte().toUInt() - seed).toUByte().toUInt()
        require(paddingLength <= 127u)
        // A 16-byte key follows the padding, the encrypted content follows the key
        val keyStart = paddingLength.toInt() + 4
        val keyEnd = keyStart + 16 - 1
        // Example: padding 5 puts the key at indices 9 to 24, so the blob needs at least 26 bytes
        // to leave one content byte.
        require(data.lastIndex > keyEnd)
        val decryptionKey = data.copyOfRange(keyStart, keyEnd + 1)
        val content = data.copyOfRange(keyEnd + 1, data.lastIndex + 1)

        val encryptedContentResult: z2 = try {
            val decryptionKeySpec = SecretKeySpec(decryptionKey, h5.c.a())
            val initializationVectorSpec = IvParameterSpec(ByteArray(16) { 0 })
            val preferredCipher: z2 = try {
                k5(Cipher.getInstance(e6.c.a())!!)
            } catch (e: Throwable) {
                f8(e)
            }
            // The fallback cipher is created even when the preferred one succeeds. Both go to q0.b
            // and the outcome is used as the Cipher; a failure here lands in the outer catch.
            val fallbackCipher = Cipher.getInstance(s5.c.a())!!
            val cipher = q0.b(preferredCipher, fallbackCipher) as Cipher
            cipher.init(Cipher.DECRYPT_MODE, decryptionKeySpec, initializationVectorSpec)
            k5(cipher.doFinal(content)!!)
        } catch (e: Throwable) {
            f8(e)
        }

        return if (encryptedContentResult is k5) {
            // The flag is true only when byte 2 equals the enabled marker; the disabled marker
            // gives false.
            k5(
                y0(
                    encryptedContentResult.a as ByteArray,
                    data[2].toUByte() == enabledMarker
                )
            )
        } else {
            encryptedContentResult
        }
    }
}
