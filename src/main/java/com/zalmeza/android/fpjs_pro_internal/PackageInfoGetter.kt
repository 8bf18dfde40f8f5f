/*
 * Fetches PackageInfo with metadata for the given package name. The declared type is nullable, but
 * this returns a value or throws NameNotFoundException when the package is absent.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.microsoft.clarity.h3.l4

class PackageInfoGetter(
    private val packageManagerHolder: l4,
    private val packageName: String,
) : () -> PackageInfo? {
    override fun invoke(): PackageInfo =
        packageManagerHolder.a.getPackageInfo(packageName, PackageManager.GET_META_DATA)
}
