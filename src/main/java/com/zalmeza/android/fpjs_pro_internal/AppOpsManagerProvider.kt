/*
 * Looks up the AppOpsManager system service from the stored Context, ignoring the s7 argument; a
 * failed cast yields null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.Context
import com.microsoft.clarity.h3.s7

internal class AppOpsManagerProvider(private val context: Context) :
    (s7) -> AppOpsManager? {
    override fun invoke(data: s7): AppOpsManager? =
        context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
}
