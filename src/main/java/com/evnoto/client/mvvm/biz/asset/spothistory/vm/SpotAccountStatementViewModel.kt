/*
 * Feeds a spot account statement screen: it loads the filter options (main types, sub types per
 * main type, coins), then fetches statement pages and the income/expense summary for the current
 * filter and publishes each result through its own LiveData. loadStatements builds one request map
 * from filterLive with defaults and sends it for a page of entries. It also hands that same map to
 * loadSummary, which rebuilds a smaller request from it. The coin list cached by loadSystemCoins
 * is read by loadSummary to attach a currency to the summary, so coins should be loaded before
 * statements for the currency to be set.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.FilterParamBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.TypeBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.dto.TransactionSummaryDto
import com.evnoto.client.mvvm.biz.asset.spothistory.repo.SpotAccountStatementRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseListViewModel
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.rm.AppToast
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 现货账户历史 ViewModel
 */
class SpotAccountStatementViewModel : BaseListViewModel() {

    /**
     * Created on first access, so nothing touches the repository until a load method runs.
     */
    val repo: SpotAccountStatementRepo by lazy { SpotAccountStatementRepo() }
    /**
     * Accumulates every page received since the last refresh; observers only ever get copies of
     * it.
     */
    private val statements: ArrayList<com.microsoft.clarity.vg.SpotAccountStatementItem> = ArrayList()

    init {
        // Sent as pageSize by loadStatements, so each statement request asks for 20 entries.
        m = 20
    }

    /** 流水列表 */
    val statementListLive = MutableLiveData<List<com.microsoft.clarity.vg.SpotAccountStatementItem>>()

    /** 总收入/总支出 */
    val summaryLive = MutableLiveData<TransactionSummaryDto>()

    /** 一级分类列表 */
    val mainTypeListLive = MutableLiveData<List<TypeBo>>()

    /** 二级分类列表 */
    val subTypeListLive = MutableLiveData<List<TypeBo>>()

    /** 币种列表 */
    val coinListLive = MutableLiveData<List<CoinBo>>()

    /** 日期范围显示文本 */
    val dateRangeLive = MutableLiveData<String>()

    /**
     * Keyed by main type identifier; one entry per main type fetched, so repeat selections skip
     * the network.
     */
    val subTypeCache = HashMap<String, List<TypeBo>>()

    /**
     * Filled by loadSystemCoins and read by loadSummary to map a coin id to its currency; empty
     * until the first successful coin fetch.
     */
    var coinList: List<CoinBo> = ArrayList()

    /**
     * Read, not written, by loadStatements; a null value leaves every request on its defaults.
     */
    val filterLive = MutableLiveData<FilterParamBo>()

    /** 加载现货一级分类 */
    fun loadMainTypes() {
        // All three loaders wrap their request the same way: m(true, ...) runs on subscribe and
        // l(false) runs in doFinally, whether the call succeeds or fails.
        com.microsoft.clarity.xk.b.b(
            repo.getSpotMainTypeList()
                .doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
                .doFinally { l(false) },
            this
        )
            .subscribe(object : com.microsoft.clarity.nk.a<List<TypeBo>>() {
                override fun a(ex: ApiException) {
                    // Errors only show a toast; mainTypeListLive keeps its previous value.
                    AppToast.n(ex.errorMsg)
                }

                override fun onNext(list: List<TypeBo>) {
                    mainTypeListLive.postValue(list)
                }
            })
    }

    /** 加载二级分类，sp 为一级分类标识 */
    fun loadSubTypes(sp: String?) {
        // A null main type does nothing, leaving subTypeListLive unchanged.
        if (sp == null) return
        if (!ListEmptyChecks.a(subTypeCache[sp])) {
            val cachedSubtList = subTypeCache[sp]
            // Posts a copy of the cached list, so an observer changing it cannot alter the cache.
            subTypeListLive.postValue(if (cachedSubtList != null) ArrayList(cachedSubtList) else null)
            return
        }

        com.microsoft.clarity.xk.b.b(
            repo.getSystemSpotSubTypeList(sp)
                .doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
                .doFinally { l(false) },
            this
        )
                .subscribe(object : com.microsoft.clarity.nk.a<List<TypeBo>>() {
                    override fun a(ex: ApiException) {
                        AppToast.n(ex.errorMsg)
                    }

                    override fun onNext(list: List<TypeBo>) {
                        // The fetched list is cached and posted as the same instance.
                        subTypeCache[sp] = list
                        subTypeListLive.postValue(list)
                    }
                })
    }

    /** 加载币种列表 */
    fun loadSystemCoins() {
        // Served from coinList without a request when ListEmptyChecks.a reports false for it.
        if (!ListEmptyChecks.a(coinList)) {
            coinListLive.postValue(ArrayList(coinList))
            return
        }

        com.microsoft.clarity.xk.b.b(
            repo.getSystemSpotCoinList()
                .doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
                .doFinally { l(false) },
            this
        )
                .subscribe(object : com.microsoft.clarity.nk.a<List<CoinBo>>() {
                    override fun a(ex: ApiException) {
                        AppToast.n(ex.errorMsg)
                    }

                    override fun onNext(list: List<CoinBo>) {
                        // Stored before posting so a later loadSummary can resolve vCoinId to a
                        // currency.
                        coinList = list
                        coinListLive.postValue(list)
                    }
                })
    }

