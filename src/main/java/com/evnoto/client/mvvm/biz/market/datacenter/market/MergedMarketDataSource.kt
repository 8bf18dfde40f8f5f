/*
 * Keeps one shared, in-memory copy of spot and contract market data (coins, symbols, tickers,
 * concept plates and many lookup maps) and hands the live collections to callers through getters.
 * requestMarketData fetches nine HTTP sources with a single zip and passes the results to
 * handleAllSymbol. handleAllSymbol builds every map locally, swaps each one into the shared
 * fields, and then launches a save of aggregateCache. Socket payloads and the 5-second HTTP loops
 * change ticker beans between full rebuilds. The two ticker flows gather changed symbol names and
 * emit them in batches once a second. b1 loads aggregateCache before it starts the first request,
 * and switchDataMode starts or stops the HTTP loops and the symbol-config job.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsMiniTicker
import com.evnoto.client.mvp.model.entity.BaseWsJson
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig
import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetManager
import com.evnoto.client.mvvm.biz.market.datacenter.entity.CoinContractAddrBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContactPlatesBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractSymbolBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.HideSymbolBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MergedMarketAggregateData
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotAllSymbolsBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotConceptPlatesBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotMiniTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotSymbolBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotTickerBean
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ej.b
import com.microsoft.clarity.fj.i
import com.microsoft.clarity.gj.c
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.PollingTimer
import com.microsoft.clarity.pk.a
import io.reactivex.Observable as l
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Process-wide holder of merged spot and contract market data. Each collection is rebuilt off to
 * the side in handleAllSymbol and then swapped in with clear-then-fill, so a reader on another
 * thread can briefly see an empty or partly filled collection.
 *
 * @Description 行情数据
 */
object MergedMarketDataSource : i() {

    /**
     * 现货行情Model
     */
    @Transient
    var spotMiniTickers: MutableMap<String, SpotMiniTickerBean> = HashMap()

    /**
     * 全部板块并根据sort排序的集合
     */
    val spotPlateSortList: MutableList<SpotConceptPlatesBean> = ArrayList()

    @Transient
    var conceptSpecialPlatesList = ArrayList<SpotConceptPlatesBean>()
    val conceptNormalPlatesGroupedByFirstDigit = HashMap<Int, MutableList<SpotConceptPlatesBean>>()
    val conceptNormalPlatesInVisible = ArrayList<SpotConceptPlatesBean>()
    val conceptNormalPlatesToggleList = ArrayList<SpotConceptPlatesBean>()
    val conceptNormalPlatesGrouped = ArrayList<SpotConceptPlatesBean>()
    val conceptSpecialPlatesInvisible= ArrayList<SpotConceptPlatesBean>()
    val ConceptNormalPlatesGroupedSortList:MutableList<SpotConceptPlatesBean> = ArrayList()

    /**
     * Reset to false at the start of each non-empty contract rebuild. It turns true when an
     * online, visible linear contract has appraisal == 1, and isLinearAppraisalAvailable returns
     * it.
     */
    private var hasLinearAppraisal = false
    private var hasInverseAppraisal = false

    var isSyncing = false
    /**
     * Set to true when launching b1's load throws, or through setInitFailed.
     */
    private var initFailed = false

    /**
     * Holds the Job from startSymbolConfigUpdate, and cancelSymbolConfigUpdate cancels it and
     * clears it. Starting again without cancelling overwrites the reference, so
     * restartSymbolConfigUpdate is the call that keeps a single tracked job.
     */
    private var symbolConfigJob: Job? = null

    /**
     * startSpotHttpLoop does nothing while this is null. The spot flow producer is expected to
     * publish its channel here through setSpotTickerChannel.
     */
    internal var spotTickerChannel: SendChannel<List<String>>? = null
    /**
     * cacheContractAllTicker(String) sends each payload's symbol names here. While it is null,
     * nothing is sent and startContractHttpLoop does nothing.
     */
    internal var contractTickerChannel: SendChannel<List<String>>? = null

    /**
     * Filled by loadAggregateCache or by the mergedMarketAggregate setter, and written out by
     * saveAggregateCache. onSymbolConfigChanged edits it in place and replays handleAllSymbol from
     * its lists.
     */
    @Volatile
    private var aggregateCache: MergedMarketAggregateData? = null

    /**
     * Created on first use, so nothing is built until the first request or poll needs it.
     */
    private val marketRepo: c by lazy { com.microsoft.clarity.gj.c() }
    private val mGson by lazy { Gson() }

    /**
     * Keyed by coinName. Holds only coins whose spot symbolId or contract symbol name was present
     * in the same rebuild.
     */
    private val mergedCoins = ConcurrentHashMap<String, MarketMergedCoinsBean>()
    private val coinContractAddrs = CopyOnWriteArrayList<CoinContractAddrBean>()
    private val allCoinNames = CopyOnWriteArrayList<String>()
    private val spotCoinNames = CopyOnWriteArrayList<String>()
    private val contractCoinNames = CopyOnWriteArrayList<String>()

    /**
     * At most 50 coin names, with the latest openTime first.
     */
    private val topCoinNames = CopyOnWriteArrayList<String>()
    private val topSpotCoinNames = CopyOnWriteArrayList<String>()
    private val topContractCoinNames = CopyOnWriteArrayList<String>()

    /**
     * Coins whose openTime was later than the rebuild time, ordered from soonest to latest
     * opening.
     */
    private val upcomingCoinNames = CopyOnWriteArrayList<String>()
    private val conceptPlates = CopyOnWriteArrayList<SpotConceptPlatesBean>()
    /**
     * Maps a plate name to every valid coin listing that plate. The spot and contract variants
     * below drop CONTRACT_ONLY and SPOT_ONLY coins respectively.
     */
    private val conceptToCoins = ConcurrentHashMap<String, List<String>>()
    private val conceptToSpotCoins = ConcurrentHashMap<String, List<String>>()
    private val conceptToContractCoins = ConcurrentHashMap<String, List<String>>()

    /**
     * Coin name to its spot symbol name. CONTRACT_ONLY coins map to their contract symbol name
     * instead, and a coin without that info maps to an empty string.
     */
    private val coinToSymbol = ConcurrentHashMap<String, String>()
    /**
     * Holds spot symbol names, and also the contract symbol names of CONTRACT_ONLY coins, each
     * mapped to its coin name.
     */
    private val spotSymbolToCoin = ConcurrentHashMap<String, String>()
    /**
     * Contract symbol name to spot symbol name. It is filled only for coins that are not
     * CONTRACT_ONLY and have both kinds of symbol info.
     */
    private val contractToSpotSymbol = ConcurrentHashMap<String, String>()
    /**
     * Every valid coin's spot symbol name mapped to the coin name, whatever the coin's type.
     */
    private val allSpotSymbolToCoin = ConcurrentHashMap<String, String>()
    private val contractSymbolToCoin = ConcurrentHashMap<String, String>()

    /**
     * Coin name to the Int that TextHelper.m returns for its contract symbol name. It is stored
     * only when that value is above zero.
     */
    private val coinDecimals = ConcurrentHashMap<String, Int>()

