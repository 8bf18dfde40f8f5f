/*
 * Keeps the coin list of a home-screen app widget, fetches each coin's price, rate, 24-hour hourly
 * trend and icon, and turns them into WidgetUiModel rows that the widget's list reads through
 * uiData. The coin list lives in coinCache and is stored as JSON under APP_WIDGET_COIN_DATA, while
 * the last successful rows are stored under APP_WIDGET_COIN_UI_DATA so convertLocalToUiData can
 * show them before the network answers. updateWidget is the entry point: it may reuse rows from
 * memory or storage, and otherwise requestCoinData zips icon, ticker and K-line streams into rows
 * that its subscriber swaps into uiData, saves and pushes to the widget. Edits reach the list
 * through two debounced shared flows that launchInit must start collecting first. A three-minute
 * handler task plus a WorkManager schedule keep refreshing while scheduling is on, and the loading
 * flag stops new requests from starting while one is in flight.
 */
package com.evnoto.client.mvvm.biz.desktopwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.work.WorkManager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.github.jalvitra.klinechart.entity.TimeQuantum
import com.jess.arms.base.BaseApplication
import com.evnoto.R
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.api.service.ContractService
import com.evnoto.client.mvp.model.api.service.MarketService
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.desktopwidget.datas.WidgetLocalUiData
import com.evnoto.client.mvvm.biz.desktopwidget.entitys.WidgetCacheData
import com.evnoto.client.mvvm.biz.desktopwidget.entitys.WidgetUiModel
import com.evnoto.client.mvvm.biz.market.datacenter.entity.MarketMergedCoinsBean
import com.evnoto.client.mvvm.net.exception.ApiException
import com.evnoto.utilslib.serialize.getGson
import com.microsoft.clarity.ik.i
import com.microsoft.clarity.ma.KLinePreferences
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.ScreenStreamHelper
import com.microsoft.clarity.ql.f
import io.reactivex.Observable as l
import io.reactivex.ObservableEmitter as n

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Used as one shared instance from getInstance(); its state is kept in memory for the process and
 * is mirrored to storage only through saveCoinCache and saveUiData.
 */
class KcexDesktopWidgetManager {

    /**
     * Drives the widget's own views: hasWidget gates updateWidget, showLoading shows the spinner
     * and updateAll redraws after each outcome.
     */
    private val mProxy by lazy { KcexDesktopWidgetProxy.getInstance() }

    private val mContext by lazy { BaseApplication.d() }

    /**
     * Bound to the main looper, so refreshTask runs on the main thread; scheduleRefresh and
     * cancelRefresh clear every pending message on it, not only refreshTask.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * The chosen coins in display order, index 0 first; additions and moveToTop put a coin at
     * index 0. A copy-on-write list lets the IO load, main-thread edits and Rx callbacks iterate
     * it without ConcurrentModificationException, each iteration seeing a snapshot.
     */
    private val coinCache = CopyOnWriteArrayList<WidgetCacheData>()

    /**
     * True from the moment requestCoinData's zip is subscribed until its onNext or error handler
     * runs; refreshCoinData, updateWidget, convertLocalToUiData and the symbol-event collector
     * read it. Volatile because it is read and written from more than one thread.
     */
    @Volatile
    var loading = false
    /**
     * Counts refreshCoinData calls skipped while a load is in flight; it resets to 0 whenever a
     * request is actually started.
     */
    private var retryCount = 0

    /**
     * Rows the widget list renders, put into coinCache order by sortCoinUiData; it is replaced as
     * a whole, never patched per coin.
     */
    val uiData = CopyOnWriteArrayList<WidgetUiModel>()

    /**
     * Main-dispatcher scope that hosts both flow collectors and every emit; it is never cancelled
     * here, so it lives as long as the singleton.
     */
    private val mMainScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    /**
     * With no replay, an emit made while nothing collects is lost, so initCollect must have run
     * before moveToTop or setCoinList can reorder the list. The String value is ignored; only the
     * arrival counts.
     */
    private val sortEvents = MutableSharedFlow<String>()

    /**
     * Also without replay; additions and removals only trigger a refetch once initCollect is
     * collecting.
     */
    private val symbolUpdateEvents = MutableSharedFlow<Boolean>()

    /**
     * Posted by scheduleRefresh 180,000 ms (60,000 × 3) after the latest schedule. It cancels the
     * pending handler messages and all WorkManager work, then calls updateWidget with schedule
     * left true, which re-posts it and reschedules the worker; the loop stops after cancelRefresh
     * or once hasWidget is false.
     */
    private val refreshTask: Runnable = Runnable {
        f.o("MexcDesktopWidgetManager").a("触发活跃状态刷新--thread::${Thread.currentThread().name}")
        cancelRefresh()
        updateWidget(showLoading = false)
    }

    /**
     * Returns the live list itself, not a copy, so readers see later clears and additions as they
     * happen.
     */
    fun getUiModelList(): List<WidgetUiModel> {
        return uiData
    }

