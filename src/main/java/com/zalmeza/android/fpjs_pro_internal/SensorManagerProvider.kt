/*
 * Returns the sensor service of the captured context, ignoring the s7 argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class SensorManagerProvider(val context: Context) : Lambda<SensorManager>(1), (s7) -> SensorManager {
    override fun invoke(contextHolder: s7): SensorManager {
        // The plain as cast throws if the service is null or of another type.
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
