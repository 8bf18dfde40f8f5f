/*
 * Adds every symbol in symbolList to favorites on the getNewThreadScope context, routing by
 * favoriteType, then notifies the optional callback once that block completes.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

private suspend fun FavoriteDataSource.addListFavoriteOnError(
    favoriteType: String,
    symbolList: List<String>,
    callback: FavoriteDataSource.SuccessCallback?
) {
    withContext(getNewThreadScope().coroutineContext) {
        // Case-sensitive match: only "SPOT" passes the list positionally; every other type,
        // including "spot", sends it as contractSymbols.
        if (favoriteType == "SPOT") {
            addFavoriteSymbols(symbolList)
        } else {
            addFavoriteSymbols(contractSymbols = symbolList)
        }
    }
    callback?.onSuccess()
}
