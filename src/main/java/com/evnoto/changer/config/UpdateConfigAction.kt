/*
 * A no-argument function object that calls h() on ChangerConfigHolder.b.f() when that value is an
 * UpdatableChangerConfig, and otherwise does nothing.
 */
package com.evnoto.changer.config

import com.microsoft.clarity.z8.ChangerConfigHolder
import com.microsoft.clarity.z8.UpdatableChangerConfig

internal object UpdateConfigAction: () -> Unit {

    override fun invoke() {
        (ChangerConfigHolder.b.f() as? UpdatableChangerConfig)?.h()
    }
}
