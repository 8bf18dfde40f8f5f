/*
 * Saves one symbol as a favorite of the given type in a group. It runs
 * AddSingleFavoriteOnErrorWork inside the data source's newThreadScope context and then notifies
 * the optional callback once that work has finished.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

internal class AddSingleFavoriteOnError(private val favoriteDataSource : FavoriteDataSource,
                                        private val symbol : String,
                                        private val favoriteType : String,
                                        private val groupName : String,
                                        private val callback: FavoriteDataSource.SuccessCallback?) {
    suspend operator fun invoke() {
        // Runs the save on the data source's own scope, then reports success.
        withContext(favoriteDataSource.newThreadScope.coroutineContext){
            AddSingleFavoriteOnErrorWork(favoriteDataSource,symbol,favoriteType,groupName).invoke()
        }
        // A null callback is skipped. If addFavorite throws, withContext rethrows the error and
        // this line is never reached.
        callback?.onSuccess()
    }
}
