package com.microsoft.clarity.h3

import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Sensor signals: name and vendor of each sensor of [a], read within a second by [b].
 */
class p8(@JvmField val a: SensorManager, @JvmField val b: y5) {
    fun a(): List<String> =
        q0.b(b.a(1000L) {
            a.getSensorList(Sensor.TYPE_ALL).filterNotNull().map { it.name + "|" + it.vendor }
        }, emptyList<String>())
}
