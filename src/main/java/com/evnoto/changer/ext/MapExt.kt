/*
 * Adds a map compute-if-absent that also works below Android API 24, and a capacity estimate for
 * holding an expected entry count at load factor 0.75.
 */
package com.evnoto.changer.ext

import android.annotation.SuppressLint
import android.os.Build

@SuppressLint("NewApi")
fun <K, V> MutableMap<K, V>.computeIfAbsentCompat(key: K, calc: () -> V) {
        if (get(key) == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.computeIfAbsent(key) { calc() }
            } else {
                put(key, calc())
            }
        }
}

fun capacityFor(expected: Int): Int {
        return if (expected < 0) {
            expected
        } else if (expected < 3) {
            expected + 1
        } else if (expected < 1 shl 30) {
            (expected / 0.75f + 1.0f).toInt()
        } else Int.MAX_VALUE
    }
