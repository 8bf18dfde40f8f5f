/*
 * Reapplies a symbol list to the data source through updateFavoriteList.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

internal fun NewFavoriteDataSource.addListFavoriteRetry(symbolList: List<String>) {
    updateFavoriteList(symbolList)
}
