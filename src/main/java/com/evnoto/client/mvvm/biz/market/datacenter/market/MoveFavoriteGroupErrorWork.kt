/*
 * Delegates directly to moveFavoritesToGroups, passing type, source group, target groups and
 * symbols unchanged.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

suspend fun FavoriteDataSource.moveFavoriteGroupErrorWork(
    favoriteType: String,
    fromGroup: String,
    toGroups: List<String>,
    symbolList: List<String>
) {
    moveFavoritesToGroups(favoriteType, fromGroup, toGroups, symbolList)
}
