/*
 * Removes the given symbols from one group and favorite type inside the source's new-thread scope
 * context, then reports success to an optional callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

internal class DeleteListFavoriteOnNext(
    private val source: FavoriteDataSource,
    private val symbols: List<String>,
    private val groupName: String,
    private val favoriteType: String,
    private val callback: FavoriteDataSource.SuccessCallback?,
) {

    suspend operator fun invoke() {
        // withContext suspends until the removal returns, so the callback never fires before it.
        withContext(source.getNewThreadScope().coroutineContext) {
            source.removeFavorites(symbols, groupName, favoriteType)
        }
        callback?.onSuccess()
    }

}