    /**
     * 元数据结构缓存
     */
    private fun createCacheData(coin: String): WidgetCacheData {
        // Builds the entry from the market data center: the flag from s(coin) becomes
        // isContractOnly and picks whether symbolId comes from i(coin) or D(coin), while the spot
        // names and both scales always come from the D(coin) symbol and x(coin) fills the icon
        // field.
        val coinInfo = com.microsoft.clarity.dj.MarketDataCenter.d()
        val isContractOnly = coinInfo.s(coin)
        val symbolId =
                if (isContractOnly) coinInfo.i(coin) else coinInfo.D(coin)
        val symbol = coinInfo.D(coin)
        val spotCoinName = com.microsoft.clarity.dj.MarketDataCenter.h().A(symbol)
        val spotMarketName = com.microsoft.clarity.dj.MarketDataCenter.h().b(symbol)
        val priceScale = com.microsoft.clarity.dj.MarketDataCenter.h().j(symbol)
        val quantityScale = com.microsoft.clarity.dj.MarketDataCenter.h().r(symbol)
        return WidgetCacheData(
                coin,
                coinInfo.x(coin),
                isContractOnly,
                symbolId,
                spotCoinName,
                spotMarketName,
                priceScale,
                quantityScale
        )
    }

    /**
     * One id per placed instance of the widget provider; the array is passed to
     * notifyAppWidgetViewDataChanged.
     */
    fun getWidgetIds(context: Context): IntArray? {
        val mgr = AppWidgetManager.getInstance(context)
        return mgr.getAppWidgetIds(
                ComponentName(
                        context,
                        KcexDesktopWidgetProvider::class.java
                )
        )
    }

    /**
     * Prunes coins the market data no longer lists, then returns a copy, so callers can iterate it
     * while coinCache keeps changing.
     */
    fun getCachedCoins(): List<WidgetCacheData> {
        dropDelistedCoins()
        return coinCache.toList()
    }

    /**
     * Same pruning, then only the names in display order; requestCoinData joins these with commas
     * for the ticker request and uses them for the K-line calls.
     */
    fun getCoinNames(): List<String> {
        dropDelistedCoins()
        return coinCache.map { it.coin }
    }

    /**
     * Parsed only when ik.EmptyChecks.c accepts the string. Otherwise null means no persisted rows.
     */
    private fun loadUiDataFromCache(): List<WidgetLocalUiData>? {
        // Whatever saveUiData last wrote comes back here, including the empty list that
        // clearUiData writes; convertLocalToUiData treats a null and an empty result alike.
        val local = j.c().getString("APP_WIDGET_COIN_UI_DATA")
        if (local != null && com.microsoft.clarity.ik.EmptyChecks.c(local)) {
            val type = object : TypeToken<List<WidgetLocalUiData>>() {}.type
            return getGson().fromJson<List<WidgetLocalUiData>>(local, type)
        }
        return null
    }

    private fun getContractService(): ContractService {
        return MyApplication.getAppComponent2()
                .obtainRetrofitService(ContractService::class.java)
    }

    /**
     * Wraps the callback-based loads in one Observable that emits a single map of coin to bitmap
     * and then completes; the map is shared by all callbacks of this call. Subscribing on the main
     * thread matters because Glide's into(target) must be called there.
     */
    private fun loadIconBitmaps(
            iconList: List<Pair<String, String>>
    ): l<Map<String, Bitmap>> {
        val iconMap = mutableMapOf<String, Bitmap>()
        return l.create<Map<String, Bitmap>> { emitter ->
            loadIcons(iconList, iconMap, emitter)
        }.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    private fun loadIcons(
        iconList: List<Pair<String, String>>,
        iconMap: MutableMap<String, Bitmap>,
        emitter: n<Map<String, Bitmap>>
    ) {
        // Success and failure both advance loadCount, and the map is emitted once the count
        // reaches iconList.size, so one broken icon does not hold back the result; that coin is
        // simply absent from the map. With three coins and one failed download, the third callback
        // emits a map of two bitmaps.
        var loadCount = 0
        iconList.forEach { pair ->
            val imageUrl = if (pair.second.isNullOrEmpty()) {
                ""
            } else if (com.microsoft.clarity.wo.WebUrlChecker.a(pair.second)) {
                // Values accepted by WebUrlChecker.a get appendUrlIgnore, other non-empty values
                // go through Api.getImageUrl. An empty path becomes an empty string but is still
                // requested rather than skipped, which keeps the request count equal to
                // iconList.size.
                UserUtils.appendUrlIgnore(pair.second)
            } else {
                Api.getImageUrl(pair.second)
            }
            // Both sides are 24 converted by dn.WidgetDpConverter.b, which matches the 24 used for the trend
            // bitmap height.
            com.bumptech.glide.Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(com.microsoft.clarity.dn.WidgetDpConverter.b(24).toInt(), com.microsoft.clarity.dn.WidgetDpConverter.b(24).toInt())
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(object : SimpleTarget<Bitmap>() {
                    // A failed icon still counts, so the map is emitted even when every load
                    // fails, and is then empty.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        loadCount++
                        if (loadCount == iconList.size) {
                            emitter.onNext(iconMap)
                            emitter.onComplete()
                        }
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        loadCount++
                        iconMap[pair.first] = resource
                        if (loadCount == iconList.size) {
                            emitter.onNext(iconMap)
                            emitter.onComplete()
                        }
                    }
                })
        }
    }

