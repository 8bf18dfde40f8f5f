/*
 * Holds one symbol, a group list and a type, and hands them to the data source's addToGroups when
 * the object is invoked as a suspending function.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

internal class AddSymbolFavoriteToGroupsOnNextWork(private val favoriteDataSource : FavoriteDataSource,
                                                   private val symbol : String,
                                                   private val groupList : List<String>,
                                                   private val favoriteType : String) {
    suspend operator fun invoke() {
        // listOf(symbol) makes a single-element symbol list for addToGroups, and groupList is
        // forwarded as given, with no check for emptiness.
        favoriteDataSource.addToGroups(listOf(symbol), groupList,favoriteType)
    }
}
