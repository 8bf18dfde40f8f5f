package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson

object GsonFactory : Function0<Gson> {
    /**
     * Each invoke returns a new Gson instance.
     */
    override fun invoke() = Gson()
}
