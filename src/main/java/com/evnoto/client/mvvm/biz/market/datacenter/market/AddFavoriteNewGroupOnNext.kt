/*
 * Adds a group named newGroupName under favoriteType on the getNewThreadScope context, then
 * notifies the optional callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

private suspend fun FavoriteDataSource.addFavoriteNewGroupOnNext(
    favoriteType: String,
    newGroupName: String,
    callback: FavoriteDataSource.SuccessCallback?
) {
    // Suspends the caller until the addGroup block finishes, so onSuccess never fires before it.
    withContext(getNewThreadScope().coroutineContext) {
        addGroup(favoriteType,newGroupName)
    }
    callback?.onSuccess()
}
