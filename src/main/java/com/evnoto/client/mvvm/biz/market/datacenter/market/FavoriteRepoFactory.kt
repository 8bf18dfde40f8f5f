/*
 * Creates a fresh FavoriteRepo on each invoke, as a no-argument factory.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.repo.FavoriteRepo

object FavoriteRepoFactory : Function0<FavoriteRepo> {
    override fun invoke() = FavoriteRepo()
}
