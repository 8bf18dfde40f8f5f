package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson

/**
 * NewFavoriteDataSource 中 gson 的 lazy 初始化器：首次访问 gson 时才创建。
 */
object GsonFactory : Function0<Gson> {
    /**
     * Each invoke returns a new Gson instance.
     * Each call returns a new Gson; caching relies on the caller's lazy.
     */
    override fun invoke() = Gson()
}
