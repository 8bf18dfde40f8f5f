/*
 * Backs a landscape candlestick chart screen by exposing LiveData for the symbol header, a clock,
 * the chart config and the candle list. Symbol details come in through loadData, and candles come
 * in through uiListener callbacks from the repo's data source. onSymbolInfoReady starts the ticker
 * subscription, loads candles and commits the config. loadData calls it only when isDataReady is
 * already true, so code that sets isDataReady after symbol info has arrived must call it itself.
 * Every candle delivery also looks up the price for the last candle's close.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal.vm

import androidx.lifecycle.MutableLiveData
import com.github.jalvitra.klinechart.entity.KChartConfig
import com.evnoto.client.mvvm.biz.kline.horizontal.HorizontalChartRepo
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.github.jalvitra.klinechart.entity.KLineEntity as KLineItem
import com.github.jalvitra.klinechart.OrderDataHelper as KLineChart
import com.microsoft.clarity.time.TimeUtils
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.kline.KLineDataSource
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.uh.GlobalIndexKLineSettings
import com.microsoft.clarity.ql.f as EventLogger
import io.reactivex.Observable
import com.microsoft.clarity.lifecycle.bind
import com.microsoft.clarity.livedata.EventLiveData
import java.util.concurrent.TimeUnit

class HorizontalChartViewModel : BaseMvvmViewModel() {

    //是否使用交易对K线
    var useSymbolKline = false

    // symbol信息是否已加载完成
    var isSymbolInfoReady = false

    // kline数据是否已加载完成
    var isDataReady = false

    // horizontal K线图 repo
    val repo by lazy {
        // The repo is created on first access and receives the value useSymbolKline has at that
        // moment, so setting that flag later does not change the repo. Creating the repo also
        // creates uiListener.
        HorizontalChartRepo(useSymbolKline, uiListener)
    }

    var symbol = ""
    /**
     * These defaults of 2 and 8 apply until loadData reads scales from the symbol model, so a
     * config built before that uses them.
     */
    var priceScale = 2
    var quantityScale = 8

    val symbolName = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val fiatPrice = MutableLiveData<String>()
    val upDownRate = MutableLiveData<String>()
    val systemTime = MutableLiveData<String>()
    val upRate = EventLiveData<Boolean>()
    val config = MutableLiveData<KChartConfig>()

    // K线数据
    val klineList = MutableLiveData<MutableList<KLineItem>>()
    val loadingState = MutableLiveData<Boolean>()
    val emptyState = EventLiveData<Boolean>()

    /**
     * K线数据 UI回调事件
     */
    val uiListener by lazy {
        object : KLineDataSource.KLineDataListener {

            override fun onKLineData(data: MutableList<KLineItem>) {
                // The callbacks use postValue, which may be called from any thread, while the
                // other methods set values directly and so must run on the main thread.
                klineList.postValue(data)

                updatePriceFromKLine(data)
            }

            override fun onLoading(cache: Boolean) {
                // A fresh, non-cached load rebuilds the config and clears the chart before new
                // data arrives. A cached load only raises the loading flag.
                if (!cache) {
                    config.postValue(buildChartConfig())
                    klineList.postValue(mutableListOf())
                } else {
                    loadingState.postValue(true)
                }
            }

            override fun onKLineResult(cached: Boolean, loading: Boolean, data: MutableList<KLineItem>) {

                // A non-cached result refreshes the config. A cached result passes its loading
                // flag through so the spinner can keep showing while fresh data is pending.
                if (!cached) {
                    config.postValue(buildChartConfig())
                } else {
                    loadingState.postValue(loading)
                }

                klineList.postValue(data)

                updatePriceFromKLine(data)
            }

            override fun onKLineEmpty() {
                // This reads the last value that was set. A postValue that is still pending is not
                // visible here, and the empty state is raised only when nothing is shown.
                val list = klineList.value
                if (list.isNullOrEmpty())
                    emptyState.postValue(true)
            }

        }
    }

    /**
     * 生成横向行情-K线图-配置信息
     */
    fun buildChartConfig(): KChartConfig {
        // Both branches pass the current scales, the current interval and true. Only the symbol
        // branch passes the symbol.
        return if (useSymbolKline) {
            // 使用交易对的K线配置
            KLinePreferences.e(
                symbol,
                priceScale,
                quantityScale,
                getInterval(),
                true
            )
        } else {
            // 使用默认K线配置
            KLinePreferences.d(
                priceScale,
                quantityScale,
                getInterval(),
                true,
                GlobalIndexKLineSettings.a
            )
        }
    }

    fun release() {
        repo.dataSource.release()
        repo.config.destroy()
    }

    fun setInterval(interval: String) {
        // The list is cleared in place, and this does not notify observers. The chart updates when
        // the data source delivers data for the new interval.
        klineList.value?.clear()
        repo.dataSource.changeInterval(interval)
    }

    // =========================================================================
    // 加载数据
    // =========================================================================

    /**
     * 加载交易对基础数据
     */
    fun loadData() {
        // 加载交易对数据
        repo.dataManager.getSymbolModel(symbol)
            .bind(this)
            .subscribe(
                { symbolModel ->
                    symbolName.value = symbolModel.name
                    price.value = symbolModel.price
                    fiatPrice.value = symbolModel.fiat
                    upDownRate.value = symbolModel.upDownRate
                    upRate.value = symbolModel.isUpRate
                    symbolModel.priceScale?.let {
                        // A scale missing from the model leaves the previous value unchanged.
                        priceScale = it.toInt()
                    }
                    symbolModel.quantityScale?.let {
                        quantityScale = it.toInt()
                    }
                    // 表示交易对信息加载完成
                    isSymbolInfoReady = true
                    EventLogger.getLogger(TAG).info("isSymbolInfoReady = $isSymbolInfoReady")
                    // 若k线数据加载完成，则触发加载后续相关数据。
                    if (isDataReady) {
                        // Whichever of the two loads finishes last triggers the follow-up loads.
                        onSymbolInfoReady()
                    }
                },
                {
                    EventLogger.getLogger(TAG).error(it, "getSymbolModel exception")
                }
            )
    }

    /**
     * symbol交易对详情信息就绪
     */
    fun onSymbolInfoReady() {
        // The calls run in this order: ticker, candle load, config refresh, symbol set, and commit
        // last.
        EventLogger.getLogger(TAG).info("loadDataSymbolInfoReady")
        // 订阅行情
        subscribeTicker()
        // 拉取K线数据
        repo.dataSource.loadKLine(symbol, getInterval())
        // 刷新K线图配置
        repo.config.refresh()
        // 设置交易对
        repo.config.setSymbol(symbol)
        // 提交配置更新
        repo.config.commit()
    }

    fun startSysTimeLoop() {
        // The first tick fires at 0 ms so the clock shows at once, and the rest follow every 1000
        // ms. The subscription is tied to this view model through bind.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .bind(this)
            .subscribe {
                val time = TimeUtils.formatTime(System.currentTimeMillis())
                systemTime.value = time
            }
    }

    fun subscribeTicker() {
        repo.dataManager.subTicker(symbol)
            .bind(this)
            .subscribe(
                {
                    // Ticker updates change only the rate and its direction. Price and fiat come
                    // from the candle close in updatePriceFromKLine.
                    upDownRate.value = it.upDownRate
                    upRate.value = it.isUpRate
                },
                {
                    EventLogger.getLogger(TAG).error(it, "subTicker exception")
                }
            )
    }

    fun stopUpdates() {
        repo.dataManager.unsubscribeTicker()
        repo.dataSource.pauseKLine()
        repo.config.b()
    }

    fun updateTime(time: Long) {
        repo.dataSource.updateTime(time)
    }

    /**
     * With candles whose last closePriceStr is "42.5", getPriceModel("42.5") supplies price and
     * fiat. An empty list, or a null or empty close, leaves both unchanged.
     */
    fun updatePriceFromKLine(klineList: MutableList<KLineItem>) {
        if (klineList.isEmpty())
            return
        klineList.last().closePriceStr?.apply {
            if (this.isNotEmpty()) {
                repo.dataManager.getPriceModel(this)
                    .bind(this@HorizontalChartViewModel)
                    .subscribe({
                        price.value = it.price
                        fiatPrice.value = it.fiat
                    }, {
                        EventLogger.getLogger(TAG).error(it, "updatePriceFormKLine exception")
                    })
            }
        }
    }

    fun getDataSource(): KLineChart = repo.config.e()

    /**
     * This is computed on each call from useSymbolKline and symbol, so buildChartConfig and
     * onSymbolInfoReady use the current values.
     */
    fun getInterval(): String = KLinePeriodSettings.q(useSymbolKline, symbol)

    companion object {
        private const val TAG = "HorizontalChartViewModel"
    }

}
