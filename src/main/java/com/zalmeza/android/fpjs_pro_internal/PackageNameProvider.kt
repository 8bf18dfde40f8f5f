/*
 * Returns the package name from the application info of the captured context, ignoring s7.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class PackageNameProvider(val context: Context) : Lambda<String>(1), (s7) -> String {
    override fun invoke(contextHolder: s7): String {
        // !! throws NullPointerException if the name is null.
        return context.applicationInfo.packageName!!
    }
}
