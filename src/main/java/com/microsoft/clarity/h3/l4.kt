package com.microsoft.clarity.h3

import android.content.pm.PackageManager
import android.os.Build
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Package manager the package signals read through.
 */
class l4(@JvmField val a: PackageManager) {

    /**
     * The installer of the package, or null when it is not installed or has none.
     */
    fun a(packageName: String): String? =
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                a.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                a.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            null
        }

    companion object {
        /**
         * Signing certificates of the package.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun b(holder: l4, packageName: String): List<X509Certificate> {
            val signatures = holder.a
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures ?: return emptyList()
            val factory = CertificateFactory.getInstance("X.509")
            return signatures.map { signature ->
                factory.generateCertificate(signature.toByteArray().inputStream()) as X509Certificate
            }
        }
    }
}
