/*
 * Fixes one symbol, a group list and a type at construction, then forwards them to the data
 * source's addToGroups when invoked.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

internal class AddSymbolFavoriteToGroupsOnErrorWork(private val favoriteDataSource : FavoriteDataSource,
                                                    private val symbol : String,
                                                    private val groupList : List<String>,
                                                    private val favoriteType : String) {
    suspend operator fun invoke() {
        // The lone symbol is wrapped in a one-element list to fit addToGroups, and groupList
        // passes through unchecked, even if empty.
        favoriteDataSource.addToGroups(listOf(symbol), groupList,favoriteType)
    }
}
