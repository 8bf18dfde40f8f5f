/*
 * Holds the symbol, type and group fixed at construction, so one addFavorite call on the data
 * source can be run later as a suspending invoke().
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

internal class AddSingleFavoriteOnErrorWork(private val favoriteDataSource : FavoriteDataSource,
                                            private val symbol : String,
                                            private val favoriteType : String,
                                            private val groupName : String) {
    suspend operator fun invoke() {
        // Arguments go in the order symbol, type, group.
        favoriteDataSource.addFavorite(symbol,favoriteType, groupName)
    }
}
