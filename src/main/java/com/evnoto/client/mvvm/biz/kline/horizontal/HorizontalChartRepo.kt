/*
 * Chooses the futures or spot repository by isFutures and exposes its data manager, K-line data
 * source and config as properties fixed at construction.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal

import com.evnoto.client.mvvm.biz.kline.horizontal.repo.FuturesDataRepoImpl
import com.evnoto.client.mvvm.biz.kline.horizontal.repo.SpotDataRepoImpl
import com.microsoft.clarity.ai.b
import com.microsoft.clarity.gi.SymbolDataSource as m
import com.microsoft.clarity.hi.HorizontalChartDataRepo
import com.microsoft.clarity.ma.KLineDataManager

class HorizontalChartRepo(private val isFutures: Boolean, private val kLineDataUIListener: KLineDataManager.i) {
    private val futuresRepo by lazy { FuturesDataRepoImpl(kLineDataUIListener) }
    private val spotRepo by lazy { SpotDataRepoImpl(kLineDataUIListener) }
    /**
     * isFutures never changes and both repos are lazy, so only the selected one is ever created,
     * using the shared UI listener.
     */
    private fun selectRepo(): HorizontalChartDataRepo {
        return if (isFutures) futuresRepo else spotRepo
    }

    val dataManager: m = selectRepo().run { b() }
    val dataSource: KLineDataManager = selectRepo().c()
    val config: b = selectRepo().a()
}
