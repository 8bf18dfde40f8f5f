/*
 * Assembles the signal map of an identification request in a fixed order. The identifier, general,
 * basic and sensor entries are put directly, so a throw there ends the whole collection. Every
 * other entry goes through read, which runs it with a one-second limit and leaves it out when it
 * fails, times out or gives null. One n0 built per call is shared by the package, device id and
 * fingerprint readers. Only whether v is set is reported.
 */
package com.microsoft.clarity.h3

import android.content.Context
import com.microsoft.clarity.u2.p
import com.zalmeza.android.fingerprint.Fingerprinter
import com.zalmeza.android.fingerprint.signal_providers.StabilityLevel
import com.zalmeza.android.fpjs_pro_internal.AutoTimeZoneSetting
import com.zalmeza.android.fpjs_pro_internal.FingerprintRequester
import com.zalmeza.android.fpjs_pro_internal.Function0ToFunction1Adapter
import com.zalmeza.android.fpjs_pro_internal.LocationProviderList
import com.zalmeza.android.fpjs_pro_internal.ResultSubscriber
import com.zalmeza.android.fpjs_pro_internal.SignalsCollector
import com.zalmeza.android.fpjs_pro_internal.TimeZoneIdProvider
import com.zalmeza.android.fpjs_pro_internal.UserProfileInfoProvider
import com.zalmeza.android.fpjs_pro_internal.a4
import com.zalmeza.android.fpjs_pro_internal.dd
import com.zalmeza.android.fpjs_pro_internal.ee
import com.zalmeza.android.fpjs_pro_internal.f4
import com.zalmeza.android.fpjs_pro_internal.fd

/**
 * Collects the device signals sent with an identification request. Each reading is limited to
 * a second by [l]; one that fails or times out is left out. [v] is the remote configuration in
 * force, set before each collection.
 */
class r7(
    private val packages: l4,
    private val sensors: p8,
    private val users: q8,
    private val identifier: String,
    private val telephony: m2,
    private val fingerprinter: Fingerprinter,
    private val general: b3,
    private val globalSettings: o3,
    private val basic: i2,
    private val settings: i7,
    private val network: n2,
    private val l: y5,
    private val location: w7,
    private val permissions: r,
    private val installed: b1,
    private val interfaces: c2,
    private val checkedPackages: List<p>,
    private val fingerprintVersion: Int,
    private val context: Context,
    private val store: ja,
    private val statistics: d0.Statistics,
) {
    /**
     * The caller sets this before a(); a() only tests it for null.
     */
    @JvmField
    var v: Any? = null

    fun a(): Map<String, Any?> {
        val session = n0(packages, store, users, fingerprinter, fingerprintVersion)
        // A LinkedHashMap keeps insertion order, so the map lists signals in the order they are
        // added below.
        val signals = LinkedHashMap<String, Any?>()
        signals["identifier"] = identifier
        signals["general"] = general.a()
        signals["basic"] = basic.a()
        signals["sensors"] = sensors.a()
        read(signals, "time_zone") { TimeZoneIdProvider.invoke(s7.a) }
        read(signals, "auto_time_zone", AutoTimeZoneSetting(settings))
        read(signals, "user_profiles") { UserProfileInfoProvider(users).invoke(s7.a).toString() }
        read(signals, "sim_country", fd(telephony))
        read(signals, "network_country", dd(telephony))
        // ee yields an outcome; a failure, such as the missing ACCESS_NETWORK_STATE permission,
        // becomes null here and the vpn entry is dropped.
        read(signals, "vpn") { q0.b(ee(network).invoke(), null) }
        read(signals, "network_interfaces") { f4(interfaces).invoke().map { it.toString() } }
        // Only the number of location permissions held is sent, not which ones.
        read(signals, "location_permissions") { a4(permissions).invoke(s7.a).size }
        read(signals, "location_providers") { LocationProviderList(location).invoke(s7.a) }
        read(signals, "packages") {
            SignalsCollector(checkedPackages, session).invoke().map { it.toString() }
        }
        // l5 would wait up to ten seconds for the callback, but the one-second limit in read
        // interrupts it first. A slow callback therefore leaves device_id out, and so does a
        // missing result, which casts to null.
        read(signals, "device_id") {
            (l5.a(ResultSubscriber(session)) as com.microsoft.clarity.s2.b<*, *, *>?)?.a()
        }
        // This wait is also cut off by the one-second limit of read.
        read(signals, "fingerprint") { l5.a(FingerprintRequester(session, StabilityLevel.OPTIMAL)) }
        // A failed read of the statistics store falls back to null, so no last_request entry is
        // written.
        read(signals, "last_request") { q0.b<Any?>(statistics.a.a(), null)?.toString() }
        // This entry is always present, true or false; the configuration itself is never sent.
        signals["remote_config"] = v != null
        return signals
    }

    private fun read(signals: MutableMap<String, Any?>, name: String, reader: () -> Any?) {
        // A reader that throws or runs over 1000 ms yields null through q0.b. A reader that truly
        // returns null is therefore treated the same as a failure.
        val value = q0.b<Any?>(l.a(1000L, Function0ToFunction1Adapter(reader)), null)
        if (value != null) {
            signals[name] = value
        }
    }
}
