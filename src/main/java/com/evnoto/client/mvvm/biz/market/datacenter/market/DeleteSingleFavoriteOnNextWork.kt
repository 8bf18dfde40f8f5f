/*
 * Removes one symbol from a group and favorite type on the caller's context, with no context
 * switch and no callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

internal class DeleteSingleFavoriteOnNextWork(
    private val source: FavoriteDataSource,
    private val symbol: String,
    private val groupName: String,
    private val favoriteType: String,
) {

    operator fun invoke() {
        source.removeFavorites(listOf(symbol), groupName, favoriteType)
    }

}
