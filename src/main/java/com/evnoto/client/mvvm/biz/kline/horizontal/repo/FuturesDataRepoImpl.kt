/*
 * Supplies the futures order source, symbol source and k-line manager through
 * HorizontalChartDataRepo. Each is built lazily on first request and then reused, so repeated
 * calls return the same instance.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal.repo

import com.evnoto.client.mvp.model.api.ContractKLineDataSource
import com.evnoto.client.mvvm.biz.kline.data.futures.FuturesOrderDataSource
import com.evnoto.client.mvvm.biz.kline.horizontal.data.FuturesSymbolDataSource
import com.microsoft.clarity.ai.b
import com.microsoft.clarity.gi.SymbolDataSource as m
import com.microsoft.clarity.hi.HorizontalChartDataRepo
import com.microsoft.clarity.ma.KLineDataManager

class FuturesDataRepoImpl(private val kLineDataUIListener: KLineDataManager.i) : HorizontalChartDataRepo {
    private val symbolDataSource by lazy {  FuturesSymbolDataSource()}
    private val orderDataSource by lazy {  FuturesOrderDataSource()}
    /**
     * The manager pairs ContractKLineDataSource with the constructor's listener and is created
     * only when c() first runs.
     */
    private val kLineDataSource by lazy { KLineDataManager(ContractKLineDataSource(), kLineDataUIListener) }

    /**
     * Each accessor triggers its lazy initializer on the first call only.
     */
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
