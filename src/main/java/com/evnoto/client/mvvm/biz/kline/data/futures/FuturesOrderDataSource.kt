package com.evnoto.client.mvvm.biz.kline.data.futures

import com.github.jalvitra.klinechart.entity.KLineOrderEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.AppConfig.ContractCategory
import com.evnoto.client.app.AppConfig.ContractNormalOrderState
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.entity.BaseWsJson
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity
import com.evnoto.client.mvvm.net.exception.ApiException

/**
 * Gathers futures order data for a kline chart. REST loads fill historyOrders and
 * liquidationOrders for the current symbolId, and four websocket listeners forward parsed messages
 * to ContractSharedData. Disposables given to f are held in compositeDisposable until destroy
 * disposes them.
 */
class FuturesOrderDataSource : com.microsoft.clarity.ai.b, com.microsoft.clarity.yk.DisposableOwner {

    /**
     * Created on first use, so no FuturesDataSource exists until one of the load methods runs.
     */
    private val futuresDataSource by lazy {
        FuturesDataSource()
    }
    /**
     * Holds every disposable passed to f. Once destroy has disposed it, RxJava disposes anything
     * added later straight away, so loads started after destroy are cut off.
     */
    private val compositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }
    /**
     * Set only by c. Both load filters and positionWsListener read it when they run, not when the
     * load was started. If c switches symbol before a response arrives, that response is filtered
     * against the new symbol.
     */
    private var symbolId: String = ""
    /**
     * The init block reads it, so it is created at construction. It keeps a reference back to this
     * instance.
     */
    private val historyOrderCallback by lazy {
        HistoryOrderProvider(this)
    }

    companion object {

        private const val TAG = "FuturesOrderDataSource"
    }

    /**
     * Registers the provider with the helper from ContractSharedData.J0, the same object e
     * returns. Whatever that helper asks for is then served from this instance's two cached lists.
     */
    init {
        com.microsoft.clarity.na.ContractSharedData.J0().i(historyOrderCallback)
    }

    /**
     * Both overrides ignore their symbolId argument. They return whatever was last loaded for the
     * outer instance's symbolId, or null before the first successful load.
     */
    private class HistoryOrderProvider(private val source: FuturesOrderDataSource) : com.github.jalvitra.klinechart.OrderDataHelper.b {
        override fun a(symbolId: String): List<KLineOrderEntity>? {
            // Liquidation markers are offered only while KLinePreferences.k() is true. Otherwise
            // null is returned, even if liquidationOrders holds data.
            return if (com.microsoft.clarity.ma.KLinePreferences.k()) {
                source.liquidationOrders
            } else {
                null
            }
        }

        /**
         * History markers are returned unconditionally, with no preference check.
         */
        override fun b(symbolId: String): List<KLineOrderEntity>? {
            return source.historyOrders
        }
    }


    /**
     * Stores the symbol first, because both loads and their filters read the field.
     */
    override fun c(symbolId: String) {
        this.symbolId = symbolId
        loadHistoryOrders()
        loadLiquidationOrders()
    }

    /**
     * When not logged in nothing is loaded, and nothing already held in ContractSharedData is
     * cleared here.
     */
    override fun d() {
        if (UserUtils.isLogin()) {
            loadLimitEntrusts()
            loadHoldPositions()
            loadStopOrders()
            loadPlanOrders()
        }
    }

    /**
     * The whole list from getCurrentEntrusts goes to ContractSharedData.p without filtering by
     * symbol.
     */
    fun loadLimitEntrusts() {
        com.microsoft.clarity.xk.b.b(futuresDataSource.getCurrentEntrusts(), this)
            .subscribe(AllEntrustListLimitCallback())
    }

    /**
     * onNext forwards the list to ContractSharedData.p. a logs the ApiException under TAG, leaving
     * the shared data as it was.
     */
    class AllEntrustListLimitCallback : com.microsoft.clarity.nk.a<List<ContractCurrentEntrustEntity>>() {

        override fun onNext(entities: List<ContractCurrentEntrustEntity>) {
            com.microsoft.clarity.na.ContractSharedData.p(entities)
        }

        override fun a(ex: ApiException) {
            com.microsoft.clarity.ql.f.o(TAG).c(ex, "getAllEntrustListLimit ApiException")
        }

    }

    /**
     * Turns finished limit orders for the chart symbol into history markers.
     */
    fun loadHistoryOrders() {
        val orders = futuresDataSource.getHistoryEntrusts(symbolId)
            .map { list ->
                val result = ArrayList<KLineOrderEntity>()
                list.forEach {
                    // Keeps only entries where all three conditions hold. For example, a filled
                    // limit order on another symbol, or a limit order that is not yet done, is
                    // dropped even though getHistoryEntrusts was asked for symbolId.
                    if (symbolId == it.symbol &&
                        it.category == ContractCategory.LIMIT.type &&
                        it.state == ContractNormalOrderState.DONE.status
                    ) {
                        val order = KLineOrderEntity()
                        // Set to 3 here, whereas the liquidation markers below use 6.
                        order.orderType = 3
                        val titlePrefix = if (it.isBuy) {
                            // The title comes from a LanguagePack key chosen by isBuy. A sell uses
                            // the order_direction_of_sell key.
                            com.microsoft.clarity.ma.LanguagePack.A("order_direction_of_buy")
                        } else {
                            com.microsoft.clarity.ma.LanguagePack.A("order_direction_of_sell")
                        }
                        order.titlePrefix = titlePrefix
                        // dealAvgPrice and dealVol are assigned and passed as they come. In
                        // loadLiquidationOrders the same fields need a null check and
                        // toPlainString.
                        order.price = it.dealAvgPrice
                        // Volume is not dealVol itself but the result of ContractSharedData.j0 on
                        // the symbol, dealVol and dealAvgPrice.
                        order.vol = com.microsoft.clarity.na.ContractSharedData.j0(it.symbol, it.dealVol, it.dealAvgPrice)
                        order.side = it.side
                        // The marker time is the entity's updateTime.
                        order.createTime = it.updateTime
                        result.add(order)
                    }
                }
                return@map result
            }
        com.microsoft.clarity.xk.b.b(orders, this)
            .subscribe(object : com.microsoft.clarity.nk.a<List<KLineOrderEntity>>() {
                override fun onNext(result: List<KLineOrderEntity>) {
                    // Replaces the cached list as a whole. An empty filtered result leaves an
                    // empty list, while an ApiException keeps the previous list.
                    historyOrders = result
                }

                override fun a(ex: ApiException) {
                    com.microsoft.clarity.ql.f.o(TAG).c(ex, "getHistoryOrders exception ")
                }
            })
    }


    /**
     * The full list is handed to ContractSharedData.n through HoldPositionCallback.
     */
    fun loadHoldPositions() {
        com.microsoft.clarity.xk.b.b(futuresDataSource.getHoldPositions(), this).subscribe(HoldPositionCallback())
    }


    class HoldPositionCallback : com.microsoft.clarity.nk.a<List<ContractHoldPositionEntity>>() {

        override fun onNext(list: List<ContractHoldPositionEntity>) {
            com.microsoft.clarity.na.ContractSharedData.n(list)
        }

        override fun a(ex: ApiException) {
            com.microsoft.clarity.ql.f.o(TAG).c(ex, "getHoldPosition ApiException")
        }

    }

    /**
     * Same pattern as loadHistoryOrders, but it keeps only done orders of the FORCE_CLOSE
     * category.
     */
    fun loadLiquidationOrders() {
        val orders = futuresDataSource.getForceCloseOrders(symbolId)
            .map { list ->
                val result = ArrayList<KLineOrderEntity>()
                list.forEach {
                    if (symbolId == it.symbol &&
                        it.category == ContractCategory.FORCE_CLOSE.type &&
                        it.state == ContractNormalOrderState.DONE.status
                    ) {
                        val order = KLineOrderEntity()
                        order.orderType = 6
                        // The title is one text from LocalizedTexts.Ll, not based on side as in
                        // the history markers.
                        order.titlePrefix = com.microsoft.clarity.t8.LocalizedTexts.Ll()
                        order.price = it.dealAvgPrice?.toPlainString()
                        // A null dealVol or dealAvgPrice reaches j0 as null rather than failing
                        // here.
                        order.vol = com.microsoft.clarity.na.ContractSharedData.j0(it.symbol, it.dealVol?.toPlainString(), it.dealAvgPrice?.toPlainString())
                        order.side = it.side
                        // A missing updateTime becomes 0L, because createTime is given a non-null
                        // Long.
                        order.createTime = it.updateTime ?: 0L
                        result.add(order)
                    }
                }
                return@map result
            }
        com.microsoft.clarity.xk.b.b(orders, this)
            .subscribe(object : com.microsoft.clarity.nk.a<List<KLineOrderEntity>>() {
                override fun onNext(result: List<KLineOrderEntity>) {
                    // Like historyOrders, a failure keeps the last successful list.
                    liquidationOrders = result
                }

                override fun a(ex: ApiException) {
                    com.microsoft.clarity.ql.f.o(TAG).c(ex, "getLiquidationOrders exception")
                }
            })
    }

    /**
     * Both stay null until the first successful load.
     */
    private var historyOrders: List<KLineOrderEntity>? = null
    private var liquidationOrders: List<KLineOrderEntity>? = null

    /**
     * getStopOrders2 is used, and results go to ContractSharedData.i.
     */
    fun loadStopOrders() {
        com.microsoft.clarity.xk.b.b(futuresDataSource.getStopOrders2(), this).subscribe(StopOrderCallback())
    }

    fun loadPlanOrders() {
        com.microsoft.clarity.xk.b.b(futuresDataSource.getPlanOrders(), this).subscribe(PlanOrderCallback())
    }

    /**
     * Forwards the list to ContractSharedData.i, and only logs an ApiException.
     */
    class StopOrderCallback : com.microsoft.clarity.nk.a<List<ContractStopOrderEntity>>() {

        override fun onNext(list: List<ContractStopOrderEntity>) {
            com.microsoft.clarity.na.ContractSharedData.i(list)
        }

        override fun a(ex: ApiException) {
            com.microsoft.clarity.ql.f.o(TAG).c(ex, "getStopOrders ApiException")
        }
    }

    /**
     * Forwards the list to ContractSharedData.s, and only logs an ApiException.
     */
    class PlanOrderCallback : com.microsoft.clarity.nk.a<List<ContractUserPlanOrderEntity>>() {
        override fun onNext(list: List<ContractUserPlanOrderEntity>) {
            com.microsoft.clarity.na.ContractSharedData.s(list)
        }

        override fun a(ex: ApiException) {
            com.microsoft.clarity.ql.f.o(TAG).c(ex, "getPlanOrders ApiException")
        }
    }

    /**
     * Hands each of the four listeners to a ContractSocketSubscriptions method. The listeners are
     * lazy, so this is where they are created. b later passes these same instances.
     */
    override fun a() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.q(limitWsListener)
        com.microsoft.clarity.ya.ContractSocketSubscriptions.s(positionWsListener)
        com.microsoft.clarity.ya.ContractSocketSubscriptions.g(stopLossWsListener)
        com.microsoft.clarity.ya.ContractSocketSubscriptions.r(planWsListener)
    }

    /**
     * Passes the same four listener instances as a, in matching order.
     */
    override fun b() {
        com.microsoft.clarity.ya.ContractSocketSubscriptions.T(limitWsListener)
        com.microsoft.clarity.ya.ContractSocketSubscriptions.H(positionWsListener)
        com.microsoft.clarity.ya.ContractSocketSubscriptions.D(stopLossWsListener)
        com.microsoft.clarity.ya.ContractSocketSubscriptions.U(planWsListener)
    }

    /**
     * Each message gets its own small stream. Gson parses the raw text into BaseWsJson. A null
     * data field makes requireNonNull throw inside map. That exception, like a parse failure,
     * reaches the error lambda and is only logged.
     */
    private val limitWsListener by lazy {
        com.microsoft.clarity.jl.d { rawMessage ->
            val message = io.reactivex.Observable.just(rawMessage)
                .map {
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                        Gson().fromJson<BaseWsJson<ContractCurrentEntrustEntity?>>(
                            it,
                            object : TypeToken<BaseWsJson<ContractCurrentEntrustEntity?>?>() {}.type
                        ).data, "limitWsListener data is null"
                    ) as ContractCurrentEntrustEntity
                }
            // The entity is forwarded to ContractSharedData.o only if parsing produced non-null
            // data.
            com.microsoft.clarity.xk.b.b(message, this)
                .subscribe({ entity ->
                    com.microsoft.clarity.na.ContractSharedData.o(entity)
                }, { throwable ->
                    com.microsoft.clarity.ql.f.o(TAG).b("limitWsListener exception msg:" + throwable.message)
                })
        }
    }

    /**
     * Parses position updates the same way as limitWsListener. It can also trigger a reload of the
     * chart markers.
     */
    private val positionWsListener by lazy {
        com.microsoft.clarity.jl.d { rawMessage ->
            val message = io.reactivex.Observable.just(rawMessage)
                .map {
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                        Gson().fromJson<BaseWsJson<ContractHoldPositionEntity?>>(
                            it,
                            object : TypeToken<BaseWsJson<ContractHoldPositionEntity?>?>() {}.type
                        ).data, "positionWsListener data is null"
                    ) as ContractHoldPositionEntity
                }
            com.microsoft.clarity.xk.b.b(message, this)
                .subscribe({ entity ->
                    val preEntity = com.microsoft.clarity.na.ContractSharedData.D0(entity.positionId)
                    if (preEntity != null) {
                        // A reload happens only for a known position on the same symbol whose
                        // holdVol differs by com.microsoft.clarity.bn.e.e. A position with no
                        // earlier entry never triggers one.
                        if (entity.symbol == preEntity.symbol && com.microsoft.clarity.bn.e.e(preEntity.holdVol, entity.holdVol) != 0) {
                            // Reloads history and liquidations for the chart's symbolId, which may
                            // differ from entity.symbol.
                            c(symbolId)
                        }
                    }
                    // Runs whether or not a reload was triggered.
                    com.microsoft.clarity.na.ContractSharedData.m(entity)
                }, { throwable ->
                    com.microsoft.clarity.ql.f.o(TAG).b("positionWsListener exception msg:" + throwable.message)
                })
        }
    }

    /**
     * Parses stop order messages, forwards them to ContractSharedData.u, and logs failures.
     */
    private val stopLossWsListener by lazy {
        com.microsoft.clarity.jl.d { rawMessage ->
            val message = io.reactivex.Observable.just(rawMessage)
                .map {
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                        Gson().fromJson<BaseWsJson<ContractStopOrderEntity?>>(it,
                            object : TypeToken<BaseWsJson<ContractStopOrderEntity?>?>() {}.type).data,
                        "stopLossWsListener data is null"
                    ) as ContractStopOrderEntity
                }
            com.microsoft.clarity.xk.b.b(message, this)
                .subscribe({ entity ->
                    com.microsoft.clarity.na.ContractSharedData.u(entity)
                }, { throwable ->
                    com.microsoft.clarity.ql.f.o(TAG).b("stopLossWsListener exception msg:" + throwable.message)
                })
        }
    }

    /**
     * Parses plan order messages, forwards them to ContractSharedData.r, and logs failures.
     */
    private val planWsListener by lazy {
        com.microsoft.clarity.jl.d { rawMessage ->
            val message = io.reactivex.Observable.just(rawMessage)
                .map {
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                        Gson().fromJson<BaseWsJson<ContractUserPlanOrderEntity?>>(it,
                            object : TypeToken<BaseWsJson<ContractUserPlanOrderEntity?>?>() {}.type
                        ).data, "planWsListener data is null"
                    ) as ContractUserPlanOrderEntity
                }
            com.microsoft.clarity.xk.b.b(message, this)
                .subscribe({ entity ->
                    com.microsoft.clarity.na.ContractSharedData.r(entity)
                }, { throwable ->
                    com.microsoft.clarity.ql.f.o(TAG).b("planWsListener exception msg:" + throwable.message)
                })
        }
    }


    /**
     * Only disposes subscriptions. The websocket listeners are removed by b, not here.
     */
    override fun destroy() {
        compositeDisposable.dispose()
    }


    /**
     * Returns the same helper that the provider was registered with in init.
     */
    override fun e(): com.github.jalvitra.klinechart.OrderDataHelper {
        return com.microsoft.clarity.na.ContractSharedData.J0()
    }

    /**
     * Collects disposables so that a single destroy disposes them together.
     */
    override fun f(disposable: io.reactivex.disposables.Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * g has no effect.
     */
    override fun g() {
        //do nothing
    }

}
