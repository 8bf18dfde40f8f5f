/*
 * Loads futures trading chart data for a symbol and publishes each result into its own
 * MutableStateFlow for observers to collect. Each load method subscribes to one request from a
 * shared FutureTransactionChartDataSource, moves delivery to the Android main thread, and writes
 * the value in onNext; ApiException messages go to o. getDataTypes instead zips three latest-value
 * requests into one com.microsoft.clarity.ci.b and copies its parts into the same flows. The flows
 * can therefore be written by either path, and whichever response arrives last wins.
 */
package com.evnoto.client.mvvm.biz.kline.details

import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingHoldingChartDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLiquidationDTO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortRatioChartDTO
import com.evnoto.client.mvvm.biz.kline.data.futures.FutureTransactionChartDataSource
import com.evnoto.client.mvvm.net.exception.ApiException
import kotlinx.coroutines.flow.MutableStateFlow

class KLineTradingDataViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {

    /**
     * One data source instance serves every request this view model makes.
     */
    private val dataSource = FutureTransactionChartDataSource()

    /**
     * Starts at null and is written both by loadHoldingChart and by getDataTypes.
     */
    val holdingChart = MutableStateFlow<ContractTradingHoldingChartDTO?>(null)

    val topAccountRatio = MutableStateFlow<ContractTradingLongShortRatioChartDTO?>(null)

    val globalAccountRatio = MutableStateFlow<ContractTradingLongShortRatioChartDTO?>(null)

    val liquidationData = MutableStateFlow<ContractTradingLiquidationDTO?>(null)

    val overviewState = MutableStateFlow<com.microsoft.clarity.ci.b?>(null)

    /**
     * Holds the last value passed to updateInterval; the load methods take their interval as a
     * parameter and never read this field.
     */
    var interval: String = ""

    fun loadHoldingChart(symbol: String, interval: String) {
        // Because of observeOn, onNext writes the flow on the main thread.
        dataSource.getHoldingChart(symbol, interval)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : com.microsoft.clarity.nk.a<ContractTradingHoldingChartDTO>() {
                override fun a(ex: ApiException) { this@KLineTradingDataViewModel.o(ex.errorMsg) }
                override fun onNext(value: ContractTradingHoldingChartDTO) {
                    holdingChart.value = value
                }
            })
    }

    fun loadLongShortRatio(symbol: String, interval: String, scene: String) {
        // LongShortRatioObserver uses the scene string to decide whether topAccountRatio or
        // globalAccountRatio receives the result.
        dataSource.getLongShortRatioChart(symbol, interval, scene)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(LongShortRatioObserver(scene, this))
    }

    fun loadLiquidationData(symbol: String, interval: String) {
        // Follows the same pattern as loadHoldingChart, but writes only liquidationData.
        dataSource.getLiquidation(symbol, interval)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : com.microsoft.clarity.nk.a<ContractTradingLiquidationDTO>() {
                override fun a(ex: ApiException) { this@KLineTradingDataViewModel.o(ex.errorMsg) }
                override fun onNext(value: ContractTradingLiquidationDTO) {
                    liquidationData.value = value
                }
            })
    }

    /**
     * Stores the value, then calls getDataTypes with that same string as its symbol argument.
     */
    fun updateInterval(value: String) {
        interval = value
        getDataTypes(value)
    }

    /**
     * Issues three latest-value requests for the symbol and publishes their combined result. q(0)
     * runs on subscribe, and q(-1) runs once the stream terminates or is disposed. If any source
     * completes without emitting, zip completes with no result, so the subscribe lambda never runs
     * and only q(-1) follows.
     */
    fun getDataTypes(symbol: String) {
        val getTradingOverviewHolding = dataSource.getLatestHoldingChart(symbol)
            .map { listOf(it) }.onErrorReturn { emptyList() }

        val getLongShortRatioOverview = dataSource.getLongShortRatio(symbol)
            .map { listOf(it) }.onErrorReturn { emptyList() }
        val getLiquidationOverview = dataSource.getLatestLiquidation(symbol)
            .map { listOf(it) }.onErrorReturn { emptyList() }
        // Each of the three requests maps its error to an empty list, read as null below, so one
        // failing source doesn't fail the zip; the combined result is emitted once all three have
        // answered.
        io.reactivex.Observable.zip(getTradingOverviewHolding, getLongShortRatioOverview, getLiquidationOverview, { holding, ratio, liquidation ->
            com.microsoft.clarity.ci.b(holding.firstOrNull(), ratio.firstOrNull(), liquidation.firstOrNull())
        })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { q(0) }
            .doFinally { q(-1) }
            .subscribe { tuple ->
                if (tuple.a() == null && tuple.b() == null && tuple.c() == null) {
                    // No flow is written in this branch, so earlier values stay.
                    q(3)
                } else {
                    // With at least one non-null part, all five flows are overwritten, so a null
                    // part clears the flow it feeds; topAccountRatio and globalAccountRatio both
                    // take c().
                    overviewState.value = tuple
                    holdingChart.value = tuple.a()
                    topAccountRatio.value = tuple.c()
                    globalAccountRatio.value = tuple.c()
                    liquidationData.value = tuple.b()
                }
            }
    }

    companion object
}
