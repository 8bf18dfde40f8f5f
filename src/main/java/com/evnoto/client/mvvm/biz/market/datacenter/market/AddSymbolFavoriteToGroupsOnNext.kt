/*
 * Adds one symbol to the groups in groupList as a favorite of the given type.
 * AddSymbolFavoriteToGroupsOnNextWork runs on the data source's newThreadScope context, then the
 * optional success callback fires.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

internal class AddSymbolFavoriteToGroupsOnNext(private val favoriteDataSource : FavoriteDataSource,
                                               private val symbol : String,
                                               private val groupList : List<String>,
                                               private val favoriteType : String,
                                               private val callback: FavoriteDataSource.SuccessCallback?) {
    suspend operator fun invoke() {
        // Runs the save on the data source's own scope, then reports success.
        withContext(favoriteDataSource.newThreadScope.coroutineContext){
            AddSymbolFavoriteToGroupsOnNextWork(favoriteDataSource,symbol ,groupList,favoriteType).invoke()
        }
        // Called only after the work returns without throwing. A null callback means success is
        // reported to no one.
        callback?.onSuccess()
    }
}
