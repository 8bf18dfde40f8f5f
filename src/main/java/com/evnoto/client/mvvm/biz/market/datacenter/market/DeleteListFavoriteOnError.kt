/*
 * Removes the given symbols from one group and favorite type inside the source's new-thread scope
 * context, then tells the optional callback that it succeeded.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

internal class DeleteListFavoriteOnError(
    private val source: FavoriteDataSource,
    private val symbols: List<String>,
    private val groupName: String,
    private val favoriteType: String,
    private val callback: FavoriteDataSource.SuccessCallback?,
) {

    suspend operator fun invoke() {
        withContext(source.getNewThreadScope().coroutineContext) {
            source.removeFavorites(symbols, groupName, favoriteType)
        }

        // With a null callback, the removal still runs but nobody is notified.
        callback?.onSuccess()
    }

}
