/*
 * Ignores its s7 argument and fetches the connectivity system service from the context captured at
 * construction.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class ConnectivityManagerProvider(val context: Context) : Lambda<ConnectivityManager?>(1), (s7) -> ConnectivityManager? {
    override fun invoke(contextHolder: s7): ConnectivityManager? {
        // The as? cast gives null instead of throwing when getSystemService returns null or
        // another type.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
