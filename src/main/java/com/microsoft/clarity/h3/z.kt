/*
 * Reports the device's build constants as one map; abis joins SUPPORTED_ABIS with commas, and sdk
 * is the integer API level.
 */
package com.microsoft.clarity.h3

import android.os.Build

/**
 * Build properties of the device.
 */
class z {
    fun a(): Map<String, Any?> = mapOf(
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "brand" to Build.BRAND,
        "device" to Build.DEVICE,
        "product" to Build.PRODUCT,
        "hardware" to Build.HARDWARE,
        "abis" to Build.SUPPORTED_ABIS.joinToString(","),
        "release" to Build.VERSION.RELEASE,
        "sdk" to Build.VERSION.SDK_INT,
    )
}