    private fun getMarketService(): MarketService {
        return MyApplication.getAppComponent2()
                .obtainRetrofitService(MarketService::class.java)
    }

    private fun getMergeCoinService(): com.microsoft.clarity.gj.MarketDataService {
        return MyApplication.getAppComponent2()
                .obtainRetrofitService(com.microsoft.clarity.gj.MarketDataService::class.java)
    }

    /**
     * Picks R.attr.upColor when ik.b.b(decimal, 4) returns zero or more and R.attr.downColor
     * otherwise, and hands that attribute with mContext to ArmsUtils.q.
     */
    private fun getRateColor(decimal: BigDecimal?): Int {
        return com.jess.arms.utils.ArmsUtils.q(
                mContext,
                if (com.microsoft.clarity.ik.b.b(decimal, 4) >= 0) R.attr.upColor
                else R.attr.downColor
        )
    }

    /**
     * Draws the close prices as a line with a fading fill beneath it into a new bitmap of
     * WidgetDpConverter.b(70) by b(24) pixels. Each map needs "time" and "close" values whose
     * toString parses as Long and Float, so the numeric maps from the network and the string maps
     * read back from storage both work. Any exception, including minOf on an empty list or an
     * unparsable value, is printed and gives null, leaving the row without a trend image.
     */
    private fun drawTrendChart(datas: List<Map<String, Any>>, color: Int): Bitmap? {
        return try {
            val w = com.microsoft.clarity.dn.WidgetDpConverter.b(70).toInt()
            val h = com.microsoft.clarity.dn.WidgetDpConverter.b(24).toInt()
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val width = com.microsoft.clarity.dn.WidgetDpConverter.b(70).toInt()
            // Plot height is b(22), smaller than the bitmap; the y scale is fixed from this value
            // before the shift further down.
            var height = com.microsoft.clarity.dn.WidgetDpConverter.b(22).toInt()
            val canvas = Canvas(bitmap)
            val paint = Paint()

            paint.color = color
            // drawLine always strokes whatever the style is, so this width is the thickness of the
            // line.
            paint.strokeWidth = 4f
            paint.style = Paint.Style.FILL
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            paint.isAntiAlias = true


            val gradientPaint = Paint()
            gradientPaint.color = color
            // Paint alpha still applies on top of the shader, so the fill starts at about half the
            // strength of the line colour.
            gradientPaint.alpha = 128
            gradientPaint.strokeWidth = 4f
            gradientPaint.style = Paint.Style.FILL
            gradientPaint.strokeJoin = Paint.Join.ROUND
            gradientPaint.strokeCap = Paint.Cap.ROUND
            gradientPaint.isAntiAlias = true
            // An ARGB value of 0 is fully transparent, so the fill fades from the line colour at
            // the top to nothing at the plot height; CLAMP keeps it transparent below that.
            val transparentColor = 0
            val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    color,
                    transparentColor,
                    Shader.TileMode.CLAMP
            )
            gradientPaint.shader = gradient

            // The time range sets the x scale and the close range the y scale, so the curve spans
            // the full width and plot height whatever the absolute prices are.
            val startDate = datas.minOf { it["time"].toString().toLong() }
            val endDate = datas.maxOf { it["time"].toString().toLong() }
            val minPrice = datas.minOf { it["close"].toString().toFloat() }
            val maxPrice = datas.maxOf { it["close"].toString().toFloat() }
            // In whatever unit the times use: 24 hourly points 82,800 seconds apart end to end on
            // a width of 210 pixels give about 0.00254 pixels per second, close to 9.13 pixels per
            // hour.
            val pixelPerDay = width / (endDate - startDate).toFloat()
            // Closes from 100 to 110 on a plot height of 66 give 6.6 pixels per price unit.
            val pixelPerPrice = height / (maxPrice - minPrice).toFloat()
            var lastX = 0f
            var lastY = 0f
            // Adding 4 after the scale is fixed moves the whole curve down: the highest close
            // lands at y = 4 and the lowest at b(22) + 4, so a 4-pixel round stroke at the top
            // stays inside the bitmap. With b(22) = 66 and b(24) = 72 the curve spans y 4 to 70.
            height += 4
            // The fill closes along this shifted baseline, the same y as the lowest close.
            val gradientBottomY = height.toFloat()
            val path = Path()
            // Each point after the first draws a segment from the previous one and extends the
            // fill path; the first point only starts the path.
            for (i in datas.indices) {
                //x坐标
                val x = (datas[i]["time"].toString().toLong() - startDate) * pixelPerDay
                //y坐标
                val y = height - (datas[i]["close"].toString().toFloat() - minPrice) * pixelPerPrice
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint)
                }
                if (i == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
                lastX = x
                lastY = y
            }
            // A single point draws no segment and has no area to fill. With two or more, the path
            // drops from the last point to the baseline at the right edge, runs back to x = 0 and
            // closes to the first point.
            if (datas.size > 1) {
                path.lineTo((endDate - startDate) * pixelPerDay, gradientBottomY)
                path.lineTo(0f, gradientBottomY)
                path.close()
                canvas.drawPath(path, gradientPaint)
            }
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Call once before any edit: the stored list and rows load on an IO coroutine while both
     * collectors start on the main scope, and nothing here waits for the load to finish.
     */
    fun launchInit() {
        CoroutineScope(Dispatchers.IO).launch {
            loadCoinCache()
        }
        initCollect()
    }

