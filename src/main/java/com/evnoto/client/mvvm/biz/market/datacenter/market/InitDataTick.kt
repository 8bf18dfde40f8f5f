package com.evnoto.client.mvvm.biz.market.datacenter.market

/**
 * 设置交易对相关配置参数: (re)starts listening for symbol config pushes, so only one listener runs.
 */
internal fun callSymbolConfig() {
    MergedMarketDataSource.restartSymbolConfigUpdate()
}

/**
 * 同步数据入口: one tick of the sync loop started by callInitData; refreshes the market data the
 * way MarketRefreshCallback does.
 */
internal fun callInitDataTick(tick: Long) {
    MarketRefreshCallback(true)
}
