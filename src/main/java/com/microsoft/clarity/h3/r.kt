/*
 * Tells whether the app holds a named permission, by comparing checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package com.microsoft.clarity.h3

import android.content.Context
import android.content.pm.PackageManager

/**
 * Permission checks against the app's context.
 */
class r(@JvmField val a: Context) {
    companion object {
        @JvmStatic
        fun a(holder: r, permission: String): Boolean =
            holder.a.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
