/*
 * Adds a group named newGroupName under favoriteType on the getNewThreadScope context, then
 * notifies the optional callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

private suspend fun FavoriteDataSource.addFavoriteNewGroupOnError(
    favoriteType: String,
    newGroupName: String,
    callback: FavoriteDataSource.SuccessCallback?
) {

    withContext(getNewThreadScope().coroutineContext) {
        addGroup(favoriteType,newGroupName)
    }
    // Reached only after the withContext block completes; a null callback is skipped.
    callback?.onSuccess()
}
