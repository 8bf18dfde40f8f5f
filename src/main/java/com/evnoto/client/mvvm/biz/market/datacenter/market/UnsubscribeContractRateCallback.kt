/*
 * Each time it is invoked, this no-argument callback passes the stored wsCallback to
 * ContractSocketSubscriptions.Y.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ya.ContractSocketSubscriptions

internal class UnsubscribeContractRateCallback(
    private val wsCallback: d
) : () -> Unit {
    override fun invoke() {
        ContractSocketSubscriptions.Y(wsCallback)
    }
}
