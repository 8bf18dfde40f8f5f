/*
 * Keeps an in-memory snapshot of market tickers keyed by id, with their list order, market info
 * and a sorted string list, fed from a stored aggregate, repository requests and a websocket
 * ticker stream. S() first applies the stored aggregate and then starts a timer whose ticks call
 * requestSpotData until one zipped request succeeds. requestSpotData joins three repository calls,
 * and applyMarketData replaces tickerMap and symbolOrder and then stores the aggregate again.
 * getTickerFlow gives a flow of ticker ids: websocket messages update existing tickerMap entries
 * on the main thread and emit their ids, sampled once a second. Websocket updates touch only ids
 * already present, so data must be loaded before they have any effect.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseApplication
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketCmcInfoBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexAggregateData
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketIndexListBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotMacroTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotSymbolBean
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.fj.i
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.NetworkInfoHelper
import com.microsoft.clarity.ma.PollingTimer
import com.microsoft.clarity.nk.a
import io.reactivex.Observable as l
import com.microsoft.clarity.ya.SpotSocketSubscriptions
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * 当前市场行情数据
 */
class MarketIndexSource : i() {
    /**
     * Set true by the first successful zipped request; while false, each timer tick requests
     * again. S() resets it.
     */
    private var spotDataLoaded = false
    /**
     * Set true once the stored-data step in S() finishes, even when nothing was stored, and also
     * when S() throws.
     */
    private var initDataLoaded: Boolean = false

    //channelFlow 发送端
    private var tickerChannel: SendChannel<List<String>>? = null

    //聚合数据缓存
    @Volatile
    private var aggregateData: MarketIndexAggregateData? = null

    //市场Cmc信息
    var marketCmcInfo: MarketCmcInfoBean? = null

    //币种当前信息
    val tickerMap = ConcurrentHashMap<String, MarketIndexBean>()

    //保持交易对排序
    val symbolOrder = CopyOnWriteArrayList<String>()

    //Glass币对列表
    var coinGlassList: List<String>? = null

    /**
     * Created on first access; the same repository instance serves polling, refresh and
     * getMarketTickersObs.
     */
    private val marketRepo by lazy {
        com.microsoft.clarity.gj.c()
    }

    /**
     * Shares the instance lock with applyMarketData and loadCachedAggregateData, so the stored
     * copy is not written while either of them runs; nothing is written while aggregateData is
     * null.
     */
    @Synchronized
    private fun cacheAggregateData() {
        aggregateData?.let {
            j.a().d("cache_market_index_data", it)
        }
    }

    fun getTickerFlow(): Flow<List<String>> {
        return getHttpOrWsTickerFlow()
    }

    private fun getHttpOrWsTickerFlow(): Flow<List<String>> {
        // The channel is kept in tickerChannel so that TickerListSubscriber can push key lists
        // into the same flow; awaitClose clears it again.
        return callbackFlow<List<String>> {
            this@MarketIndexSource.tickerChannel = this
            f().clear()
            val cb = com.microsoft.clarity.jl.d { text ->
                val scope = this@callbackFlow
                // The coroutine starts on the callback's thread and parses there; only the bean
                // updates and the send switch to the main thread.
                CoroutineScope(Dispatchers.Unconfined).also {
                    it.launch {
                        val dataList = async {
                            // 解析WebSocket返回的数据
                            try {
                                // A null message ends the coroutine without emitting.
                                if (text == null) return@async null
                                // Malformed JSON is caught below; a message whose data is null
                                // also emits nothing.
                                Gson().fromJson<WsResponse<List<SpotMacroTickerBean>>>(text, object : TypeToken<WsResponse<List<SpotMacroTickerBean>>>() {}.type).data
                            } catch (ex: Throwable) {
                                ex.printStackTrace()
                                null
                            }
                        }.await()
                        if (dataList == null) return@launch
                        withContext(Dispatchers.Main) {
                            // Only ids already in tickerMap are updated and collected; unknown ids
                            // from the socket are dropped, so nothing shows before data has been
                            // loaded.
                            dataList.forEach { item ->
                                tickerMap[item.id]?.run {
                                    openPrice = item.openPrice
                                    closePrice = item.closePrice
                                    highPrice = item.highPrice
                                    lowPrice = item.lowPrice
                                    volume = item.volume
                                    rate = item.rate
                                    dr = item.dr
                                    f().add(this.id)
                                }
                            }
                            // Sends every id collected since the last drain, not only this
                            // message's ids; the trySend result is not checked, so a send to a
                            // closed channel is simply lost.
                            scope.trySend(f().toList())
                        }
                    }
                }
            }
            //注册WebSocket
            SpotSocketSubscriptions.f(cb)

            // 实时流数据
            j(true)
            // Runs when the collector cancels: unregisters the callback, calls j(false) and drops
            // the channel so TickerListSubscriber stops sending.
            awaitClose {
                // 反注册WebSocket
                SpotSocketSubscriptions.x(cb)
                // 停止实时流数据
                j(false)
                tickerChannel = null
            }
        }.sample(1000).mapLatest {
            if (f().isNotEmpty()) {
                val copy = f().toList()
                f().clear()
                copy
            } else it
        }.onStart {
            // A new collector first gets every known key, and the filter drops empty lists, such
            // as this first one when tickerMap is still empty.
            emit(tickerMap.keys.toList())
        }.filter {
            it.isNotEmpty()
        }
    }

