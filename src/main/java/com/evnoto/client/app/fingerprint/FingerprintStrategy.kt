/*
 * Declares the visitor-info storage contract, picks a BaseFingerprintStrategy subclass from the
 * config, and builds retry action names, for example ACTION_RETRY(2) gives "retry[2]".
 */
package com.evnoto.client.app.fingerprint

import com.evnoto.appconfig.data.ZalmeZaStrategyConfig
import com.microsoft.clarity.dl.e
import com.microsoft.clarity.g3.g
import com.microsoft.clarity.z9.a
import kotlin.jvm.JvmStatic

interface FingerprintStrategy {
    fun getVisitorInfo(): a?
    fun saveVisitorInfo(visitorInfo: a)

    object StrategyFactory {
        @JvmStatic
        fun create(
            sdk: g,
            strategyConfig: ZalmeZaStrategyConfig,
            store: e
        ): BaseFingerprintStrategy {
            // Only APP_LAUNCH picks the launch strategy. Every other value, null included, gets
            // the install strategy.
            return when {
                strategyConfig.strategy == ZalmeZaStrategyConfig.Strategy.APP_LAUNCH -> {
                    AppLaunchFingerprintStrategy(sdk, store, strategyConfig)
                }

                else -> {
                    AppInstallFingerprintStrategy(sdk, store, strategyConfig)
                }
            }
        }
    }

    companion object {
        val ACTION_RETRY: (Int) -> String = { "retry[$it]" }
    }
}