    /**
     * 刷新流水列表，调用 queryTransLog repository 方法
     * 同时计算总收入/总支出
     * @param totalListloading 外部传入，交给列表订阅者使用的加载标志
     * @param refresh 外部传入，用于决定刷新还是加载更多
     * @param loading 外部传入，用于决定是否显示加载对话框
     */
    fun loadStatements(totalListloading: Boolean, refresh: Boolean, loading: Boolean = false) {
        // 构造分页请求参数
        val params = RequestMap().apply {
            // On refresh the page number is reset to 1 before it is put, so a refresh always asks
            // for the first page.
            if (refresh) {
                l = 1
            }
            put("pageSize", m)
            put("pageNum", l)
            // 默认 ALL
            put("mainType", "ALL")
            // These defaults cover the last 30 days up to now; filter times below overwrite them.
            put("startTime", FilterParamBo.get30DaysAgoTime())
            put("endTime", DateTimeHelper.F(System.currentTimeMillis(), null))
            // 过滤参数
            val filterParam = filterLive.value
            // Each filter field replaces a default or adds a key only when it is non-empty; for
            // example a currentMainType of "" keeps mainType as "ALL", and an empty directionParam
            // sends no transType.
            filterParam?.let { fot ->
                fot.currencyCoinID?.let { if (it .isNotEmpty()) put("vCoinId", fot.currencyCoinID) }
                fot.directionParam?.let { if (it .isNotEmpty()) put("transType", fot.directionParam) }
                fot.subTypeListParam?.let { if (it .isNotEmpty()) put("subTypeList", fot.subTypeListParam) }
                fot.currentMainType?.let { if (it.isNotEmpty()) put("mainType", fot.currentMainType) }
                // Start and end times are added without an emptiness check and converted with
                // toLong.
                fot.startTime?.let { put("startTime", it.toLong()) }
                fot.endTime?.let { put("endTime", it.toLong()) }
            }
        }
        // The map is serialized once here; the same map is later read for the date range text and
        // passed to loadSummary.
        val body = Gson().toJson(params).toRequestBody(Api.JSON)
        var queryTransLogOb = repo.queryTransLog(body)
        // The m/l wrapping is applied only when the caller asks for loading, unlike the filter
        // loaders, which always apply it.
        if (loading) {
            queryTransLogOb = queryTransLogOb.doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
                    .doFinally { l(false) }
        }
        // loadSummary is called right after this subscription, so the summary request does not
        // wait for the page result.
        com.microsoft.clarity.xk.b.b(queryTransLogOb, this)
                .subscribe(object : com.microsoft.clarity.nk.PageLoadObserver<List<com.microsoft.clarity.vg.SpotAccountStatementItem>, SpotAccountStatementViewModel>(
                    this@SpotAccountStatementViewModel, totalListloading, refresh
                ) {

                    override fun c(data: List<com.microsoft.clarity.vg.SpotAccountStatementItem>) {
                        super.c(data)
                        // A refresh drops earlier pages; otherwise the new page is appended after
                        // them.
                        if (refresh) {
                            statements.clear()
                        }
                        // 处理分页数据
                        statements.addAll(data)
                        // Posts a copy so later appends to statements do not change a list
                        // observers already hold.
                        statementListLive.postValue(ArrayList<com.microsoft.clarity.vg.SpotAccountStatementItem>(statements))

                        // Built from the request values, so it shows the range that was queried;
                        // the casts expect both times to be stored as Long.
                        var dateRange = DateTimeHelper.z(params["startTime"] as Long) +
                                " - " +
                                DateTimeHelper.z(params["endTime"] as Long)
                        dateRangeLive.value = dateRange
                    }

                    override fun b(ex: ApiException) {
                        // A failed page load shows "--" instead of a range; entries already listed
                        // stay as they were.
                        dateRangeLive.value = "--"
                    }
                })
        // 处理 总收入/总支出
        loadSummary(params)

        // 埋点
        com.microsoft.clarity.l9.EventTracker.l0()
                .u(
                        filterLive.value?.currentMainTypeName ?: "ALL",
                        filterLive.value?.currentSubType,
                        filterLive.value?.currentCurrency ?: "All Crypto",
                        filterLive.value?.directionName ?: "全部方向",
                        filterLive.value?.timeTypeName ?: "最近30天"
                )

    }

    /**
     * 计算 TransactionSummary 交易汇总数据
     *
     * 复用以下参数：
     * mainType,startTime,endTime,vCoinId,subTypeList
     * 不保留 transType
     */
    fun loadSummary(f: Map<String, Any>) {
        // Only these keys are copied, so pageSize, pageNum and transType do not reach the summary
        // request, and its totals are not limited to the chosen direction.
        val params = RequestMap()
        params.put("mainType", f["mainType"])
        params.put("startTime", f["startTime"])
        params.put("endTime", f["endTime"])
        // Optional keys are copied only if present; mainType, startTime and endTime are always
        // put.
        f.get("vCoinId")?.let { v -> params.put("vCoinId", v) }
        f.get("subTypeList")?.let { v -> params.put("subTypeList", v) }

        // Resolved before the request from coinList; it stays null if vCoinId is absent, is empty,
        // or matches no loaded coin.
        val currency = (params["vCoinId"] as? String)?.takeIf { it.isNotEmpty() }?.let { id1 ->
            coinList.firstOrNull { coinBo -> coinBo.coinId == id1 }?.currency
        }

        val body = Gson().toJson(params).toRequestBody(Api.JSON)
        com.microsoft.clarity.xk.b.b(repo.queryTransactionSummary(body), this)
                .subscribe(object : com.microsoft.clarity.nk.a<TransactionSummaryDto>() {
                    override fun a(ex: ApiException) {
                        // On failure the summary is a new DTO carrying only the currency, so the
                        // screen still gets an update.
                        summaryLive.value = TransactionSummaryDto(currency = currency)
                    }

                    override fun onNext(t: TransactionSummaryDto) {
                        // The resolved currency overwrites whatever currency the server returned.
                        summaryLive.value = t.apply { this.currency = currency }
                    }
                })
    }
}
