/*
 * Drives a global-index K-line screen through three StateFlows: K-line load state, the current
 * price/rate object, and saved drawings. A lazily built KLineDataManager gets kLineSubscriber.
 * That object fills the shared requestBody, maps the REST response into KLineEntity lists, and
 * forwards pushed socket bars to the listener it was handed. The manager's callbacks become
 * UiState values and also patch the price with the last close. changeIndex sets the index, clears
 * the price, then reloads bars, index detail and drawings. refreshKLine and stopRealtime pass the
 * same priceRateMessageHandler to d and v on SpotSocketSubscriptions.
 */
package com.evnoto.client.mvvm.biz.globalindex.viewmodels

import androidx.lifecycle.viewModelScope
import com.github.jalvitra.klinechart.entity.DrawingBean
import com.github.jalvitra.klinechart.entity.TimeQuantum
import com.google.gson.Gson
import com.jess.arms.base.BaseApplication
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.app.websocket.entity.WsGlobalIndexPriceRateEntity
import com.evnoto.client.app.websocket.entity.WsGlobalKLineEntity
import com.evnoto.client.mvp.model.entity.market.KLineInterval
import com.evnoto.client.mvvm.biz.globalindex.entity.GlobalKLineRequestBody
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseStateViewModel
import com.github.jalvitra.klinechart.entity.KLineEntity as f
import com.microsoft.clarity.jl.d
import com.microsoft.clarity.ma.KLineDataManager
import io.reactivex.Observable as l
import com.microsoft.clarity.uh.GlobalIndexKLineSettings
import com.microsoft.clarity.wh.a
import com.microsoft.clarity.ya.SpotSocketSubscriptions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 全球指数 K 线 ViewModel
 */
class GlobalIndexKlineViewModel : BaseStateViewModel() {

    /* 选中的指数标识 + K 线周期，会同时反映到 REST/WS 订阅 */
    var indexIdentification: String = ""
        /**
         * Only changeIndex writes this; handlePriceRateMessage and getDrawingData read it to pick
         * the current index.
         */
        private set
    /**
     * Public and writable; requestApi overwrites it with the interval KLineDataManager passes in.
     */
    var interval: String = GlobalIndexKLineSettings.g()

    /**
     * Seeded with the initial interval and an empty identification. Every requestApi call
     * overwrites identification, start, end and interval before the request, so this one instance
     * is reused for all history pages.
     */
    private val requestBody = GlobalKLineRequestBody().apply {
        interval = this@GlobalIndexKlineViewModel.interval
        indexIdentification = this@GlobalIndexKlineViewModel.indexIdentification
    }

