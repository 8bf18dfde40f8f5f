/*
 * Returns the integer stored under the global AUTO_TIME_ZONE key, looked up through the resolver
 * in field a of the holder.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings
import com.microsoft.clarity.h3.i7
import kotlin.jvm.internal.Lambda

/**
 * Читает глобальную настройку автоматического часового пояса.
 */
class AutoTimeZoneSetting(val resolverHolder: i7) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int {
        // With no default given, getInt throws Settings.SettingNotFoundException when the key is
        // absent.
        return Settings.Global.getInt(resolverHolder.a, Settings.Global.AUTO_TIME_ZONE)
    }
}
