/*
 * Offers the static entry points of the Dolos client. initialize checks the config and passes it
 * to three setup calls in a fixed order. fetchAllConfig schedules a delayed config fetch.
 * fetchReportParams returns an Observable of report params for a scene. Both fetch paths depend on
 * the same c.a.i() check.
 */
package com.evnoto.client.dolos

import com.evnoto.client.dolos.core.DolosCore
import com.evnoto.client.dolos.net.bean.ReportParams
import io.reactivex.Observable as l
import com.microsoft.clarity.xb.b
import com.microsoft.clarity.xb.c
import java.util.concurrent.TimeUnit
import kotlin.Throws
import kotlin.jvm.JvmStatic
import org.json.JSONException

class Dolos {
    companion object {

        @JvmStatic
        fun initialize(config: b) {
            // An empty config.g() throws before any setup call runs, so a rejected config leaves
            // none of the three calls below applied.
            if (config.g().isEmpty()) {
                throw IllegalArgumentException("Token must not be null or empty.")
            }
            com.microsoft.clarity.ec.b.a().c(config.a())
            c.a.g(config)
            DolosCore.init(config)
        }

        @JvmStatic
        fun fetchAllConfig() {
            // Fetch one second later, and only when the configured check passes
            l.just(true).delay(1, TimeUnit.SECONDS).map {
                if (c.a.i()) {
                    DolosCore.fetchAllConfig()
                }
            }.subscribe()
        }


        @JvmStatic
        @Throws(JSONException::class)
        fun fetchReportParams(scene : String) : l<ReportParams?> {
            // An empty scene throws right away, before any Observable is created or returned.
            if (scene.isEmpty()) {
                throw IllegalArgumentException("scene must not be empty.")
            }
            // Like fetchAllConfig, this uses c.a.i() to choose the source: when it is true,
            // getDolosBuParams is used, and otherwise the default variant.
            return  if (c.a.i()) {
                DolosCore.getDolosBuParams(scene)
            } else {
                DolosCore.getDolosBuParamsDefault(scene)
            }
        }
    }
}
