package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

/**
 * Adds one symbol, as a favorite of the given type, to the groups named in groupList.
 * AddSymbolFavoriteToGroupsOnErrorWork runs inside the data source's newThreadScope context, and
 * the optional callback is notified afterward.
 */
internal class AddSymbolFavoriteToGroupsOnError(private val favoriteDataSource : FavoriteDataSource,
                                                private val symbol : String,
                                                private val groupList : List<String>,
                                                private val favoriteType : String,
                                                private val callback: FavoriteDataSource.SuccessCallback?) {
    suspend operator fun invoke() {
        // Runs the save on the data source's own scope, then reports success.
        withContext(favoriteDataSource.newThreadScope.coroutineContext){
            AddSymbolFavoriteToGroupsOnErrorWork(favoriteDataSource,symbol ,groupList,favoriteType).invoke()
        }
        // Reached only when the work returns normally, since withContext rethrows any failure.
        // With a null callback the call ends silently.
        callback?.onSuccess()
    }
}