    /**
     * Replaces tickerMap only when the fetched list is non-empty; an empty or missing list keeps
     * the old entries, and the same map instance is emitted either way.
     */
    private fun getMarketTickersObs(): l<ConcurrentHashMap<String, MarketIndexBean>> {
        return marketRepo.i().onErrorResumeNext { _: Throwable ->
            l.just(null)
        }.map { tickerRes ->
            tickerRes.list?.let { list ->
                if (list.isNotEmpty()) {
                    val newMap: MutableMap<String, MarketIndexBean> = mutableMapOf()
                    tickerRes.list?.forEach { newMap[it.id] = it }
                    tickerMap.clear()
                    tickerMap.putAll(newMap)
                }
            }
            tickerMap
        }
    }

    /**
     * Replaces the map and the order with the given list. Duplicate ids keep the last bean in the
     * map but appear twice in the order: [A, B, A] gives map {A: third bean, B} and order [A, B,
     * A].
     */
    @Synchronized
    private fun applyMarketData(
        tickerList: List<MarketIndexBean>,
        cmcInfo: MarketCmcInfoBean?,
        coinGlassListBean: List<String>?
    ) {
        // 将列表转换为映射，按 id 为键
        val newTickerMap = mutableMapOf<String, MarketIndexBean>()
        val orderList = mutableListOf<String>()

        tickerList.forEach {
            orderList.add(it.id)
            newTickerMap[it.id] = it
        }

        tickerMap.clear()
        tickerMap.putAll(newTickerMap)

        symbolOrder.clear()
        symbolOrder.addAll(orderList)

        marketCmcInfo = cmcInfo
        // Null elements sort first, because compareValues ranks null below any string; a null
        // argument leaves coinGlassList null.
        coinGlassList = coinGlassListBean?.sortedWith(StringComparator())

        // The stored copy may be written after this method returns.
        b().launch {
            cacheAggregateData()
        }
    }

