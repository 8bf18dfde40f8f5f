package com.zalmeza.android.fingerprint.signal_providers

/**
 * How stable the device properties a fingerprint is built from must be: STABLE uses only those
 * that survive updates and resets, UNIQUE also those that change more often, OPTIMAL lies
 * between.
 */
enum class StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE,
}
