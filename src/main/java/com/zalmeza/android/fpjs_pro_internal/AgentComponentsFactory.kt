/*
 * Builds a new d0 on every invoke from the injected c and the Configuration. The four
 * configuration values go into one ma, and that object's fields then feed the constructors below.
 * The requester and the pipeline both use the same httpClient and codec taken from it. Nothing is
 * cached, so each call wires a fresh set of objects.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Configuration
import com.microsoft.clarity.h3.b2
import com.microsoft.clarity.h3.b3
import com.microsoft.clarity.h3.c
import com.microsoft.clarity.h3.d0
import com.microsoft.clarity.h3.ha
import com.microsoft.clarity.h3.i2
import com.microsoft.clarity.h3.i7
import com.microsoft.clarity.h3.k2
import com.microsoft.clarity.h3.k9
import com.microsoft.clarity.h3.l4
import com.microsoft.clarity.h3.la
import com.microsoft.clarity.h3.ma
import com.microsoft.clarity.h3.o3
import com.microsoft.clarity.h3.o9
import com.microsoft.clarity.h3.p8
import com.microsoft.clarity.h3.q2
import com.microsoft.clarity.h3.q8
import com.microsoft.clarity.h3.r7
import com.microsoft.clarity.h3.ya
import com.microsoft.clarity.h3.z

internal class AgentComponentsFactory(private val dependencies: c,
                                      private val configuration: Configuration) :
        () -> d0 {
    override fun invoke(): d0 {
        val apiKey = configuration.b()
        val endpointUrl = configuration.a()
        val extendedResponseFormat = configuration.c()
        val additionalEndpoints = configuration.d()
        val environment = ma(dependencies.a, apiKey, endpointUrl,
                extendedResponseFormat, additionalEndpoints)
        val identifier = environment.e
        val httpClient = environment.f
        val codec = environment.i
        // The requester's b2 wraps a q2 built from the same codec twice with true, and the same
        // version string literal is passed to la below, so the two must be changed together.
        val requester = ya(b2(httpClient, q2(codec, codec, true)),
                apiKey, endpointUrl, "2.4.0", identifier,
                extendedResponseFormat, additionalEndpoints)
        val contentResolver = environment.d
        val fingerprinter = environment.j
        val generalSource = b3(z())
        val resolverSource = o3(contentResolver)
        val basicSource = i2()
        val settingsSource = i7(contentResolver)
        val packageSource = l4(environment.c)
        // One shared ma.CoinProfileFormatter instance goes to p8, r7 and ha alike.
        val sharedOptions = ma.x
        val sensorSource = p8(environment.b, sharedOptions)
        val userSource = q8(environment.a)
        // Arguments are positional, so this order must match r7's constructor parameter order
        // exactly.
        val signalCollector = r7(packageSource, sensorSource, userSource, identifier,
                environment.k, fingerprinter, generalSource, resolverSource, basicSource,
                settingsSource, environment.l, sharedOptions, environment.n, environment.o,
                environment.p, environment.q, environment.r, environment.s, environment.t,
                environment.u, environment.w)
        // The pipeline builds its own b2 over the same httpClient but with null instead of a q2,
        // and its k9 wraps a k2 over the same codec.
        val pipeline = ha(o9(b2(httpClient, null),
                la(environment.g, endpointUrl, "2.4.0", environment.h)),
                environment.v, k9(k2(codec)), sharedOptions, environment.m)
        // environment.f is the httpClient above, and environment.w is also given to r7, so d0
        // shares these instances with its parts.
        return d0(requester, signalCollector, pipeline, environment.f, environment.w)
    }
}
