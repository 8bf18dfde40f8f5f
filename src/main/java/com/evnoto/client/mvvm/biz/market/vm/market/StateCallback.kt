/*
 * Adapts a nullable Boolean callback, reporting true for "success", false for "failed", and
 * ignoring any other state.
 */
package com.evnoto.client.mvvm.biz.market.vm.market

import com.microsoft.clarity.cj.MarketRequestStateCallback

class StateCallback(private val callback: ((Boolean) -> Unit)?) : MarketRequestStateCallback {
    override fun a(state: String) {
        if(state == "success" || state == "failed") {
            callback?.invoke(state == "success")
        }
    }
}
