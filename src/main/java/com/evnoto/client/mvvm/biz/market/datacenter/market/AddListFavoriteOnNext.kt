/*
 * Adds every symbol in symbolList to favorites on the getNewThreadScope context, routing by
 * favoriteType, then notifies the optional callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

private suspend fun FavoriteDataSource.addListFavoriteOnNext(
    favoriteType: String,
    symbolList: List<String>,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(getNewThreadScope().coroutineContext) {
        // Case-sensitive match: only "SPOT" passes the list positionally; any other value, even an
        // empty string, goes to contractSymbols.
        if (favoriteType == "SPOT") {
            addFavoriteSymbols(symbolList)
        } else {
            addFavoriteSymbols(contractSymbols = symbolList)
        }
    }
    // Runs after withContext returns; a null callback is skipped.
    callback?.onSuccess()
}
