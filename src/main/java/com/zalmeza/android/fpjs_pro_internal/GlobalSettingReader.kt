/*
 * Reads one global system setting through the held content resolver. The setting's name comes from
 * x3.c.a().
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings
import com.microsoft.clarity.h3.o3
import com.microsoft.clarity.h3.x3

class GlobalSettingReader(
    private val resolverHolder: o3,
) : () -> String {
    override fun invoke(): String =
        Settings.Global.getString(
            resolverHolder.a,
            x3.c.a()
        )
}
