/*
 * Removes a named favorite group of one type inside the source's new-thread scope context, then
 * reports success to an optional callback.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import kotlinx.coroutines.withContext

internal class DeleteGroupMemberFavoriteOnNext(
    private val source: FavoriteDataSource,
    private val favoriteType: String,
    private val groupName: String,
    private val callback: FavoriteDataSource.SuccessCallback?,
) {

    suspend operator fun invoke() {
        withContext(source.getNewThreadScope().coroutineContext) {
            source.removeGroup(favoriteType, groupName)
        }
        // Not reached if removeGroup throws, because withContext rethrows the failure.
        callback?.onSuccess()
    }

}