    /**
     * Keyed by spot symbolId. After a rebuild the values are the same spotSymbolInfo objects held
     * by mergedCoins, so socket updates that change them in place are also seen through
     * mergedCoins.
     */
    internal val spotTickers = ConcurrentHashMap<String, SpotTickerBean>()
    /**
     * Every listed spot symbol (not under carriage) keyed by symbolId. Symbols hidden by the hide
     * list or by isHide are included.
     */
    internal val spotSymbols = ConcurrentHashMap<String, SpotSymbolBean>()
    /**
     * The same ids as spotSymbols, in market order and then vCoinName order. The spot ticker flow
     * emits this list first.
     */
    private val allSpotSymbolIds = CopyOnWriteArrayList<String>()
    /**
     * Symbol type to the names of markets that have at least one visible symbol of that type. Each
     * market appears once, in the order first seen.
     */
    private val typeToMarkets = ConcurrentHashMap<String, List<String>>()
    /**
     * Keyed by getAreaMarketKey(type, market): type "MAIN" with market "USDT" gives "MAIN_USDT".
     * The value lists visible symbol ids.
     */
    private val areaMarketToSymbols = ConcurrentHashMap<String, List<String>>()
    /**
     * "vCoinName_market" to symbolId, for example "ETH_USDT". Socket tickers arrive by name and
     * find their bean through this map.
     */
    internal val symbolNameToId = ConcurrentHashMap<String, String>()
    private val sortTypes = CopyOnWriteArrayList<String>()
    private val hiddenSymbolIds = CopyOnWriteArrayList<String>()
    private val localizedNames = ConcurrentHashMap<String, String>()
    private val sortMarkets = CopyOnWriteArrayList<String>()
    private val spotConceptPlates = CopyOnWriteArrayList<SpotConceptPlatesBean>()
    private val conceptToSpotSymbols = ConcurrentHashMap<String, List<String>>()
    private val markets = CopyOnWriteArrayList<b>()


    //合约
    private val contractSymbols = ConcurrentHashMap<String, ContractSymbolBean>()
    /**
     * 合约行情Model
     */
    @Transient
    internal val contractTickers = ConcurrentHashMap<String, ContractTickerBean>()
    /**
     * Every contract symbol name in server order, including hidden and offline ones. The contract
     * ticker flow emits this list first.
     */
    private val contractSymbolNames = CopyOnWriteArrayList<String>()
    /**
     * Plate name to the online, visible non-inverse contract symbols listing that plate.
     * conceptToInverseSymbols holds the inverse ones.
     */
    private val conceptToLinearSymbols = ConcurrentHashMap<String, List<String>>()
    private val conceptToInverseSymbols = ConcurrentHashMap<String, List<String>>()
    private val linearSymbolNames = CopyOnWriteArrayList<String>()
    private val inverseSymbolNames = CopyOnWriteArrayList<String>()
    /**
     * Replaced only when a rebuild receives a non-empty plate list, so an empty fetch keeps the
     * previous plates.
     */
    private val contractConceptPlates: MutableList<ContactPlatesBean> = ArrayList()
    private val platesTips = CopyOnWriteArrayList<String>()

