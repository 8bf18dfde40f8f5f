package com.evnoto.changer.config

import com.microsoft.clarity.z8.c
import com.microsoft.clarity.z8.d

internal object UpdateConfigAction: () -> Unit {

    /**
     * Does nothing unless the value from d.b.f() is a c.
     */
    override fun invoke() {
        (d.b.f() as? c)?.h()
    }
}
