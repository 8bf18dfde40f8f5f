/*
 * Builds every service handle and helper an SDK instance needs from one Context, once, at
 * construction. Kotlin initializes the fields top to bottom, so h can use c and g, p can use c,
 * and r can use g only because those are declared above them. The installation id is read from
 * private preferences and is made only on the first construction that finds none. Telephony and
 * connectivity may be absent and are passed on as null, while the other services are required.
 */
package com.microsoft.clarity.h3

import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.UserManager
import com.microsoft.clarity.u2.p
import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fpjs_pro_internal.ContentResolverProvider
import com.zalmeza.android.fpjs_pro_internal.PackageManagerProvider
import com.zalmeza.android.fpjs_pro_internal.PackageNameProvider
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * The system services and settings an SDK instance is built from.
 */
class ma(
    context: Context,
    apiKey: String,
    endpointUrl: String,
    extendedResponseFormat: Boolean,
    fallbackEndpointUrls: List<String>,
) {
    /**
     * These plain casts throw when the service is missing. k and l use as? instead, so a device
     * without telephony or connectivity gives null to m2 and n2, whose fields accept it.
     */
    @JvmField val a: UserManager = context.getSystemService(Context.USER_SERVICE) as UserManager
    @JvmField val b: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @JvmField val c = PackageManagerProvider(context).invoke(s7.a)
    @JvmField val d = ContentResolverProvider(context).invoke(s7.a)

    /**
     * Id of this installation, made once and kept in the app's preferences.
     */
    @JvmField val e: String = installationId(context)
    @JvmField val f = OkHttpClient()
    @JvmField val g: String = PackageNameProvider(context).invoke(s7.a)
    /**
     * This looks up the app's own package, named by g, with no flags; a null versionName becomes
     * an empty string.
     */
    @JvmField val h: String = c.getPackageInfo(g, 0).versionName ?: ""
    @JvmField val i = u7()
    @JvmField val j = Fingerprinter(context)
    @JvmField val k = m2(context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager)
    @JvmField val l = n2(context, context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager)

    /**
     * Name of the file the remote configuration is stored in.
     */
    @JvmField val m: com.microsoft.clarity.h3.g = com.microsoft.clarity.h3.g.c
    @JvmField val n = w7(context, context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    @JvmField val o = r(context)
    @JvmField val p = b1(context, c)
    @JvmField val q = c2()

    /**
     * Packages whose signing and installer are read: the app itself.
     */
    @JvmField val r: List<p> = listOf(p(g))
    @JvmField val s = FINGERPRINT_VERSION
    @JvmField val t: Context = context
    @JvmField val u = ja()
    /**
     * The noBackupFilesDir directory is excluded from Android's automatic backups, so files stored
     * through k4 stay on this device.
     */
    @JvmField val v = k4(context.noBackupFilesDir.path)
    /**
     * This is a separate ja from u, so values put into one store are never seen through the other.
     */
    @JvmField val w = d0.Statistics(ja())

    companion object {
        private const val FINGERPRINT_VERSION = 5
        private const val PREFERENCES = "fp_sdk"
        private const val INSTALLATION_ID = "installation_id"

        /**
         * Runs the readings of every part of the SDK with a time limit.
         */
        @JvmField
        val x = y5

        private fun installationId(context: Context): String {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            // The first run finds no id and makes a random UUID, and later constructions read the
            // saved one back. Clearing the app's data yields a new id.
            return preferences.getString(INSTALLATION_ID, null)
                ?: UUID.randomUUID().toString().also {
                    // apply() saves to disk asynchronously, so the method returns the new id
                    // without waiting for the write.
                    preferences.edit().putString(INSTALLATION_ID, it).apply()
                }
        }
    }
}