    /**
     * Parses a socket payload, updates the known ticker beans, and then reports the payload's
     * symbol names. If parsing fails, the error is printed and nothing is updated or sent.
     */
    @Synchronized
    private fun cacheContractAllTicker(allTicker: String) {
        try {
            val type = object : TypeToken<BaseWsJson<List<ContractTickerEntity>>>() {}.type
            // The TypeToken keeps the generic type, so the nested list is parsed as
            // ContractTickerEntity objects.
            val baseWsJson: BaseWsJson<List<ContractTickerEntity>> = Gson().fromJson(allTicker, type)

            val list: List<ContractTickerEntity> = baseWsJson.data
            cacheContractAllTicker(list)

            // send is a suspend call, so it runs in a coroutine launched from a() instead of
            // inside this synchronized method. The update above is done before the launch.
            a().launch {
                // Every symbol in the payload is sent, including symbols that have no bean in
                // contractTickers.
                contractTickerChannel?.send(list.map { it.symbol })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates only symbols already present in contractTickers and skips unknown ones. New symbols
     * arrive only through a rebuild or the contract HTTP loop. A null or unparsable string becomes
     * null and overwrites the old value: lastPrice "abc" leaves item.lastPrice null.
     */
    fun cacheContractAllTicker(symbolList: List<ContractTickerEntity>) {
        symbolList.forEach {
            contractTickers[it.symbol]?.also { item ->
                item.lastPrice = it.lastPrice?.toBigDecimalOrNull()
                item.bid1 = it.bid1?.toBigDecimalOrNull()
                item.ask1 = it.ask1?.toBigDecimalOrNull()
                item.volume24 = it.volume24?.toBigDecimalOrNull()
                item.lower24Price = it.lower24Price?.toBigDecimalOrNull()
                item.high24Price = it.high24Price?.toBigDecimalOrNull()
                item.riseFallRate = it.riseFallRate?.toBigDecimalOrNull()
                item.riseFallValue = it.riseFallValue?.toBigDecimalOrNull()
                item.indexPrice = it.indexPrice?.toBigDecimalOrNull()
                item.fairPrice = it.fairPrice?.toBigDecimalOrNull()
                item.fundingRate = it.fundingRate?.toBigDecimalOrNull()
                item.maxBidPrice = it.maxBidPrice?.toBigDecimalOrNull()
                item.minAskPrice = it.minAskPrice?.toBigDecimalOrNull()
                item.amount24 = it.amount24?.toBigDecimalOrNull()
                item.timestamp = it.timestamp
            }
        }
    }

    /**
     * Same field mapping as the batch update, for one ticker. Nothing is sent on
     * contractTickerChannel here.
     */
    fun cacheSingleContractTicker(tickerEntity: ContractTickerEntity) {
        contractTickers[tickerEntity.symbol]?.also { item ->
            tickerEntity.run {
                item.lastPrice = lastPrice?.toBigDecimalOrNull()
                item.bid1 = bid1?.toBigDecimalOrNull()
                item.ask1 = ask1?.toBigDecimalOrNull()
                item.volume24 = volume24?.toBigDecimalOrNull()
                item.lower24Price = lower24Price?.toBigDecimalOrNull()
                item.high24Price = high24Price?.toBigDecimalOrNull()
                item.riseFallRate = riseFallRate?.toBigDecimalOrNull()
                item.riseFallValue = riseFallValue?.toBigDecimalOrNull()
                item.indexPrice = indexPrice?.toBigDecimalOrNull()
                item.fairPrice = fairPrice?.toBigDecimalOrNull()
                item.fundingRate = fundingRate?.toBigDecimalOrNull()
                item.maxBidPrice = maxBidPrice?.toBigDecimalOrNull()
                item.minAskPrice = minAskPrice?.toBigDecimalOrNull()
                item.amount24 = amount24?.toBigDecimalOrNull()
                item.timestamp = timestamp
            }
        }
    }

    /**
     * Assigns aggregateCache from the entry stored under "cache_spot_data", using the aggregate
     * class as the target type. If this throws, the error is printed and aggregateCache keeps its
     * old value.
     */
    @Synchronized
    private fun loadAggregateCache() {
        try {
            aggregateCache = j.a().b("cache_spot_data", MergedMarketAggregateData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes nothing while aggregateCache is null. It uses the same key that loadAggregateCache
     * reads.
     */
    @Synchronized
    private fun saveAggregateCache() {
        aggregateCache?.let { cache ->
            j.a().d("cache_spot_data", cache)
        }
    }

    /**
     * Loads all nine sources together through zip. The isSyncing-style flag from i()/o() keeps
     * requests from overlapping. Under useCache, any section that already has data is replaced by
     * an empty placeholder so it is not fetched again.
     */
    private fun requestMarketData(
        useCache: Boolean = false,
        useCachedContractTickers: Boolean = false,
        callback: com.microsoft.clarity.cj.MarketRequestStateCallback? = null,
        notifyOnError: Boolean = true,
    ) {
        if (i()) {
            return
        }
        // Called before any observable is built. The doOnNext and doOnError steps below call
        // o(false) again.
        o(true)

        val mergedCoinsObservable: l<List<MarketMergedCoinsBean>>
        val coinContractAddrObservable: l<List<CoinContractAddrBean>>
        // Rx cannot emit null, so a skipped section emits an empty placeholder and these flags
        // tell the zip below not to hand it to handleAllSymbol.
        val coinsCached = useCache && mergedCoins.isNotEmpty()
        // Only the spot symbol map decides whether all four spot sources are skipped together.
        val spotCached = useCache && spotSymbols.isNotEmpty()
        // The coin list and the contract address list are skipped or fetched as a pair.
        if (coinsCached) {
            mergedCoinsObservable = l.just(emptyList())
            coinContractAddrObservable = l.just(emptyList())
        } else {
            mergedCoinsObservable = marketRepo.m()
            coinContractAddrObservable = marketRepo.b()
        }

        val allSpotSymbolsObservable: l<SpotAllSymbolsBean>
        val hideSpotSymbolsObservable: l<List<HideSymbolBean>>
        val spotPlatesObservable: l<List<SpotConceptPlatesBean>>
        val platesTipsObservable: l<List<String>>

        if (spotCached) {
            allSpotSymbolsObservable = l.just(SpotAllSymbolsBean())
            hideSpotSymbolsObservable = l.just(ArrayList())
            spotPlatesObservable = l.just(ArrayList())
            platesTipsObservable = l.just(ArrayList())
        } else {
            allSpotSymbolsObservable = marketRepo.n()
            hideSpotSymbolsObservable = marketRepo.j()
            // A failing plates or tips request becomes an empty list, so it does not fail the zip.
            // handleAllSymbol then keeps the previous plates and tips because it replaces them
            // only when the new list is non-empty.
            spotPlatesObservable = marketRepo.d()
                .onErrorResumeNext { _: Throwable -> l.just(ArrayList<SpotConceptPlatesBean>()) }
            platesTipsObservable = marketRepo.e()
                .onErrorResumeNext { _: Throwable -> l.just(ArrayList<String>()) }
        }

        // Each contract source is skipped on its own condition. The tickers use the separate
        // useCachedContractTickers flag instead of useCache.
        val contractSymbolsObservable: l<List<ContractSymbolBean>> =
            if (useCache && contractSymbols.isNotEmpty()) {
                l.just(emptyList())
            } else {
                marketRepo.g()
            }

        val contractPlatesObservable: l<List<ContactPlatesBean>> =
            if (useCache && contractConceptPlates.isNotEmpty()) {
                l.just(emptyList())
            } else {
                marketRepo.f()
            }

        val contractTickersObservable: l<List<ContractTickerBean>> =
            if (useCachedContractTickers && contractTickers.isNotEmpty()) {
                l.just(emptyList())
            } else {
                marketRepo.h()
            }

        // zip waits for one item from every source. An error from any source that is not guarded
        // fails the whole zip, and retryWhen then subscribes to all nine again, including the ones
        // that already succeeded.
        l.zip(
            mergedCoinsObservable,
            coinContractAddrObservable,
            allSpotSymbolsObservable,
            hideSpotSymbolsObservable,
            spotPlatesObservable,
            platesTipsObservable,
            contractSymbolsObservable,
            contractPlatesObservable,
            contractTickersObservable
        ) { coins: List<MarketMergedCoinsBean>, addrs: List<CoinContractAddrBean>, allSpotSymbols: SpotAllSymbolsBean,
            hideSymbols: List<HideSymbolBean>, spotPlates: List<SpotConceptPlatesBean>, tips: List<String>,
            contractSymbolList: List<ContractSymbolBean>, contractPlateList: List<ContactPlatesBean>,
            contractTickerList: List<ContractTickerBean> ->
            if (!coinsCached && !spotCached) {
                // Runs only when neither the coin pair nor the spot group was skipped, and any
                // freshly fetched contract data from this request is dropped otherwise. A skipped
                // contract part arrives as an empty list, which handleAllSymbol treats as "keep
                // current".
                handleAllSymbol(
                    coins, addrs, allSpotSymbols, hideSymbols, spotPlates,
                    contractSymbolList, contractPlateList, contractTickerList, tips
                )
            }
            "dataCenter cache finsh ${System.currentTimeMillis()}"
        }.retryWhen(
            RetryWithDelay(3, 2)
        ).observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            callRequestMarketDataLoading(callback, notifyOnError, it)
        }.doOnNext {
            // After observeOn this runs on the main thread and comes before the success callback.
            o(false)
            callRequestMarketDataSuccess(it)
        }.doOnError {
            // Reached once retryWhen stops retrying, with the last error.
            o(false)
            callRequestMarketDataFailure(notifyOnError, it)
        }.subscribe(MarketDataCallbackSubscriber(callback))
    }

    /**
     * If any one of the five collections is empty, all nine sources are fetched again with
     * useCache false, including sections that already hold data.
     */
    fun loadDataIfEmpty() {
        if (mergedCoins.isEmpty() || spotSymbols.isEmpty() || spotTickers.isEmpty() || contractSymbols.isEmpty() || contractTickers.isEmpty()) {
            requestMarketData()
        }
    }

    /**
     * The cache is loaded before the request starts, inside one coroutine. The catch covers only
     * the launch call: an exception thrown inside the coroutine body does not reach it and does
     * not set initFailed.
     */
    override fun b1() {
        try {
            a().launch {
                loadAggregateCache()
                requestMarketData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            initFailed = true
        }
    }

    /**
     * Returns when h() already equals isContract. Otherwise isContract is passed to n. True stops
     * both HTTP loops and restarts the symbol-config job; false starts both loops, and each does
     * nothing until its channel is set. Both paths end by refilling empty collections.
     */
    fun switchDataMode(isContract: Boolean) {
        if (h() == isContract) {
            return
        }
        n(isContract)

        if (isContract) {
            cancelSpotHttpLoop()
            cancelContractHttpLoop()
            restartSymbolConfigUpdate()
        } else {
            startSpotHttpLoop()
            startContractHttpLoop()
        }

        loadDataIfEmpty()
    }


    /**
     * The channel is published while the flow is collected and cleared on close. Only one
     * collector is tracked: a second collector replaces the first one's channel. The rate flow
     * brings the change rates of the socket's rate tickers.
     */
    private fun getContractHttpOrWsTickerFlow(): Flow<List<String>> {
        val contractTickerFlow: Flow<List<String>> = callbackFlow {
            contractTickerFlow()
        }
        val contractRateTickerFlow: Flow<List<String>> = callbackFlow {
            contractRateTickerFlow()
        }

        // Created per call, so each returned flow and its collector gets its own set. The
        // LinkedHashSet drops repeats and keeps first arrival order, so "BTC" then ["ETH","BTC"]
        // within one period becomes ["BTC","ETH"].
        val tickerChanges: MutableSet<String> = LinkedHashSet()

        // The socket ticker and rate ticker streams add into one set. sample(1000L) releases at
        // most one emission per second, and map ignores the sampled value and drains the whole
        // set.
        return merge(
            contractTickerFlow,
            contractRateTickerFlow
        ).onEach { action ->
            tickerChanges.addAll(action)
        }.sample(1000L).map {
            // Copied before clearing, so the emitted list does not change when later names arrive.
            // Before the first rebuild the first emission of contractSymbolNames is empty, and the
            // filter drops it.
            val symbolNames = ArrayList(tickerChanges)
            tickerChanges.clear()
            symbolNames
        }.onStart {
            // 先发一次全部合约交易对
            emit(ArrayList(contractSymbolNames))
        }.filter { it.isNotEmpty() }
    }

    /**
     * Same batching as the contract flow. Here the first emission is a copy of allSpotSymbolIds,
     * taken when collection starts.
     */
    private fun getSpotHttpOrWsTickerFlow(): Flow<List<String>> {
        val spotTickerFlow: Flow<List<String>> = callbackFlow {
            SpotTickerFlowProducer.produce(this)
        }
        val spotRateTickerFlow: Flow<List<String>> = callbackFlow {
            collectSpotRateTickers()
        }

        // One set per returned flow, shared by both merged spot streams of that flow.
        val tickerChanges: MutableSet<String> = LinkedHashSet()

        return merge(
            spotTickerFlow,
            spotRateTickerFlow,
        ).onEach { action ->
            tickerChanges.addAll(action)
        }.sample(1000L).map {
            // The set is drained on each sample. Names that arrive in the next second form the
            // next batch.
            val symbolNames = ArrayList(tickerChanges)
            tickerChanges.clear()
            symbolNames
        }.onStart {
            // 先发一次全部现货交易对
            emit(ArrayList(allSpotSymbolIds))
        }.filter { it.isNotEmpty() }
    }

    /**
     * Returns while contractTickerChannel is null or c() returns a non-null value. Otherwise it
     * subscribes to PollingTimer.b(0L, 5L, TimeUnit.SECONDS) and hands that subscription to k.
     */
    fun startContractHttpLoop() {
        if (contractTickerChannel == null) {
            return
        }
        if (c() != null) {
            return
        }
        k(
            PollingTimer.b(0L, 5L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // A failed fetch emits nothing, as the spot loop's does.
                    marketRepo.h().onErrorResumeNext { _: Throwable -> l.empty() }.subscribe { tickerList: List<ContractTickerBean> ->
                        tickerList.forEach { ticker -> contractTickers[ticker.symbol] = ticker }
                    }
                }
        )
    }

    /**
     * Returns while spotTickerChannel is null or e() returns a non-null value. Otherwise it
     * subscribes the same kind of timer and hands the subscription to m.
     */
    fun startSpotHttpLoop() {
        if (spotTickerChannel == null) {
            return
        }
        if (e() != null) {
            return
        }
        m(
            PollingTimer.b(0L, 5L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // putAll adds or replaces the fetched beans and keeps entries the fetch did
                    // not return. The new objects are no longer the ones held by mergedCoins.
                    getMarketMergedTicker().subscribe { tickers -> spotTickers.putAll(tickers) }
                }
        )
    }

    fun cancelContractHttpLoop() {
        c()?.dispose()
        k(null)
    }

    fun cancelSpotHttpLoop() {
        e()?.dispose()
        m(null)
    }

    /**
     * Cancelling first means the old job is stopped before symbolConfigJob is overwritten.
     */
    fun restartSymbolConfigUpdate() {
        cancelSymbolConfigUpdate()
        startSymbolConfigUpdate()
    }

    /**
     * Round-trips each WsMiniTicker through Gson to match its JSON fields onto SpotMiniTickerBean.
     * It then finds the bean by symbol name and then by id, and changes it in place. Names missing
     * from either map are skipped. If an exception occurs, the batch stops and the beans already
     * changed keep their new values.
     */
    @Synchronized
    private fun updateSpotTickers(tickers: List<WsMiniTicker>) {
        try {
            val tb: List<SpotMiniTickerBean> = Gson().let {
                it.fromJson(it.toJson(tickers), object : TypeToken<List<SpotMiniTickerBean>>() {}.type)
            }
            tb.forEach { spotMiniTickerBean ->
                symbolNameToId[spotMiniTickerBean.symbol]?.let { symbolId ->
                    spotTickers[symbolId]?.let { tickerBean ->
                        tickerBean.amount24H = spotMiniTickerBean.amount
                        tickerBean.curPrice = spotMiniTickerBean.price
                        tickerBean.highPrice24H = spotMiniTickerBean.high
                        tickerBean.lowPrice24H = spotMiniTickerBean.low
                        tickerBean.quantity24H = spotMiniTickerBean.quantity
                        tickerBean.timeZoneRate = spotMiniTickerBean.timeZoneRate
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty payloads are ignored, as are payloads arriving while g() is true. The tickers update
     * the ticker map, and their symbol names are forwarded to the ticker flow.
     */
    fun syncAllContractTicker(allTicker: String) {
        if (allTicker.isEmpty()) {
            return
        }

        if (g()) {
            return
        }

        // The parse and update run in a coroutine launched from b(), so this returns before
        // contractTickers changes.
        b().launch {
            cacheContractAllTicker(allTicker)
        }
    }

    /**
     * Updates one known ticker bean in place. This path sends nothing on contractTickerChannel, so
     * flow collectors are not told about it here.
     */
    fun syncSingleContractData(tickerEntity: ContractTickerEntity) {
        b().launch {
            cacheSingleContractTicker(tickerEntity)
        }
    }

    /**
     * Single-ticker form of updateSpotTickers: the same Gson round trip and the same
     * name-to-id-to-bean lookup, with unknown names skipped.
     */
    @Synchronized
    private fun updateSpotTicker(ticker: WsMiniTicker) {
        try {
            val gson = Gson()
            val spotMiniTickerBean: SpotMiniTickerBean =
                gson.fromJson(
                    gson.toJson(ticker),
                    SpotMiniTickerBean::class.java
                )
            symbolNameToId[spotMiniTickerBean.symbol]?.let { symbolId ->
                spotTickers[symbolId]?.let { tickerBean ->
                    tickerBean.amount24H = spotMiniTickerBean.amount
                    tickerBean.curPrice = spotMiniTickerBean.price
                    tickerBean.highPrice24H = spotMiniTickerBean.high
                    tickerBean.lowPrice24H = spotMiniTickerBean.low
                    tickerBean.quantity24H = spotMiniTickerBean.quantity
                    tickerBean.timeZoneRate = spotMiniTickerBean.timeZoneRate
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike syncAllTicker, this does not check g() and does not skip anything before launching.
     */
    fun syncTicker(ticker: WsMiniTicker) {
        b().launch {
            updateSpotTicker(ticker)
        }
    }

    /**
     * Needs a cached aggregate with merged coins and a spot symbol bean, and a symbol-change
     * message. The matching symbol bean in the cached market list is changed in place. Then every
     * collection is rebuilt from the cache, even when no symbol matched. a.A() is called only when
     * one matched.
     */
    @Synchronized
    fun onSymbolConfigChanged(message: WsSymbolConfig) {
        if (aggregateCache?.mergedCoinsBean == null) return
        val allSpot = aggregateCache?.allSpotSymbolsBean ?: return
        if (!message.isSymbolChangedMsg()) return

        val data = message.data
        var isChange = false
        // Looks up the message's market first, then the symbol by symbolId. A missing market or
        // symbol leaves isChange false.
        allSpot.symbols[data.marketName]?.find { it.symbolId == message.symbolId }?.let {
            it.status = data.state
            it.type = data.type
            it.priceScale = data.priceScale
            it.quantityScale = data.quantityScale
            isChange = true
        }

        // Because the cached bean was edited in place, the rebuild reclassifies that symbol by its
        // new status and type. The save at the end of handleAllSymbol writes the edited cache
        // back.
        aggregateCache?.let { cache ->
            handleAllSymbol(
                cache.mergedCoinsBean!!, cache.coinContractAddrList, allSpot,
                cache.hideSpotSymbolList, cache.spotPlatesList, cache.contractSymbolList,
                cache.contractPlatesList, cache.contractTickerList, cache.platesTipsList
            )
        }
        if (isChange) {
            a.A()
        }
    }


    @Synchronized
    private fun handleAllSymbol(
        mergedCoinsBean: List<MarketMergedCoinsBean>,
        coinContractAddrBeanList: List<CoinContractAddrBean>?,
        allSpotSymbolsBean: SpotAllSymbolsBean,
        hideSymbolList: List<HideSymbolBean>,
        spotPlates: List<SpotConceptPlatesBean>,
        contractList: List<ContractSymbolBean>?,
        contractPlatesList: List<ContactPlatesBean>?,
        contractTickerList: List<ContractTickerBean>?,
        platesTips: List<String>
    ) {
        // Every map is built locally first and swapped into the shared fields only after the loops
        // finish.
        val newSpotSymbols = LinkedHashMap<String, SpotSymbolBean>()
        val newSymbolNameToId = LinkedHashMap<String, String>()
        val newHiddenSymbolIds = hideSymbolList.map { it.symbolId }

        val newAreaMarketSymbols = LinkedHashMap<String, MutableList<String>>()
        val newTypeToMarkets = LinkedHashMap<String, MutableList<String>>()
        val newConceptToSpotSymbols = LinkedHashMap<String, MutableList<String>>()
        val newSpotSymbolIds = ArrayList<String>()
        // Markets are visited in the map's own order. Within each market the symbols are sorted by
        // vCoinName.
        allSpotSymbolsBean.symbols.forEach { (key, symbolList) ->
            val sortedSymbolList: MutableList<SpotSymbolBean> = symbolList.toMutableList()
            sortSpotSymbols(sortedSymbolList)

            sortedSymbolList.forEach {
                // Symbols under carriage are left out of every spot map and list.
                if (!it.isUnderCarriage) {
                    val symbolId = it.symbolId
                    val marketName = key
                    // For vCoinName "ETH" in market "USDT", the name is "ETH_USDT". It is written
                    // back onto the bean together with the market.
                    val symbolName = it.vCoinName + "_" + marketName
                    it.market = marketName
                    it.symbol = symbolName
                    newSpotSymbols[symbolId] = it
                    newSymbolNameToId[symbolName] = symbolId
                    newSpotSymbolIds.add(symbolId)
                    // hiddenSymbolIds is replaced only inside this loop, so it stays unchanged
                    // when no listed symbol exists.
                    hiddenSymbolIds.clear()
                    hiddenSymbolIds.addAll(newHiddenSymbolIds)
                    // Hidden symbols stay in spotSymbols, symbolNameToId and allSpotSymbolIds, but
                    // are left out of the type, area and concept maps.
                    if (!newHiddenSymbolIds.contains(symbolId) && !it.isHide) {
                        val typeKey = it.type
                        val marketList = newTypeToMarkets.getOrPut(typeKey) { ArrayList() }
                        if (!marketList.contains(marketName)) {
                            marketList.add(marketName)
                        }

                        val areaKey = getAreaMarketKey(typeKey, marketName)
                        newAreaMarketSymbols.getOrPut(areaKey) { ArrayList() }.add(it.symbolId)

                        it.conceptPlateList.forEach { plate ->
                            newConceptToSpotSymbols.getOrPut(plate) { ArrayList() }.add(symbolId)
                        }
                    }
                }
            }
        }
        allSpotSymbolIds.clear()
        allSpotSymbolIds.addAll(newSpotSymbolIds)
        spotSymbols.clear()
        spotSymbols.putAll(newSpotSymbols)
        symbolNameToId.clear()
        symbolNameToId.putAll(newSymbolNameToId)
        sortTypes.clear()
        sortTypes.addAll(allSpotSymbolsBean.sortTypes)
        localizedNames.clear()
        localizedNames.putAll(allSpotSymbolsBean.localizeMap)
        sortMarkets.clear()
        sortMarkets.addAll(allSpotSymbolsBean.sortMarkets)
        markets.clear()
        markets.addAll(allSpotSymbolsBean.markets)
        typeToMarkets.clear()
        typeToMarkets.putAll(newTypeToMarkets)
        areaMarketToSymbols.clear()
        areaMarketToSymbols.putAll(newAreaMarketSymbols)
        conceptToSpotSymbols.clear()
        conceptToSpotSymbols.putAll(newConceptToSpotSymbols)
        // Empty plates or tips, whether from the cache path or a failed request, keep the previous
        // lists.
        if (spotPlates.isNotEmpty()) {
            spotConceptPlates.clear()
            spotConceptPlates.addAll(spotPlates.sortedBy { it.sort })
        }
        if (platesTips.isNotEmpty()) {
            this.platesTips.clear()
            this.platesTips.addAll(platesTips)
        }

        val newContractSymbols = LinkedHashMap<String, ContractSymbolBean>()
        val newContractConceptToSymbols = LinkedHashMap<String, MutableList<String>>()
        val newContractConceptToInverseSymbols = LinkedHashMap<String, MutableList<String>>()

        val newLinearSymbolList = ArrayList<String>()
        val newInverseSymbolList = ArrayList<String>()
        val newContractSymbolNames = ArrayList<String>()

        // The whole contract section, including the appraisal flag reset, is skipped for a null or
        // empty list. The previous contract maps then stay in place.
        if (!contractList.isNullOrEmpty()) {
            hasLinearAppraisal = false
            hasInverseAppraisal = false
            contractList.forEach {
                val symbolName = it.symbol
                newContractSymbols[symbolName] = it
                newContractSymbolNames.add(symbolName)

                // Only contracts with state 0 that are not hidden enter the linear, inverse and
                // concept lists. All of them still enter contractSymbols and contractSymbolNames.
                val isOnline = it.state == 0
                if (!it.isHidden && isOnline) {
                    if (isInverseContract(it)) {
                        // The flag turns true at the first matching contract and stays true for
                        // the rest of this rebuild.
                        if (!hasInverseAppraisal && it.appraisal == 1) {
                            hasInverseAppraisal = true
                        }
                        newInverseSymbolList.add(symbolName)
                        it.conceptPlate?.forEach { plate ->
                            newContractConceptToInverseSymbols.getOrPut(plate) { ArrayList() }.add(symbolName)
                        }
                    } else {
                        if (!hasLinearAppraisal && it.appraisal == 1) {
                            hasLinearAppraisal = true
                        }
                        newLinearSymbolList.add(symbolName)
                        it.conceptPlate?.forEach { plate ->
                            newContractConceptToSymbols.getOrPut(plate) { ArrayList() }.add(symbolName)
                        }
                    }
                }
            }

            contractSymbolNames.clear()
            contractSymbolNames.addAll(newContractSymbolNames)

            contractSymbols.clear()
            contractSymbols.putAll(newContractSymbols)

            linearSymbolNames.clear()
            linearSymbolNames.addAll(newLinearSymbolList)

            inverseSymbolNames.clear()
            inverseSymbolNames.addAll(newInverseSymbolList)
            conceptToLinearSymbols.clear()
            conceptToLinearSymbols.putAll(newContractConceptToSymbols)
            conceptToInverseSymbols.clear()
            conceptToInverseSymbols.putAll(newContractConceptToInverseSymbols)
        }

        // Tickers are replaced as a whole set, which drops beans the socket had been updating. A
        // null or empty list keeps the current map.
        if (!contractTickerList.isNullOrEmpty()) {
            val newContractTickers = LinkedHashMap<String, ContractTickerBean>()
            contractTickerList.forEach { ticker ->
                newContractTickers[ticker.symbol] = ticker
            }
            contractTickers.clear()
            contractTickers.putAll(newContractTickers)
        }

        if (!contractPlatesList.isNullOrEmpty()) {
            contractConceptPlates.clear()
            contractConceptPlates.addAll(contractPlatesList)
        }


        val newMergedCoins = LinkedHashMap<String, MarketMergedCoinsBean>()
        val newAllCoinNames = ArrayList<String>()
        val newSpotCoinNames = ArrayList<String>()
        val newCoinTickers = LinkedHashMap<String, SpotTickerBean>()
        val newContractCoinNames = ArrayList<String>()
        val newConceptToCoins = LinkedHashMap<String, MutableList<String>>()
        val newConceptToSpotCoins = LinkedHashMap<String, MutableList<String>>()
        val newConceptToContractCoins = LinkedHashMap<String, MutableList<String>>()
        val newCoinToSymbol = LinkedHashMap<String, String>()
        val newSpotSymbolToCoin = LinkedHashMap<String, String>()
        val decimals = LinkedHashMap<String, Int>()
        val contractToSpot = LinkedHashMap<String, String>()
        val newUpcomingCoinNames = ArrayList<String>()
        val newAllSpotSymbolToCoin = LinkedHashMap<String, String>()
        val newContractSymbolToCoin = LinkedHashMap<String, String>()

        // A coin is kept only if its spot symbolId was listed or its contract symbol name is in
        // this rebuild's contract list. When contractList is empty, newContractSymbols is empty
        // too, so coins with only contract info are dropped.
        val validCoins = mergedCoinsBean.filter { coin ->
            val spotValid = coin.spotSymbolInfo?.let { newSpotSymbols.containsKey(it.symbolId) }
                ?: false
            val contractValid = coin.contractSymbolInfo?.let { it1 ->
                newContractSymbols.containsKey(it1.symbolName)
            } ?: false
            spotValid || contractValid
        }
        // Read once, so every coin is compared against the same moment.
        val curTime: Long = System.currentTimeMillis()
        validCoins.forEach { coin ->
            newMergedCoins[coin.coinName] = coin
            newAllCoinNames.add(coin.coinName)

            if (coin.openTime > curTime) {
                newUpcomingCoinNames.add(coin.coinName)
            }

            // The coin's spotSymbolInfo object itself becomes the spot ticker entry, so later
            // in-place ticker updates also show through mergedCoins.
            coin.spotSymbolInfo?.let { spot ->
                newCoinTickers[spot.symbolId] = spot
                newAllSpotSymbolToCoin[spot.symbolName] = coin.coinName
            }

            coin.contractSymbolInfo?.let { contract ->
                newContractSymbolToCoin[contract.symbolName] = coin.coinName
            }
            // Any type other than "CONTRACT_ONLY" counts as spot, and any type other than
            // "SPOT_ONLY" counts as contract, so other types are counted as both.
            if ("CONTRACT_ONLY" != coin.type) {
                newSpotCoinNames.add(coin.coinName)
            }
            if ("SPOT_ONLY" != coin.type) {
                newContractCoinNames.add(coin.coinName)
            }
            if ("CONTRACT_ONLY" != coin.type) {
                newCoinToSymbol[coin.coinName] = coin.spotSymbolInfo?.symbolName ?: ""
                coin.spotSymbolInfo?.let { spot ->
                    newSpotSymbolToCoin[spot.symbolName] = coin.coinName
                    coin.contractSymbolInfo?.let { contractToSpot[it.symbolName] = spot.symbolName }
                }
            } else {
                // The else branch covers only CONTRACT_ONLY coins, whose contract name takes the
                // place of the spot symbol.
                newCoinToSymbol[coin.coinName] = coin.contractSymbolInfo?.symbolName ?: ""
                coin.contractSymbolInfo?.let { newSpotSymbolToCoin[it.symbolName] = coin.coinName }
            }

            // Only coins with contract info get an entry, and only when the returned value is
            // positive.
            coin.contractSymbolInfo?.let { info ->
                val scale: Int = TextHelper.m(info.symbolName)
                if (scale > 0) {
                    decimals[coin.coinName] = scale
                }
            }
            coin.conceptPlateList.forEach { conceptName ->
                newConceptToCoins.getOrPut(conceptName) { ArrayList() }.add(coin.coinName)

                if ("CONTRACT_ONLY" != coin.type) {
                    newConceptToSpotCoins.getOrPut(conceptName) { ArrayList() }.add(coin.coinName)
                }

                if ("SPOT_ONLY" != coin.type) {
                    newConceptToContractCoins.getOrPut(conceptName) { ArrayList() }.add(coin.coinName)
                }
            }
        }
        // Ascending openTime puts the soonest opening first. compareValues places a null openTime
        // before any value.
        newUpcomingCoinNames.sortWith(Comparator<String> { first, second ->
            compareValues(newMergedCoins[first]?.openTime, newMergedCoins[second]?.openTime)
        })
        val topSpotCoins = newUpcomingCoinNames.filter { coinName ->
            newMergedCoins[coinName]?.type != "CONTRACT_ONLY"
        }

        val topContractCoins = newUpcomingCoinNames.filter { coinName ->
            newMergedCoins[coinName]?.type != "SPOT_ONLY"
        }

        // The arguments are swapped, so the order is descending: the newest openTime first and
        // null last.
        val comparator = Comparator<String> { first, second ->
            compareValues(newMergedCoins[second]?.openTime, newMergedCoins[first]?.openTime)
        }
        val sortCoinNames = newAllCoinNames.sortedWith(comparator)
        // take(50) returns all coins when fewer than 50 exist.
        val topCoins = sortCoinNames.take(50)

        val spotCoins = sortCoinNames.filter { coinName ->
            newMergedCoins[coinName]?.type != "CONTRACT_ONLY"
        }.take(50)

        val contractCoins = sortCoinNames.filter { coinName ->
            newMergedCoins[coinName]?.type != "SPOT_ONLY"
        }.take(50)

        conceptToCoins.clear()
        conceptToCoins.putAll(newConceptToCoins)

        conceptToSpotCoins.clear()
        conceptToSpotCoins.putAll(newConceptToSpotCoins)

        conceptToContractCoins.clear()
        conceptToContractCoins.putAll(newConceptToContractCoins)



        // Holds the same plates as spotConceptPlates, sorted the same way, and is likewise kept
        // when the new list is empty.
        if (spotPlates.isNotEmpty()) {
            conceptPlates.clear()
            conceptPlates.addAll(spotPlates.sortedBy { it.sort })
        }

        mergedCoins.clear()
        mergedCoins.putAll(newMergedCoins)

        // Cleared even when the new list is null, so a null list leaves it empty.
        coinContractAddrs.clear()

        coinContractAddrBeanList?.forEach { source ->
            coinContractAddrs.add(source)
        }

        // 首次运行时为桌面小组件添加默认币种
        if (!j.c().getBoolean("APP_WIDGET_DEFAULT_COIN_ADDED", false)) {
            // Sorts by decimals in descending order, with coins without an entry last. It keeps
            // the top three and reverses them, so the widget receives them from lowest to highest.
            newMergedCoins.entries.sortedWith(Comparator<Map.Entry<String, MarketMergedCoinsBean>> { first, second ->
                compareValues(decimals[second.key], decimals[first.key])
            })
                .take(3).reversed()
                .forEach { entry ->
                    val coinName = entry.key
                    val marketCoins = entry.value
                    // CONTRACT_ONLY coins use their contract symbol name, and other coins use
                    // their spot symbolId. The spot fields passed below fall back to "" or 0 when
                    // the spot symbol is missing.
                    val isLinear = "CONTRACT_ONLY" == marketCoins.type
                    val symbol = if (isLinear) {
                        marketCoins.contractSymbolInfo?.symbolName
                    } else {
                        marketCoins.spotSymbolInfo?.symbolId
                    }
                    val spotSymbolId = marketCoins.spotSymbolInfo?.symbolId ?: ""
                    // A coin with no usable symbol is skipped, but the flag below is still set, so
                    // the default coins are tried only once.
                    if (!symbol.isNullOrEmpty()) {
                        desktopWidgetManager.addSymbolDetailed(
                            coinName,
                            marketCoins.icon,
                            isLinear,
                            symbol,
                            newSpotSymbols[spotSymbolId]?.vCoinName ?: "",
                            newSpotSymbols[spotSymbolId]?.market ?: "",
                            newSpotSymbols[spotSymbolId]?.priceScale ?: 0,
                            newSpotSymbols[spotSymbolId]?.quantityScale ?: 0
                        )
                    }
                }
            j.c().c("APP_WIDGET_DEFAULT_COIN_ADDED", true)
        }


        allCoinNames.clear()
        allCoinNames.addAll(newAllCoinNames)

        spotCoinNames.clear()
        spotCoinNames.addAll(newSpotCoinNames)

        contractCoinNames.clear()
        contractCoinNames.addAll(newContractCoinNames)

        topCoinNames.clear()
        topCoinNames.addAll(topCoins)

        topSpotCoinNames.clear()
        topSpotCoinNames.addAll(spotCoins)

        topContractCoinNames.clear()
        topContractCoinNames.addAll(contractCoins)

        upcomingCoinNames.clear()
        upcomingCoinNames.addAll(newUpcomingCoinNames)

        coinToSymbol.clear()
        coinToSymbol.putAll(newCoinToSymbol)

        spotSymbolToCoin.clear()
        spotSymbolToCoin.putAll(newSpotSymbolToCoin)

        coinDecimals.clear()
        coinDecimals.putAll(decimals)

        contractToSpotSymbol.clear()
        contractToSpotSymbol.putAll(contractToSpot)

        // The new beans replace everything the socket and HTTP updates changed since the last
        // rebuild.
        spotTickers.clear()
        spotTickers.putAll(newCoinTickers)

        allSpotSymbolToCoin.clear()
        allSpotSymbolToCoin.putAll(newAllSpotSymbolToCoin)

        contractSymbolToCoin.clear()
        contractSymbolToCoin.putAll(newContractSymbolToCoin)

        // The save runs later through b(). It writes whatever aggregateCache holds, not the
        // arguments of this call.
        b().launch {
            saveAggregateCache()
        }

    }

    /**
     * Fetches every source with useCache false and notifyOnError true. It returns at once while a
     * request is running.
     */
    fun refreshMarketData(callback: com.microsoft.clarity.cj.MarketRequestStateCallback?) {
        requestMarketData(callback = callback)
    }

    /**
     * Empty batches are dropped. Batches that arrive while g() is true are also dropped instead of
     * queued.
     */
    fun syncAllTicker(tickers: List<WsMiniTicker>) {
        if (tickers.isEmpty()) {
            return
        }
        if (g()) {
            return
        }
        b().launch {
            updateSpotTickers(tickers)
        }
    }

    // 所有币种信息
    fun getMergedCoins(): ConcurrentHashMap<String, MarketMergedCoinsBean> {
        // Every getter returns the live shared collection and not a copy, so callers see each
        // rebuild's clear-then-fill and any change they make.
        return mergedCoins
    }

    fun getCoinContractAddrs(): CopyOnWriteArrayList<CoinContractAddrBean> {
        return coinContractAddrs
    }

    // 所有币种名称
    fun getAllCoinNames(): CopyOnWriteArrayList<String> {
        return allCoinNames
    }

    fun getSpotCoinNames(): CopyOnWriteArrayList<String> {
        return spotCoinNames
    }

    fun getContractCoinNames(): CopyOnWriteArrayList<String> {
        return contractCoinNames
    }

    fun getAllSpotSymbolToCoin(): ConcurrentHashMap<String, String> {
        return allSpotSymbolToCoin
    }

    fun getContractSymbolToCoin(): ConcurrentHashMap<String, String> {
        return contractSymbolToCoin
    }

    fun getTopCoinNames(): CopyOnWriteArrayList<String> {
        return topCoinNames
    }

    fun getTopSpotCoinNames(): CopyOnWriteArrayList<String> {
        return topSpotCoinNames
    }

    fun getTopContractCoinNames(): CopyOnWriteArrayList<String> {
        return topContractCoinNames
    }

    fun getUpcomingCoinNames(): CopyOnWriteArrayList<String> {
        return upcomingCoinNames
    }

    fun getConceptToCoins(): ConcurrentHashMap<String, List<String>> {
        return conceptToCoins
    }

    fun getConceptToSpotCoins(): ConcurrentHashMap<String, List<String>> {
        return conceptToSpotCoins
    }

    fun getConceptToContractCoins(): ConcurrentHashMap<String, List<String>> {
        return conceptToContractCoins
    }

    fun getCoinToSymbol(): ConcurrentHashMap<String, String> {
        return coinToSymbol
    }

    fun getSpotSymbolToCoin(): ConcurrentHashMap<String, String> {
        return spotSymbolToCoin
    }

    fun getContractToSpot(): ConcurrentHashMap<String, String> {
        return contractToSpotSymbol
    }

    /**
     * Returns the same map as getSpotTickers.
     */
    fun getCoinTickers(): ConcurrentHashMap<String, SpotTickerBean> {
        return spotTickers
    }

    fun getCoinDecimals(): ConcurrentHashMap<String, Int> {
        return coinDecimals
    }

    fun getConceptPlates(): CopyOnWriteArrayList<SpotConceptPlatesBean> {
        return conceptPlates
    }

    fun getHiddenSymbolIds(): CopyOnWriteArrayList<String> {
        return hiddenSymbolIds
    }

    fun getMarkets(): CopyOnWriteArrayList<b> {
        return markets
    }

    fun getSortMarkets(): CopyOnWriteArrayList<String> {
        return sortMarkets
    }

    fun getConceptToSpotSymbols(): ConcurrentHashMap<String, List<String>> {
        return conceptToSpotSymbols
    }

    fun getLocalizedNames(): ConcurrentHashMap<String, String> {
        return localizedNames
    }

    fun getTypeToMarkets(): ConcurrentHashMap<String, List<String>> {
        return typeToMarkets
    }

    fun getSpotConceptPlates(): CopyOnWriteArrayList<SpotConceptPlatesBean> {
        return spotConceptPlates
    }

    fun getSymbolNameToId(): ConcurrentHashMap<String, String> {
        return symbolNameToId
    }

    fun getSpotTickerFlow(): Flow<List<String>> {
        return getSpotHttpOrWsTickerFlow()
    }

    fun getContractTickerFlow(): Flow<List<String>> {
        return getContractHttpOrWsTickerFlow()
    }

    fun getLinearSymbolNames(): CopyOnWriteArrayList<String> {
        return linearSymbolNames
    }

    fun getConceptToLinearSymbols(): ConcurrentHashMap<String, List<String>> {
        return conceptToLinearSymbols
    }

    fun getContractSymbolNames(): CopyOnWriteArrayList<String> {
        return contractSymbolNames
    }

    fun getContractSymbols(): ConcurrentHashMap<String, ContractSymbolBean> {
        return contractSymbols
    }

    fun getContractTickers(): ConcurrentHashMap<String, ContractTickerBean> {
        return contractTickers
    }

    /**
     * Reflects only the last non-empty contract rebuild.
     */
    fun isInverseAppraisalAvailable(): Boolean {
        return hasInverseAppraisal
    }

    fun isLinearAppraisalAvailable(): Boolean {
        return hasLinearAppraisal
    }

    fun getAllSpotSymbolIds(): CopyOnWriteArrayList<String> {
        return allSpotSymbolIds
    }

    fun getSpotSymbols(): ConcurrentHashMap<String, SpotSymbolBean> {
        return spotSymbols
    }

    /**
     * Joins with an underscore: area "MAIN" and market "USDT" give "MAIN_USDT". It must match the
     * key that handleAllSymbol builds.
     */
    fun getAreaMarketKey(area: String, market: String): String {
        return area + "_" + market
    }

    /** The listed, shown spot symbols of an area's market, in the order handleAllSymbol sorted them. */
    fun getAreaMarketSymbols(area: String, market: String): List<String> {
        return areaMarketToSymbols[getAreaMarketKey(area, market)] ?: emptyList()
    }

    fun getInverseSymbolNames(): CopyOnWriteArrayList<String> {
        return inverseSymbolNames
    }

    fun getConceptToInverseSymbols(): ConcurrentHashMap<String, List<String>> {
        return conceptToInverseSymbols
    }

    fun getPlatesTips(): CopyOnWriteArrayList<String> {
        return platesTips
    }

    fun getContractConceptPlates(): List<ContactPlatesBean> {
        return contractConceptPlates
    }

    fun getSpotTickers(): ConcurrentHashMap<String, SpotTickerBean> {
        return spotTickers
    }

    /**
     * Entry points of the package's helper functions (ticker flows, socket handlers, cache and
     * init tasks) into the private state and steps above.
     */
    internal val contractTickerCache: MergedMarketDataSource
        get() = this

    /**
     * Setting this does not save. callSaveAggregateCache writes it out.
     */
    internal var mergedMarketAggregate: MergedMarketAggregateData?
        get() = aggregateCache
        set(value) {
            aggregateCache = value
        }

    /** The contract tickers by symbol, as held by the contract ticker cache. */
    internal fun c0(): ConcurrentHashMap<String, ContractTickerBean> = contractTickers

    /**
     * Read-only access to the same value as mergedMarketAggregate.
     */
    internal fun getAggregateCache(): MergedMarketAggregateData? = aggregateCache

    /** The running sync polling, kept as the periodic refresh of the base source. */
    internal var syncDisposable: Disposable?
        get() = this.d()
        set(value) {
            this.l(value)
        }

    /**
     * Lets package helpers set the flag that b1 sets when its launch throws.
     */
    internal fun setInitFailed(failed: Boolean) {
        initFailed = failed
    }

    /**
     * startSpotHttpLoop returns early until this is non-null. Setting null later does not stop a
     * loop that is already running.
     */
    fun setSpotTickerChannel(channel: SendChannel<List<String>>?) {
        spotTickerChannel = channel
    }

    /**
     * cacheContractAllTicker(String) sends symbol batches here. Until this is set, those batches
     * are not sent.
     */
    fun setContractTickerChannel(channel: SendChannel<List<String>>?) {
        contractTickerChannel = channel
    }

    /** Socket tickers flag: on while the spot ticker flow listens on the socket. */
    internal fun setSocketEnabled(enabled: Boolean) {
        this.j(enabled)
    }

    internal fun setSpotTickerListening(listening: Boolean) {
        this.j(listening)
    }

    /**
     * Package access to the lazily created repository, which is built on first call if not yet
     * created.
     */
    internal fun callGetMarketRepo(): c = marketRepo

    /**
     * The resulting observable completes without a value when the fetch fails.
     */
    internal fun callGetMarketMergedTicker(): l<ConcurrentHashMap<String, SpotTickerBean>> =
        getMarketMergedTicker()

    internal fun callLoadAggregateCache() {
        loadAggregateCache()
    }

    internal fun callSaveAggregateCache() {
        saveAggregateCache()
    }

    internal fun callCacheContractAllTicker(allTicker: String) {
        cacheContractAllTicker(allTicker)
    }

    /**
     * A null ticker is ignored. Otherwise this is the same in-place update as
     * syncSingleContractData, without the coroutine.
     */
    internal fun callCacheSingleContractTicker(tickerEntity: ContractTickerEntity?) {
        tickerEntity?.let { cacheSingleContractTicker(it) }
    }

    /**
     * A null ticker is ignored, and the update runs on the caller's thread.
     */
    internal fun callUpdateSpotTicker(ticker: WsMiniTicker?) {
        ticker?.let { updateSpotTicker(it) }
    }

    internal fun callUpdateSpotTickers(tickers: List<WsMiniTicker>) {
        updateSpotTickers(tickers)
    }

    /**
     * Every argument is passed through, so none of requestMarketData's defaults apply.
     */
    internal fun requestMarketDataDefault(
        useCache: Boolean,
        useCachedContractTickers: Boolean,
        callback: com.microsoft.clarity.cj.MarketRequestStateCallback?,
        notifyOnError: Boolean,
    ) {
        requestMarketData(useCache, useCachedContractTickers, callback, notifyOnError)
    }

    internal fun callHandleAllSymbol(
        mergedCoinsBean: List<MarketMergedCoinsBean>,
        coinContractAddrBeanList: List<CoinContractAddrBean>?,
        allSpotSymbolsBean: SpotAllSymbolsBean,
        hideSymbolList: List<HideSymbolBean>,
        spotPlates: List<SpotConceptPlatesBean>,
        contractList: List<ContractSymbolBean>?,
        contractPlatesList: List<ContactPlatesBean>?,
        contractTickerList: List<ContractTickerBean>?,
        platesTips: List<String>
    ) {
        handleAllSymbol(
            mergedCoinsBean, coinContractAddrBeanList, allSpotSymbolsBean, hideSymbolList, spotPlates,
            contractList, contractPlatesList, contractTickerList, platesTips
        )
    }

    /**
     * MergedMarketDataSource is an object, so source can only be this same instance.
     */
    internal fun callHandleAllSymbol(
        source: MergedMarketDataSource,
        mergedCoinsBean: List<MarketMergedCoinsBean>,
        coinContractAddrBeanList: List<CoinContractAddrBean>?,
        allSpotSymbolsBean: SpotAllSymbolsBean,
        hideSymbolList: List<HideSymbolBean>,
        spotPlates: List<SpotConceptPlatesBean>,
        contractList: List<ContractSymbolBean>?,
        contractPlatesList: List<ContactPlatesBean>?,
        contractTickerList: List<ContractTickerBean>?,
        platesTips: List<String>
    ) {
        source.handleAllSymbol(
            mergedCoinsBean, coinContractAddrBeanList, allSpotSymbolsBean, hideSymbolList, spotPlates,
            contractList, contractPlatesList, contractTickerList, platesTips
        )
    }

    // 结算币与计价币不同即为反向合约
    private fun isInverseContract(bean: ContractSymbolBean): Boolean {
        return bean.quoteCoin != bean.settleCoin
    }

    /**
     * Orders by vCoinName with nulls first. The sort is stable, so equal names keep the server
     * order.
     */
    private fun sortSpotSymbols(list: MutableList<SpotSymbolBean>) {
        list.sortWith(Comparator<SpotSymbolBean> { first, second ->
            compareValues(first.vCoinName, second.vCoinName)
        })
    }

    /**
     * Looked up again on every access.
     */
    private val desktopWidgetManager: KcexDesktopWidgetManager
        get() = KcexDesktopWidgetManager.getInstance()

    /**
     * A failed fetch completes without emitting, so callers receive no map. Otherwise it maps
     * every coin that has spot info from symbolId to its spotSymbolInfo.
     */
    private fun getMarketMergedTicker(): l<ConcurrentHashMap<String, SpotTickerBean>> {
        return marketRepo.m()
            .onErrorResumeNext { _: Throwable ->
                l.empty()
            }.map { coins: List<MarketMergedCoinsBean> ->
                val spotCoinTickerMap = ConcurrentHashMap<String, SpotTickerBean>()
                coins.forEach { marketCoins ->
                    marketCoins.spotSymbolInfo?.let { spotSymbol ->
                        spotCoinTickerMap[spotSymbol.symbolId] = spotSymbol
                    }
                }
                spotCoinTickerMap
            }
    }

    /**
     * Overwrites symbolConfigJob without cancelling the old one. restartSymbolConfigUpdate cancels
     * first.
     */
    fun startSymbolConfigUpdate() {
        symbolConfigJob =
            a().launch {
                symbolConfigUpdate()
            }
    }

    /**
     * Cancelling a null job does nothing, and the reference is cleared either way.
     */
    fun cancelSymbolConfigUpdate() {
        try {
            symbolConfigJob?.cancel()
            symbolConfigJob = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subclassing TypeToken captures the generic list type, which Gson needs to parse nested
     * elements.
     */
    class SpotMiniTickerListTypeToken : TypeToken<List<SpotMiniTickerBean>?>()
    class ContractTickerWsListTypeToken : TypeToken<BaseWsJson<List<ContractTickerEntity>>?>() {}

    /**
     * Ascending by sort, with nulls first, the same order used for the plate lists in
     * handleAllSymbol.
     */
    class SpotConceptPlatesSortComparator<T> : Comparator<SpotConceptPlatesBean> {
        override fun compare(a: SpotConceptPlatesBean, b: SpotConceptPlatesBean): Int {
            return compareValues(a.sort, b.sort)
        }
    }

    /**
     * Same comparison as SpotConceptPlatesSortComparator.
     */
    class SpotConceptPlatesSortOrderComparator<T> : Comparator<SpotConceptPlatesBean> {
        override fun compare(a: SpotConceptPlatesBean, b: SpotConceptPlatesBean): Int {
            return compareValues(a.sort, b.sort)
        }
    }

    /**
     * Wraps a symbol-list flow so that each collection passes through
     * ContractTickerNonEmptyCollector and empty lists are dropped.
     */
    internal class ContractTickerFilteredFlow(private val flow: Flow<List<String>>) :
        Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            flow.collect(ContractTickerNonEmptyCollector(collector))
        }
    }

    // Forwards only non-empty symbol lists to the downstream collector
    internal class ContractTickerNonEmptyCollector(private val collector: FlowCollector<List<String>>) :
        FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) {
            if (value.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }

  /**
   * Passes "success" or "failed" to the callback, if one was given, and calls o(false) again after
   * the doOnNext or doOnError step has done so.
   */
  class MarketDataCallbackSubscriber(
        private val callback: com.microsoft.clarity.cj.MarketRequestStateCallback?
    ) : com.microsoft.clarity.nk.a<String>() {

      /**
       * A null callback gets nothing, and o(false) still runs.
       */
      override fun a(ex: ApiException) {
          callback?.a("failed")
          o(false)
      }

      /**
       * The string received is the zip's marker text, which is ignored here.
       */
      override fun onNext(t: String) {
          callback?.a("success")
          o(false)
      }

  }
}
