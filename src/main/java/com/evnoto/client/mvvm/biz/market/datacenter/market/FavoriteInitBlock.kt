package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.microsoft.clarity.pk.a

/**
 * NewFavoriteDataSource 初始化时加载收藏数据，
 * 加载过程前后分别调用 [a] 的 b() 与 c()。
 */
internal fun runFavoriteInit(source: NewFavoriteDataSource) {
    // b() and c() wrap the load, so any work between them must stay inside this pair.
    a.a.b()
    source.loadLocalFavorite()
    a.a.c()
}