    private fun initCollect() {
        mMainScope.launch {
            // Sort requests arriving less than 500 ms apart collapse into one reorder and one list
            // notification, with no network request.
            sortEvents.debounce(500)
                    .collect {
                        f.o("MexcDesktopWidgetManager").a("sortUpdateListView--thread::${Thread.currentThread().name}")
                        sortCoinUiData()
                        notifyWidgetDataChanged()
                    }
        }
        // 添加对现货交易对变更事件的监听
        mMainScope.launch {
            // Additions and removals less than 3000 ms apart collapse into one full refresh; an
            // event that arrives while a request is loading is dropped rather than queued.
            symbolUpdateEvents
                    .debounce(3000) // 防抖处理
                    .collect {
                        if (loading) {
                            //正在加载中，忽略请求
                            return@collect
                        }
                        f.o("MexcDesktopWidgetManager").a("mSpotUpdateEventFlow-现货交易对变更触发请求--thread::${Thread.currentThread().name}")
                        updateWidget()
                    }
        }
    }

    /**
     * coinCache is replaced only when a stored list exists, and clear runs only after fromJson
     * succeeds, so a parse failure is printed and leaves the list as it was. Stored rows are then
     * shown if any exist.
     */
    private fun loadCoinCache() {
        try {
            val local =
                    j.c().getString("APP_WIDGET_COIN_DATA", null)
            if (local != null) {
                val type = object : TypeToken<List<WidgetCacheData>>() {}.type
                val coins = getGson().fromJson<List<WidgetCacheData>>(local, type)
                coinCache.clear()
                coinCache.addAll(coins)
            }
            convertLocalToUiData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The coin is moved and saved only if present, but a sort event is emitted either way; the
     * debounced collector then reorders uiData to match.
     */
    fun moveToTop(coinName: String) {
        val item = coinCache.firstOrNull { it.coin == coinName }
        if (item != null) {
            coinCache.remove(item)
            coinCache.add(0, item)
            saveCoinCache()
        }
        sortUpdateListView()
    }

    /**
     * Tells every widget instance that the collection view R.id.id_symbol_list must reload its
     * items from uiData.
     */
    fun notifyWidgetDataChanged() {
        AppWidgetManager.getInstance(mContext).notifyAppWidgetViewDataChanged(
                getWidgetIds(mContext),
                R.id.id_symbol_list
        )
    }


    private fun refreshCoinData(showLoading: Boolean, callback: ((Boolean) -> Unit)?) {
        // With no coins there is nothing to fetch, so it reports success, clears loading and
        // redraws the now-empty widget.
        if (getCachedCoins().isEmpty()) {
            callback?.invoke(true)
            loading = false
            mProxy.updateAll(mContext)
            notifyWidgetDataChanged()
            return
        }
        // While loading, the first three calls return early, taking retryCount to 1, 2 and 3; the
        // fourth sees 3 < 3 fail, resets the count and starts a request even though one is in
        // flight.
        if (loading && retryCount < 3) {
            retryCount++
            return
        }
        // Only exceptions thrown while the request is built land here; failures of the request
        // itself go to requestCoinData's subscriber.
        try {
            retryCount = 0
            requestCoinData(showLoading, callback)
        } catch (ex: Exception) {
            ex.printStackTrace()
            loading = false
        }
    }

    /**
     * The rows and their stored copy are cleared and a symbol event is emitted even when the coin
     * was not found; the debounced collector then refetches the remaining coins. The return value
     * tells whether a cache entry was removed.
     */
    fun removeSymbol(coinName: String): Boolean {
        var removed = false
        val item = coinCache.firstOrNull { it.coin == coinName }
        if (item != null) {
            coinCache.remove(item)
            removed = true
            saveCoinCache()
        }
        clearUiData()
        sendSymbolUpdateEvent()
        return removed
    }

    private fun dropDelistedCoins() {
        // Pruning runs only when MarketDataCenter.d().a() is true, and each coin for which o(coin)
        // is false goes in one removeAll. The removal is not saved, so those coins come back with
        // the next load and are pruned again.
        if (com.microsoft.clarity.dj.MarketDataCenter.d().a()) {
            val dropList = hashSetOf<WidgetCacheData>()
            coinCache.forEach {
                if (!com.microsoft.clarity.dj.MarketDataCenter.d().o(it.coin)) {
                    dropList.add(it)
                }
            }
            if (dropList.isNotEmpty()) {
                coinCache.removeAll(dropList)
            }
        }
    }

    /**
     * Replaces the whole list in the given order, building each entry from current market data,
     * then saves it and sends only a sort event, not a refetch.
     */
    fun setCoinList(list: List<String>) {
        coinCache.clear()
        coinCache.addAll(list.map {
            createCacheData(it)
        })
        saveCoinCache()
        sortUpdateListView()
    }

    /**
     * Builds three streams (icons, tickers and 24-hour trends) and zips them, so the rows are
     * built only after all three have emitted. Coin names and cache entries are taken once here,
     * so edits made while the request runs do not change which rows are built.
     */
    private fun requestCoinData(showLoading: Boolean, callback: ((Boolean) -> Unit)?) {
        val coinNames = getCoinNames()
        val coinDataList = getCachedCoins()

        val tickerData = getMergeCoinService().c(coinNames.joinToString(","))
                .map {
                    // Only a response passing it.a() yields a map, keyed by coinName; if names
                    // repeat, associateBy keeps the last.
                    val datas: Map<String, MarketMergedCoinsBean>? = if (it.a()) {
                        val allDatas = it.c()?.associateBy { data -> data.coinName }
                        allDatas
                    } else {
                        null
                    }
                    // RxJava rejects a null item, so a missing ticker map goes on as an empty one.
                    datas ?: emptyMap()
                }
        val time = System.currentTimeMillis()
        // The window ends one minute before now, in seconds, and starts 86,400 seconds earlier:
        // now = 100,060,000 ms gives an end of 100,000 and a start of 13,600.
        val endTime = (time - 60_000) / 1000
        val startTime = endTime - 24 * 60 * 60
        // flatMap runs one K-line request per coin, through the contract service or the spot
        // history by the same flag as createCacheData, and toMap gathers the pairs keyed by coin
        // once all requests complete, so arrival order does not matter but one failing request
        // fails the whole zip.
        val trendsData = l.fromIterable(coinNames).flatMap { coin ->
            if (com.microsoft.clarity.dj.MarketDataCenter.d().s(coin)) {
                val contractSymbol = com.microsoft.clarity.dj.MarketDataCenter.d().i(coin)
                val params = RequestMap().apply {
                    put("start", startTime)
                    put("end", endTime)
                    put("interval", TimeQuantum.HOUR1.interval)
                }
                getContractService().getKLineDataApiResponse(contractSymbol, params).map {
                    if (it.a()) {
                        val dataList = arrayListOf<Map<String, Number>>()
                        // Times and closes arrive as parallel arrays; a time is kept only if a
                        // close exists at the same index, so 24 times with 23 closes give 23
                        // points.
                        it.c()?.time?.forEachIndexed { i, date ->
                            it.c()?.close?.takeIf { close -> close.size > i }?.let { close ->
                                dataList.add(
                                        mapOf(
                                                "time" to date,
                                                "close" to close[i].toFloat(),
                                        )
                                )
                            }
                        }
                        Pair(coin, dataList)
                    } else {
                        // A rejected response gives a null list, which leaves that row without a
                        // trend but still lets the map complete.
                        Pair(coin, null)
                    }
                }
            } else {
                val spotSymbol = com.microsoft.clarity.dj.MarketDataCenter.d().I(coin)
                val params = RequestMap().apply {
                    put("interval", TimeQuantum.HOUR1.interval)
                    put("start", startTime)
                    put("end", endTime)
                    put("openPriceMode", KLinePreferences.h())
                    put("symbol", spotSymbol)
                }
                getMarketService().getKlineHistory(params).map {
                    if (it.a()) {
                        val dataList =
                                it.c()?.map { data ->
                                    mapOf<String, Number>(
                                            "time" to data.longDate,
                                            "close" to data.closePrice,
                                    )
                                }
                        Pair(coin, dataList)
                    } else {
                        Pair(coin, null)
                    }
                }
            }
        }.toMap { it.first }.toObservable()
        val iconList = coinDataList.map {
            Pair(it.coin, it.icon)
        }
        val iconData = loadIconBitmaps(iconList)
        l.zip(
                iconData,
                tickerData,
                trendsData
        ) { iconMap, tickerMap, klinePairMap ->
            f.o("MexcDesktopWidgetManager").a("requestSpotData-开始处理现货网络数据--thread::${Thread.currentThread().name}")
            // Each row is mirrored in a storable form with its trend points as strings, since
            // bitmaps are not stored; convertLocalToUiData redraws from these.
            val localCachedList = arrayListOf<WidgetLocalUiData>()
            val uiCachedList = mutableListOf<WidgetUiModel>()
            coinDataList.forEach { cache ->
                val uiModel = WidgetUiModel(
                        coin = cache.coin,
                        icon = cache.icon,
                        isContractOnly = cache.isContractOnly,
                        symbolId = cache.symbolId,
                        spotCoinName = cache.spotCoinName,
                        spotMarketName = cache.spotMarketName,
                        priceScale = cache.priceScale,
                        quantityScale = cache.quantityScale
                )
                // Rate and price prefer the spot info and fall back to the contract info. Without
                // a ticker the row keeps only its cache fields, with no icon, price, rate or
                // colour, though a trend may still be drawn.
                val ticker = tickerMap?.get(cache.coin)
                val rate = ticker?.spotSymbolInfo?.timeZoneRate
                    ?: ticker?.contractSymbolInfo?.timezoneRate
                if (ticker != null) {
                    uiModel.iconBitmap = iconMap[cache.coin]
                    val price = ticker.spotSymbolInfo?.curPrice
                        ?: ticker.contractSymbolInfo?.closePrice
                    uiModel.uiPrice = com.microsoft.clarity.ik.b.c(price)
                    uiModel.uiRate =
                        rate.i(useThousands = true)
                    uiModel.rateColor = getRateColor(rate)
                }
                val trends = klinePairMap[cache.coin]?.second
                val trendDataMap = arrayListOf<Map<String, String>>()
                trends?.forEach {
                    trendDataMap.add(
                            mapOf(
                                    "time" to it["time"].toString(),
                                    "close" to it["close"].toString()
                            )
                    )
                }
                if (trends != null) {
                    // A row without a ticker has a null rateColor, so its trend is drawn in colour
                    // 0, which is fully transparent.
                    uiModel.trendsBitmap = drawTrendChart(trends, uiModel.rateColor ?: 0)
                }
                val localUiData = WidgetLocalUiData(
                        coin = uiModel.coin,
                        icon = uiModel.icon,
                        isContractOnly = uiModel.isContractOnly,
                        symbolId = uiModel.symbolId,
                        spotCoinName = uiModel.spotCoinName,
                        spotMarketName = uiModel.spotMarketName,
                        priceScale = uiModel.priceScale,
                        quantityScale = uiModel.quantityScale,
                        uiPrice = uiModel.uiPrice,
                        rate = rate?.toPlainString(),
                        uiRate = uiModel.uiRate
                )
                localUiData.trendDataList = trendDataMap
                localCachedList.add(localUiData)
                uiCachedList.add(uiModel)
            }
            Pair(uiCachedList, localCachedList)
        }.compose(ScreenStreamHelper.u())
                .subscribe(object :
                        com.microsoft.clarity.nk.a<Pair<List<WidgetUiModel>, List<WidgetLocalUiData>>>() {
                    // On failure the previous uiData is kept; loading is cleared and the widget is
                    // redrawn from those rows.
                    override fun a(ex: ApiException) {
                        println("clint onError:${ex.message}")
                        loading = false
                        callback?.invoke(false)
                        notifyWidgetDataChanged()
                        mProxy.updateAll(mContext)
                    }

                    // loading is cleared before anything else so the follow-up updateWidget is not
                    // skipped. If a returned row's coin is no longer in coinCache, the result is
                    // discarded and a new request starts; otherwise the rows replace uiData, are
                    // put in cache order and saved. The proxy redraw runs in both cases.
                    override fun onNext(t: Pair<List<WidgetUiModel>, List<WidgetLocalUiData>>) {
                        println("clint onNext:${t.first.size}")
                        var checkNeedRequest = false
                        loading = false
                        f.o("MexcDesktopWidgetManager").a("requestSpotData-现货网络数据处理完成--thread::${Thread.currentThread().name}")
                        val list = t.first
                        val localList = t.second
                        if (hasNewCoins(list)) {
                            f.o("MexcDesktopWidgetManager").a("requestSpotData-现货数据检查 不 通过--thread::${Thread.currentThread().name}")
                            checkNeedRequest = true
                        } else {
                            f.o("MexcDesktopWidgetManager").a("requestSpotData-现货数据检查通过--thread::${Thread.currentThread().name}")
                            clearUiData()
                            uiData.addAll(list)
                            sortCoinUiData()
                            saveUiData(localList)
                            callback?.invoke(true)
                            notifyWidgetDataChanged()
                            f.o("MexcDesktopWidgetManager").a("requestSpotData-更新现货列表--thread::${Thread.currentThread().name}")
                        }
                        mProxy.updateAll(mContext)
                        if (checkNeedRequest) {
                            f.o("MexcDesktopWidgetManager").a("requestSpotData-checkNeedRequest-发现有新请求--thread::${Thread.currentThread().name}")
                            updateWidget(showLoading = showLoading)
                        }
                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                        super.onSubscribe(d)
                        // loading turns true only once the zip is subscribed, and the spinner
                        // shows only for calls that asked for it.
                        loading = true
                        if (showLoading) {
                            mProxy.showLoading(mContext)
                        }
                    }
                })
    }

    /**
     * 缓存元数据
     */
    private fun saveCoinCache() {
        // Writes the whole list as JSON under APP_WIDGET_COIN_DATA; loadCoinCache reads it back on
        // the next launchInit.
        j.c().a("APP_WIDGET_COIN_DATA", getGson().toJson(coinCache))
    }

    private fun sortCoinUiData() {
        // Rows are ordered by their coin's index in coinCache; a coin missing from the cache gets
        // -1 and sorts before all listed ones. With cache [A, B], rows B, A become A, B. Sorting a
        // copy first keeps uiData empty only between clear and addAll.
        if (uiData.isNotEmpty()) {
            val coinCacheNames = getCoinNames()
            val copySorted = uiData.toMutableList()
            copySorted.sortWith { o1, o2 -> coinCacheNames.indexOf(o1.coin) - coinCacheNames.indexOf(o2.coin) }
            uiData.clear()
            uiData.addAll(copySorted)
        }
    }

    private fun scheduleRefresh() {
        // Removing all pending messages first leaves at most one refreshTask queued, so repeated
        // calls push the next refresh to three minutes after the latest one instead of stacking.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(refreshTask, 60_000 * 3)
    }

    /**
     *
     * [useCache] 是否直接使用上次更新成功的缓存数据
     */
    fun updateWidget(
            schedule: Boolean = true,
            useCache: Boolean = false,
            showLoading: Boolean = true,
            callback: ((Boolean) -> Unit)? = null
    ) {
        // Nothing happens, not even scheduling, while no widget is placed.
        if (!mProxy.hasWidget(mContext)) {
            return
        }
        // With useCache, rows already in memory are redrawn when no load is running; otherwise
        // stored rows are shown if any exist. convertLocalToUiData also returns true while a load
        // runs, so this path does not start a second request.
        if (useCache) {
            if (uiData.isNotEmpty() && loading == false) {
                callback?.invoke(true)
                mProxy.updateAll(mContext)
                notifyWidgetDataChanged()
                return
            }
            if (convertLocalToUiData(callback)) {
                return
            }
        }
        refreshCoinData(showLoading, callback)
        // With schedule false the fetch runs once and any timer already set is left as it is.
        if (schedule) {
            UpdateWidgetWorker.schedulePeriodicUpdate(mContext)
            scheduleRefresh()
            f.o("MexcDesktopWidgetManager").a("updateLis-创建定时器--thread::${Thread.currentThread().name}")
        }
    }

    fun addSymbol(coinName: String): Boolean {
        // At most ten coins are kept; an eleventh is refused with false and nothing changes. A new
        // coin goes to the top, the rows are cleared and a debounced refetch is requested.
        return if (coinCache.size < 10) {
            coinCache.add(0, createCacheData(coinName))
            saveCoinCache()
            f.o("MexcDesktopWidgetManager").a("addSymbol-删除缓存数据--thread::${Thread.currentThread().name}")
            clearUiData()
            sendSymbolUpdateEvent()
            true
        } else {
            false
        }
    }

    /**
     * Same limit and follow-up as addSymbol, but every field comes from the caller instead of the
     * market data center, with coinId stored as the icon.
     */
    fun addSymbolDetailed(
            coinName: String,
            coinId: String,
            isContractOnly: Boolean,
            symbol: String,
            spotCoinName: String,
            spotMarketName: String,
            priceScale: Int,
            quantityScale: Int
    ): Boolean {
        return if (coinCache.size < 10) {
            coinCache.add(
                    0,
                    WidgetCacheData(
                            coin = coinName,
                            icon = coinId,
                            isContractOnly = isContractOnly,
                            symbolId = symbol,
                            spotCoinName = spotCoinName,
                            spotMarketName = spotMarketName,
                            priceScale = priceScale,
                            quantityScale = quantityScale
                    )
            )
            saveCoinCache()
            f.o("MexcDesktopWidgetManager").a("addSymbol-删除缓存数据--thread::${Thread.currentThread().name}")
            clearUiData()
            sendSymbolUpdateEvent()
            true
        } else {
            false
        }
    }

    /**
     * 取消更新
     */
    fun cancelRefresh() {
        // Clears every pending handler message, including a queued refreshTask, and cancels all
        // unfinished WorkManager work of the app, not only the widget worker.
        mHandler.removeCallbacksAndMessages(null)
        WorkManager.getInstance(mContext).cancelAllWork()
    }

    /**
     * Reports rows whose coin is absent from the current cache, such as one removed while the
     * request ran: cache [A] with rows [A, B] gives true.
     */
    private fun hasNewCoins(list: List<WidgetUiModel>): Boolean {
        val coins = getCoinNames()
        var hasNewCoins = false
        list.forEach {
            if (!coins.contains(it.coin)) {
                hasNewCoins = true
            }
        }
        return hasNewCoins
    }

    fun clearUiData() {
        // Empties both the rows in memory and their stored copy, so a restart or a useCache
        // refresh cannot bring back the old rows.
        uiData.clear()
        saveUiData(emptyList())
        f.o("MexcDesktopWidgetManager").a("clearUiData-清除现货缓存--thread::${Thread.currentThread().name}")
    }

    private fun convertLocalToUiData(callback: ((Boolean) -> Unit)? = null): Boolean {
        // Returns true when the caller should not fetch: while loading, or once stored rows were
        // found and their icon load started. Returns false only when nothing is stored.
        if (loading == true) {
            return true
        }
        val localCached = loadUiDataFromCache()
        if (localCached == null || localCached.isEmpty()) {
            return false
        }
        val iconList = arrayListOf<Pair<String, String>>()
        val uiCachedList = arrayListOf<WidgetUiModel>()
        localCached.forEach { cache ->
            iconList.add(Pair(cache.coin, cache.icon))
            uiCachedList.add(
                    WidgetUiModel(
                            coin = cache.coin,
                            icon = cache.icon,
                            isContractOnly = cache.isContractOnly,
                            symbolId = cache.symbolId,
                            spotCoinName = cache.spotCoinName,
                            spotMarketName = cache.spotMarketName,
                            priceScale = cache.priceScale,
                            quantityScale = cache.quantityScale
                    ).apply {
                        uiPrice = cache.uiPrice
                        uiRate = cache.uiRate
                        // Colour and trend are rebuilt from the stored rate and string points,
                        // because bitmaps and resolved colours are not stored.
                        rateColor = getRateColor(com.microsoft.clarity.bn.e.G(cache.rate))
                        val trends = cache.trendDataList
                        if (trends != null) {
                            trendsBitmap = drawTrendChart(trends, rateColor ?: 0)
                        }
                    }
            )
        }
        f.o("MexcDesktopWidgetManager").a("convertLocalToUiData-本地数据转UI数据完成-${uiCachedList.size}--thread::${Thread.currentThread().name}")
        // The stored rows are published only after their icons arrive, so the previous uiData
        // stays on screen until then; icons are set after addAll on the same objects, before the
        // widget is notified.
        loadIconBitmaps(iconList)?.compose(ScreenStreamHelper.u())?.subscribe(object :
                com.microsoft.clarity.nk.a<Map<String, Bitmap>>() {
            override fun a(ex: ApiException) {
                f.o("clint").a("convertLocalCoinToUiData")
            }

            override fun onNext(iconMap: Map<String, Bitmap>) {
                f.o("MexcDesktopWidgetManager").a("convertLocalToUiData-本地数据图片加载完成-${iconMap.size}--thread::${Thread.currentThread().name}")
                if (uiCachedList.isNotEmpty()) {
                    uiData.clear()
                    uiData.addAll(uiCachedList)
                    uiCachedList.forEach {
                        it.iconBitmap = iconMap[it.coin]
                    }
                    callback?.invoke(true)
                    loading = false
                    mProxy.updateAll(mContext)
                    notifyWidgetDataChanged()
                    f.o("MexcDesktopWidgetManager").a("convertLocalToUiData-本地数据刷新小组件完成-${iconMap.size}--thread::${Thread.currentThread().name}")
                }
            }
        })
        return true
    }

    /**
     * 缓存UI数据
     */
    private fun saveUiData(list: List<WidgetLocalUiData>) {
        // Overwrites the stored rows as JSON under APP_WIDGET_COIN_UI_DATA; an empty list is
        // written as such rather than the key being removed.
        j.c().a(
                "APP_WIDGET_COIN_UI_DATA",
                getGson().toJson(list)
        )
    }

    private fun sendSymbolUpdateEvent() {
        // emit runs in its own coroutine so callers need not suspend; the collector then debounces
        // the events.
        mMainScope.launch {
            symbolUpdateEvents.emit(true)
        }
    }

    private fun sortUpdateListView() {
        mMainScope.launch {
            sortEvents.emit("")
        }
    }

    companion object {

        /**
         * The delegated property gets a JVM getter of its own, and this rename keeps it from
         * clashing with getInstance().
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KcexDesktopWidgetManager()
        }

        /**
         * JvmStatic gives Java callers a static getInstance(); the first call creates the instance
         * under a lock.
         */
        @JvmStatic
        fun getInstance(): KcexDesktopWidgetManager = instance

    }
}
