/*
 * Same delegation as the error variant: forwards all four arguments unchanged to
 * moveFavoritesToGroups.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

suspend fun FavoriteDataSource.moveFavoriteGroupNextWork(
    favoriteType: String,
    fromGroup: String,
    toGroups: List<String>,
    symbolList: List<String>
) {
    moveFavoritesToGroups(favoriteType, fromGroup, toGroups, symbolList)
}
