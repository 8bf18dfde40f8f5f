/*
 * Ignores its s7 argument and returns the package manager of the context captured at construction.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class PackageManagerProvider(val context: Context) : Lambda<PackageManager>(1), (s7) -> PackageManager {
    override fun invoke(contextHolder: s7): PackageManager {
        return context.packageManager
    }
}
