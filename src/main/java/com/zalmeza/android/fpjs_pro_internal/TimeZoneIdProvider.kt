/*
 * Returns the ID of the JVM's current default time zone; the s7 argument is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.microsoft.clarity.h3.s7
import java.util.TimeZone
import kotlin.jvm.internal.Lambda

object TimeZoneIdProvider : Lambda<String>(1), (s7) -> String {
    override fun invoke(contextHolder: s7): String {
        return TimeZone.getDefault().id
    }
}
