package com.evnoto.client.mvvm.biz.market.datacenter.market

/**
 * Deletes on the calling thread and reports nothing.
 */
fun NewFavoriteDataSource.deleteSingleFavoriteOnNext(symbol: String) {
    NewFavoriteDataSource.Companion.deleteFavorites(this, listOf(symbol))
}
