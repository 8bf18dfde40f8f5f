package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.repo.NewFavoriteRepo

/**
 * NewFavoriteDataSource 中 favoriteRepo 的 lazy 初始化器：首次访问时才创建 repo。
 */
internal object NewFavoriteRepoFactory : () -> NewFavoriteRepo {
    /**
     * Each call builds a new repo; the lazy holder makes it one per source.
     */
    override fun invoke(): NewFavoriteRepo = NewFavoriteRepo()
}