    /** 全球指数 ApiService，延迟构建 */
    private val api by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use from the application component; NONE mode does no locking, so first
        // access is expected from a single thread.
        BaseApplication.d().appComponent.k()
            .a(com.microsoft.clarity.vh.GlobalIndexService::class.java)
    }

    private val gson: Gson = Gson()

    /** K 线推送监听器，由 f2 在订阅时传入 */
    private var kLineListener: KLineDataManager.l? = null

    /** K 线数据控制器 */
    val kLineDataController: KLineDataManager by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block reads kLineSubscriber, which is declared below and assigned later in
        // construction, so this controller must not be touched before the constructor finishes.
        // Each override writes exactly one UiState; c and a also push the newest close into the
        // price flow.
        KLineDataManager(kLineSubscriber, object : KLineDataManager.i {
            override fun d() {
                mutableUiState.value = UiState.Loading
            }

            override fun b(loadMore: Boolean) {
                mutableUiState.value = UiState.Error(loadMore)
            }

            override fun c(loadMore: Boolean, hasMore: Boolean, data: List<f>?) {
                mutableUiState.value = UiState.Success(loadMore, hasMore, data)
                updateLastPrice(data)
            }

            override fun a(data: List<f>?) {
                mutableUiState.value = UiState.NotifyLast(data)
                updateLastPrice(data)
            }
        })
    }

    /**
     * K 线数据订阅器：告诉 f2 "怎么从后端拉历史、怎么从 WS 收增量"
     */
    private val kLineSubscriber = object : KLineDataManager.j {
        override fun subscribeKLine(code: String?, interval: String?, listener: KLineDataManager.l?) {
            // Kept so handleKLineMessage can forward pushed bars; it stays null until this runs,
            // and bars pushed before then are dropped.
            kLineListener = listener
            // The same handler field is passed here and to u in unsubscribeKLine, so both calls
            // refer to one object.
            SpotSocketSubscriptions.c(code, interval, kLineMessageHandler)
        }

        override fun requestApi(code: String?, interval: String?, from: Long, to: Long): l<List<f>> {
            // A null interval falls back to TimeQuantum.MIN15.interval, and the value is stored on
            // the ViewModel so later reloads reuse it.
            this@GlobalIndexKlineViewModel.interval = interval ?: TimeQuantum.MIN15.interval
            requestBody.indexIdentification = code
            // from and to arrive in seconds; e.g. from = 60 becomes start = 60000.
            requestBody.start = TimeUnit.SECONDS.toMillis(from) // 秒 → 毫秒
            requestBody.end = TimeUnit.SECONDS.toMillis(to)
            requestBody.interval = this@GlobalIndexKlineViewModel.interval
            return getGlobalIndex()
        }

        override fun unsubscribeKLine(code: String?, interval: String?) {
            SpotSocketSubscriptions.u(code, interval!!, kLineMessageHandler)
        }
    }

    /* ---------------- StateFlow ---------------- */
    private val mutablePriceRate = MutableStateFlow<a?>(null)
    val priceRate: Flow<a?> = mutablePriceRate

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: Flow<UiState> = mutableUiState

    private val mutableDrawingData = MutableStateFlow<List<DrawingBean>>(emptyList())
    val drawingData: Flow<List<DrawingBean>> = mutableDrawingData

    /** 可用的 K 线周期 */
    val kLineTimeIntervals: List<KLineInterval> by lazy(LazyThreadSafetyMode.NONE) {
        GlobalIndexKLineSettings.a.j()
    }

    /**
     * Created once per ViewModel, so the identical instance reaches both the subscribe and
     * unsubscribe calls.
     */
    private val kLineMessageHandler = d { message -> handleKLineMessage(message) }
    private val priceRateMessageHandler = d { message -> handlePriceRateMessage(message) }


    /** 把推送的 K 线数据转成 f 后交给 f2 的监听器 */
    private fun handleKLineMessage(message: String?) {
        // Null or empty frames are ignored, as are frames with no data and frames arriving before
        // a listener is set.
        if (message.isNullOrEmpty()) return
        val entity = gson.fromJson(message, WsGlobalKLineEntity::class.java)
        val data = entity.data ?: return
        val listener = kLineListener ?: return
        val kLineEntity = f()
        // A missing timestamp becomes 0, then is converted from seconds to milliseconds and passed
        // as a string, e.g. 60 → "60000".
        val timestampMs = data.timestamp ?: 0L
        kLineEntity.m(TimeUnit.SECONDS.toMillis(timestampMs).toString())
        kLineEntity.o(data.high)
        kLineEntity.r(data.open)
        kLineEntity.p(data.low)
        kLineEntity.t(data.vol)
        kLineEntity.l(data.close)
        listener.a(kLineEntity)
    }

    /**
     * 处理价格/涨跌幅推送，只取当前指数的数据
     */
    private fun handlePriceRateMessage(message: String?) {
        val entity = BaseApplication.d().appComponent.g()
            .fromJson(message, WsGlobalIndexPriceRateEntity::class.java)
        // Pushes can carry several indexes; only the first entry whose e() equals
        // indexIdentification is emitted, and a frame with no match leaves the price unchanged.
        val item = entity?.data?.firstOrNull { it.e() == indexIdentification } ?: return
        emitPriceRate(item)
    }

    /**
     * 更新当前指数的价格/涨跌幅
     */
    fun emitPriceRate(item: a) {
        // Overwrites the current value with no check that it belongs to the selected index.
        mutablePriceRate.value = item
    }

    /** 切换指数，刷新 K 线、指数详情和画线数据 */
    fun changeIndex(indexId: String) {
        this.indexIdentification = indexId
        // Cleared so the previous index's price is not shown while the detail request for the new
        // one is in flight.
        mutablePriceRate.value = null
        kLineDataController.v(indexIdentification, interval)
        fetchIndexDetail(indexId)
        getDrawingData()
    }

    /** 重新加载 K 线并订阅价格推送 */
    fun refreshKLine() {
        kLineDataController.v(indexIdentification, interval)
        SpotSocketSubscriptions.d(priceRateMessageHandler)
    }

    /** 取消价格推送订阅并停止 K 线控制器 */
    fun stopRealtime() {
        SpotSocketSubscriptions.v(priceRateMessageHandler)
        kLineDataController.y()
    }

    /** 请求指数详情 */
    private fun fetchIndexDetail(indexId: String) {
        // Subscribed on the IO scheduler and observed on the main thread, so the StateFlow write
        // happens on main. Errors are swallowed, so a failed call leaves the price null after
        // changeIndex.
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(api.b(mapOf("indexIdentification" to indexId)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : com.microsoft.clarity.nk.a<com.microsoft.clarity.wh.a>() {
                override fun a(ex: ApiException) {
                    // 失败时不处理
                }

                override fun onNext(detail: com.microsoft.clarity.wh.a) {
                    mutablePriceRate.value = detail
                }
            })
    }

    /**
     * 用最后一根 K 线的收盘价更新当前价格
     */
    private fun updateLastPrice(data: List<f>?) {
        if (data.isNullOrEmpty()) return
        val priceStr = data.last().closePriceStr
        if (priceStr.isNullOrEmpty()) return
        // If no price object has arrived yet, the value stays null; the close only changes an
        // object that already exists, via copy.
        mutablePriceRate.value = mutablePriceRate.value?.copy(priceStr)
    }

    /** 加载当前指数的画线数据 */
    fun getDrawingData() {
        // viewModelScope runs on the main dispatcher, so the store is read on IO and the result
        // written back on main. indexIdentification is read when the IO block runs, not when the
        // coroutine is launched.
        viewModelScope.launch {
            val code = "global_index"
            val data = withContext(Dispatchers.IO) {
                com.microsoft.clarity.o3.KLineDrawnLinesStore.b(UserUtils.getUserId(), code, indexIdentification)
            }
            mutableDrawingData.value = data
        }
    }

    /**
     * 拉取一批 K 线历史数据，缺失的字段填 "0"
     */
    private fun getGlobalIndex(): l<List<f>> {
        return api.a(requestBody).map { resultBean ->
            if (resultBean.a() == null) return@map mutableListOf<f>()

            // The list from f() sets the bar count. For each timestamp, the other lists are read
            // at the same position, and a shorter list yields "0". E.g. three timestamps but two
            // entries in b() give a third bar with "0" passed to o.
            resultBean.a()?.f()?.mapIndexed { index, attributes ->
                f().apply {
                    this.m(TimeUnit.SECONDS.toMillis(attributes).toString())
                    this.o(resultBean.a()?.b()?.getListItemOrZero(index) ?: "0")
                    this.r(resultBean.a()?.d()?.getListItemOrZero(index) ?: "0")
                    this.l(resultBean.a()?.a()?.getListItemOrZero(index) ?: "0")
                    this.p(resultBean.a()?.c()?.getListItemOrZero(index) ?: "0")
                    this.t(resultBean.a()?.e()?.getListItemOrZero(index) ?: "0")
                    this.j(resultBean.a()?.g()?.getListItemOrZero(index) ?: "0")
                }
            }?.toMutableList() ?: mutableListOf()
        }
    }

    private fun List<String>.getListItemOrZero(index: Int): String {
        // Negative and too-large indices alike return "0" instead of throwing.
        return if (index in this.indices) {
            this[index]
        } else "0"
    }

    /** K 线加载状态 */
    sealed class UiState {
        /**
         * Also the initial value of mutableUiState, before any request has run.
         */
        data object Loading : UiState()
        /**
         * Error and Success carry the loadMore flag from the callback unchanged.
         */
        data class Error(val loadMore: Boolean) : UiState()
        data class Success(val loadMore: Boolean, val hasMore: Boolean, val data: List<f>?) : UiState()
        data class NotifyLast(val data: List<f>?) : UiState()
    }
}
