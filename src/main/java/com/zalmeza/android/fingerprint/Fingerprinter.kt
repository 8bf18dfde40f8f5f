package com.zalmeza.android.fingerprint

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.microsoft.clarity.s2.b
import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel
import java.security.MessageDigest

/**
 * Device ids and an on-device fingerprint hash, built from Android settings and Build
 * properties. Listeners are called on the calling thread.
 */
class Fingerprinter(private val context: Context) {

    /**
     * Android id; the services id and media DRM id are not available here ("" and null).
     */
    fun getDeviceId(version: Int, listener: (b<String, String, String?>) -> Unit) {
        val androidId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        ) ?: ""
        listener(b(androidId, "", null))
    }

    /**
     * Hex SHA-256 of the properties the stability level allows (version selects nothing more
     * here).
     */
    fun getFingerprint(version: Int, stabilityLevel: StabilityLevel, listener: (String) -> Unit) {
        val properties = mutableListOf(
            Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.DEVICE, Build.BOARD,
            Build.HARDWARE, Build.SUPPORTED_ABIS.joinToString(","),
        )
        if (stabilityLevel != StabilityLevel.STABLE) {
            properties += Build.VERSION.RELEASE
            properties += Build.VERSION.SDK_INT.toString()
        }
        if (stabilityLevel == StabilityLevel.UNIQUE) {
            properties += Build.FINGERPRINT
            properties += Build.DISPLAY
        }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(properties.joinToString("|").toByteArray(Charsets.UTF_8))
        listener(digest.joinToString("") { "%02x".format(it) })
    }
}
