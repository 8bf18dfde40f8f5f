/*
 * Provides the spot counterparts of the order source, symbol source and k-line manager through
 * HorizontalChartDataRepo. Each is created lazily on first access and the same instance is
 * returned afterwards.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal.repo

import com.evnoto.client.mvp.model.api.SpotKLineDataSource
import com.evnoto.client.mvvm.biz.kline.data.spot.SpotOrderDataSource
import com.evnoto.client.mvvm.biz.kline.horizontal.data.SpotSymbolDataSource
import com.microsoft.clarity.ai.b
import com.microsoft.clarity.gi.SymbolDataSource as m
import com.microsoft.clarity.hi.HorizontalChartDataRepo
import com.microsoft.clarity.ma.KLineDataManager

class SpotDataRepoImpl(private val kLineDataUIListener: KLineDataManager.i) : HorizontalChartDataRepo {
    private val symbolDataSource by lazy { SpotSymbolDataSource() }
    private val orderDataSource  by lazy{ SpotOrderDataSource()}
    /**
     * The manager pairs SpotKLineDataSource with the constructor's listener and is created only
     * when c() first runs.
     */
    private val kLineDataSource by lazy { KLineDataManager(SpotKLineDataSource(), kLineDataUIListener) }

    override fun a(): b {
        return orderDataSource
    }

    override fun b(): m {
        return symbolDataSource
    }

    override fun c(): KLineDataManager {
        return kLineDataSource
    }


}
