/*
 * Looks up the data directory path of the given package through the held package manager and wraps
 * it in an l0; the s7 argument is ignored.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import com.microsoft.clarity.h3.l0
import com.microsoft.clarity.h3.l4
import com.microsoft.clarity.h3.s7

class AppDataDirProvider(
    private val packageManagerHolder: l4,
    private val packageName: String,
) : (s7) -> l0 {
    /**
     * If the package is not installed, getApplicationInfo throws NameNotFoundException, which
     * propagates to the caller.
     */
    override fun invoke(scope: s7): l0 =
        l0(
            packageManagerHolder.a
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .dataDir
        )
}
