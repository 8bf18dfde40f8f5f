/*
 * Removes one favorite symbol inside the source's new-thread scope context, then reports success
 * to an optional callback, for both FavoriteDataSource and NewFavoriteDataSource.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

internal class DeleteSingleFavoriteOnError(
    private val source: FavoriteDataSource,
    private val symbol: String,
    private val groupName: String,
    private val favoriteType: String,
    private val callback: FavoriteDataSource.SuccessCallback?,
) {

    suspend operator fun invoke() {
        withContext(source.getNewThreadScope().coroutineContext) {
            // Wraps the single symbol in a one-element list so the list-based removal can be
            // reused.
            source.removeFavorites(listOf(symbol), groupName, favoriteType)
        }

        callback?.onSuccess()
    }

}

/**
 * The NewFavoriteDataSource version passes no group or type, because its removeFavorites takes
 * only symbols.
 */
suspend fun NewFavoriteDataSource.deleteSingleFavoriteOnError(
    symbol: String,
    callback: NewFavoriteDataSource.FavoriteCallback?,
) {
    withContext(getNewThreadScope().coroutineContext) {
        removeFavorites(listOf(symbol))
    }
    callback?.onSuccess()
}