    // 读取缓存数据并启动定时请求
    override fun S() {
        try {
            a().launch {
                // The polling setup below waits until this block has applied any stored data.
                withContext(b().coroutineContext) {
                    val holder = com.microsoft.clarity.pk.a.a
                    // The state is set to holder.q() first and moves to holder.v() only when a
                    // stored ticker list exists.
                    holder.r().value = holder.q()
                    loadCachedAggregateData()
                    aggregateData?.let { data ->
                        data.marketIndexList?.let { list ->
                            applyMarketData(list, data.marketCmcInfoBean, data.coinGlassListBean)
                            holder.r().value = holder.v()
                        }
                    }
                    initDataLoaded = true
                }
                // Cleared so the new timer requests at least once; the d() value is disposed
                // before l() gets the new subscription, so repeated calls do not stack timers.
                spotDataLoaded = false
                d()?.dispose()
                l(
                    PollingTimer.b(0L, 5L, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe {
                            // Ticks are skipped while the application counts no activities.
                            if ((BaseApplication.d() as MyApplication).getActivityCount() <= 0) return@subscribe
                            //判断网络是否连接
                            if (!NetworkInfoHelper.e(UserUtils.getAppContext())) {
                                val holder = com.microsoft.clarity.pk.a.a
                                // When offline and the state still reports "loading", it is
                                // replaced with holder.l() instead of staying in loading.
                                if ((holder.r().value as com.microsoft.clarity.pk.a.a_2).a() == "loading") {
                                    holder.r().value = holder.l()
                                }
                                return@subscribe
                            }
                            // updateState is true only while no aggregate exists, so shown stored
                            // data is not switched to loading or failed states; after a success
                            // the next tick disposes the timer.
                            if (!spotDataLoaded) {
                                requestSpotData(showError = false, loadCallback = null, updateState = aggregateData == null)
                            } else
                                d()?.dispose()
                        }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            initDataLoaded = true
        }
    }

    /**
     * A parse failure leaves aggregateData unchanged.
     */
    @Synchronized
    private fun loadCachedAggregateData() {
        try {
            aggregateData = j.a().b(
                "cache_market_index_data",
                MarketIndexAggregateData::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestSpotData(
        showError: Boolean = false,
        loadCallback: com.microsoft.clarity.cj.MarketRequestStateCallback? = null,
        updateState: Boolean = true
    ) {
        // Returns at once when i() is true; o(true) is set before the request and
        // SpotDataSubscriber sets o(false) on success or ApiException.
        if (i()) return
        o(true)
        val spotObs: l<MarketIndexListBean?>
        val cmcObs: l<MarketCmcInfoBean>
        val glassObs: l<List<String>>
        // With showError set and data present, the three sources are placeholders, no repository
        // call is made and, since spot is null, nothing is applied.
        if (showError && tickerMap.isNotEmpty()) {
            spotObs = l.just(null)
            cmcObs = l.just(null)
            glassObs = l.just(arrayListOf())
        } else {
            spotObs = marketRepo.i()
            cmcObs = marketRepo.l()
            glassObs = marketRepo.c()
        }

        // Zip waits for one item from each source; only a non-null spot result updates the data,
        // and "" is emitted as a success signal. RetryWithDelay(3, 2) resubscribes the whole zip,
        // so every one of the three calls repeats on an error.
        l.zip(
            spotObs,
            cmcObs,
            glassObs
        )
        { spot, marketCMCInfo, coinGlassListBean ->
            if (spot != null) {
                aggregateData = MarketIndexAggregateData(spot.list, marketCMCInfo, coinGlassListBean)
                applyMarketData(spot.list, marketCMCInfo, coinGlassListBean)
            }
            ""
        }.retryWhen(RetryWithDelay(3, 2))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadCallback?.a("loading")
                if (updateState) {
                    val holder = com.microsoft.clarity.pk.a.a
                    holder.r().value = holder.q()
                }
            }
            .doOnNext {
                // The next timer tick sees this flag and stops polling.
                spotDataLoaded = true
                val holder = com.microsoft.clarity.pk.a.a
                holder.e()
            }
            .doOnError {
                // Runs only after the retries are used up.
                if (updateState) {
                    val holder = com.microsoft.clarity.pk.a.a
                    holder.r().value = holder.l()
                }
            }.subscribe(
                SpotDataSubscriber(
                    loadCallback,
                    this@MarketIndexSource
                )
            )
    }

    /**
     * Always updates the shared state and reports "loading", then "success" or "failed", through
     * the callback.
     */
    fun refreshSpotData(loadCallback: com.microsoft.clarity.cj.MarketRequestStateCallback?) {
        requestSpotData(
            showError = false,
            loadCallback = loadCallback,
            updateState = true
        )
    }

    /**
     * Turns the zipped result into "success" or "failed" for the callback and calls o(false) in
     * both cases.
     */
    class SpotDataSubscriber(
        private val loadCallback: com.microsoft.clarity.cj.MarketRequestStateCallback?,
        private val source: MarketIndexSource
    ) : a<String>() {
        override fun a(ex: ApiException) {
            loadCallback?.a("failed")
            source.o(false)
        }

        override fun onNext(t: String) {
            loadCallback?.a("success")
            source.o(false)
        }
    }

    /**
     * On true with a network connection, fetches tickers and pushes the full key list into an open
     * ticker flow; false is ignored.
     */
    private class HttpLoopCallback(private val source: MarketIndexSource) :
        (Boolean) -> Unit {
        override fun invoke(isStart: Boolean) {
            if (!isStart) {
                return
            }
            //判断网络是否连接
            if (!NetworkInfoHelper.e(UserUtils.getAppContext())) {
                return
            }
            source.getMarketTickersObs().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TickerListSubscriber(source))
        }
    }

    class TickerListSubscriber(private val source: MarketIndexSource) :
        a<Map<String, MarketIndexBean>>() {
        /**
         * Sends every key, not just changed ones, and does nothing while no flow is being
         * collected.
         */
        override fun onNext(t: Map<String, MarketIndexBean>) {
            source.tickerChannel?.let { sendChannel ->
                sendChannel.trySend(source.tickerMap.keys().toList())
            }
        }

        /**
         * API errors are ignored here and leave the flow unchanged.
         */
        override fun a(ex: ApiException) {

        }

    }

    // 按 sort 排序，相同时按币种名称排序
    private object SymbolSorter : (SpotSymbolBean, SpotSymbolBean) -> Int {
        /**
         * Orders by sort, then by vCoinName. When both names are non-empty, share their first
         * character and one has length 1, the longer name comes first: "B" against "BTC" gives 1,
         * so "BTC" sorts before "B". Otherwise plain string order applies, so "ETH" against "BTC"
         * is positive.
         */
        override fun invoke(o1: SpotSymbolBean, o2: SpotSymbolBean): Int {
            var compare = o1.sort.compareTo(o2.sort)
            if (compare == 0) {
                val vCoinName = o1.vCoinName
                val vCoinName1 = o2.vCoinName
                compare = if (!TextUtils.isEmpty(vCoinName) && !TextUtils.isEmpty(vCoinName1)
                    && (vCoinName.length == 1 || vCoinName1.length == 1)
                    && vCoinName[0] == vCoinName1[0]
                ) {
                    if (vCoinName1.length > vCoinName.length) {
                        1
                    } else if (vCoinName1.length < vCoinName.length) {
                        -1
                    } else {
                        0
                    }
                } else {
                    vCoinName.compareTo(vCoinName1)
                }
            }
            return compare
        }
    }

    /**
     * Natural string order; null sorts before any string and two nulls are equal.
     */
    class StringComparator : Comparator<String> {
        override fun compare(p0: String?, p1: String?): Int = compareValues(p0, p1)
    }
}
