/*
 * Holds the state behind a spot trading screen and prepares data for its order-edit and transfer
 * dialogs. Callers push open orders and positions in through updateOpenOrders and updatePositions.
 * The model then posts filtered counts to LiveData, using currentSymbol and the SpotTradeHelper
 * flags. Dialog data comes from callback-based API streams, which suspendCoroutine turns into
 * suspend functions that always resume with a value instead of throwing. Fee rates and the two
 * scale maps are cached on the instance, so later requests skip the network. Every LiveData is
 * created by initLiveData from init, so all of them exist before any caller can touch them.
 */
package com.evnoto.client.mvvm.biz.spot.trade.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity
import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.evnoto.client.mvp.ui.widget.dialog.trade.SpotOrderEditDialog
import com.evnoto.client.mvvm.biz.spot.trade.dialog.SpotTransferDialog
import com.evnoto.client.mvvm.biz.spot.trade.repo.SpotTradeRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.WarningMessageHelper
import com.microsoft.clarity.ma.SpotTradeHelper
import com.microsoft.clarity.ma.ScreenStreamHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SpotViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {
    /**
     * Unfiltered open-order list, used only by refreshOpenOrderSize for counting;
     * currentOpenOrders is supplied separately and is what observers receive.
     */
    private var allOpenOrders: List<OpenOrderEntity>? = null

    data class Command(
        val onSpotTabSelected: com.microsoft.clarity.zk.b<Long> = com.microsoft.clarity.zk.b(),
        val onSpotSymbolChanged: com.microsoft.clarity.zk.b<Long> = com.microsoft.clarity.zk.b(),
    )

    val eventHandlers = Command()
    /**
     * Created on first use, so a view model that never fetches never builds the repository.
     */
    private val repo by lazy { SpotTradeRepo() }
    lateinit var favoriteLiveData: MutableLiveData<Boolean>
    lateinit var currentEntrustLiveData: MutableLiveData<List<OpenOrderEntity>>
    lateinit var positionLiveData: MutableLiveData<List<SpotPosition>>

    /**
     * Compared with each order's symbol when counting orders and when building edit data, and
     * passed to SpotTradeHelper.e to pick the position currency.
     */
    var currentSymbol: String? = null
    var marketSymbol: MarketSymbolEntity? = null
    /**
     * Only updateOpenOrders changes this, which keeps it in step with currentEntrustLiveData.
     */
    var currentOpenOrders: List<OpenOrderEntity>? = null
        private set
    var positions: List<SpotPosition>? = null
        private set
    lateinit var openOrderSizeLiveData: MutableLiveData<Int>
    lateinit var positionSizeLiveData: MutableLiveData<Int>
    lateinit var filterSymbolCb: MutableLiveData<String>
    lateinit var scrollToTopLiveData: MutableLiveData<String>
    var tradeEnabled: Boolean = false
    /**
     * Starts as true; only switchBuySide changes it.
     */
    private var buySide = true

    fun isBuySide(): Boolean = buySide

    fun switchBuySide(isBuy: Boolean) {
        buySide = isBuy
    }
    /**
     * Both derived properties give an empty string while marketSymbol is null.
     */
    val currency: String get() = marketSymbol?.currency ?: ""
    val market: String get() = marketSymbol?.market ?: ""
    lateinit var transferDataLiveData: MutableLiveData<SpotTransferDialog.DataModel>
    lateinit var closeTransferDialog: MutableLiveData<String>
    lateinit var editOrderDataLiveData: MutableLiveData<SpotOrderEditDialog.OrderData>

    /**
     * Stays null until the first successful scale request, then serves every later coin; a failed
     * request leaves it null, so the next call asks the server again.
     */
    private var contractScales: Map<String, Int>? = null

    private var fiatScales: Map<String, Int>? = null

    init {
        initLiveData()
    }

    var isFirstLoad = true
    /**
     * True only when logged in, na.ContractSharedData.w1() holds, and both lists are loaded and empty. A list still
     * null counts as not empty.
     */
    val isEmptyTradeList: Boolean
        get() {
            if (UserUtils.isLoggedIn() && com.microsoft.clarity.na.ContractSharedData.w1()) {
                return currentOpenOrders?.isEmpty() == true && positions?.isEmpty() == true
            }
            return false
        }

    val isTradeEnabled: Boolean get() = !UserUtils.isLoggedIn() && tradeEnabled

    // Fee rate cache: symbol -> buyFeeRate
    private val feeRateCache = mutableMapOf<String, String>()

    /**
     * Null or empty symbols and rates are ignored, so a cache hit always holds a non-empty rate.
     */
    fun cacheFeeRate(symbol: String?, feeRate: String?) {
        if (!symbol.isNullOrEmpty() && !feeRate.isNullOrEmpty()) {
            feeRateCache[symbol] = feeRate
        }
    }

    /**
     * The failure fields are added only when isSuccess is false; a null code becomes 0 and a null
     * reason becomes an empty string.
     */
    private fun trackTransferResult(isSuccess: Boolean, code: Int?, reason: String?) {
        com.microsoft.clarity.l9.EventTracker.l0().b(
            "b3615_c4470_transferResult",
            com.microsoft.clarity.m9.RequirementEventProperties.a(400, "aAPP.b3615.c4470.result.b3615_c4470_transferResult")
                .apply {
                    put("is_success", isSuccess)
                    if (!isSuccess) {
                        put("fail_code", code ?: 0)
                        put("fail_reason", reason ?: "")
                    }
                },
        )
    }

    fun updateOpenOrders(
        allOpenOrders: List<OpenOrderEntity>?,
        currentOpenOrders: List<OpenOrderEntity>?,
    ) {
        this.allOpenOrders = allOpenOrders
        this.currentOpenOrders = currentOpenOrders
        // This uses setValue rather than postValue, so callers must be on the main thread;
        // updatePositions posts instead and may be called from any thread.
        currentEntrustLiveData.value = this.currentOpenOrders
        // The count comes from allOpenOrders, not from the list just published.
        refreshOpenOrderSize()
    }

    fun updatePositions(positions: List<SpotPosition>?) {
        this.positions = positions
        positionLiveData.postValue(positions)
        refreshPositionSize()
    }

    /**
     * With 5 orders in allOpenOrders, 2 of them for currentSymbol, the posted count is 2 when
     * SpotTradeHelper.l() is true and 5 otherwise; a null list posts 0.
     */
    fun refreshOpenOrderSize() {
        val isHideOtherTrades = SpotTradeHelper.l()
        val allOpenOrderSize = allOpenOrders?.let { list ->
            if (isHideOtherTrades) list.filter { it?.symbol == currentSymbol }.size else list.size
        } ?: 0
        openOrderSizeLiveData.postValue(allOpenOrderSize)
    }

    /**
     * The two filters stack: from 6 positions, 3 matching the base currency, 1 of those with
     * isHiddenSmall set, both flags on post 2; a null list posts 0.
     */
    fun refreshPositionSize() {
        val hideOtherTrades = SpotTradeHelper.l()
        val hideSmallFunds = SpotTradeHelper.n()
        var positions = positions ?: emptyList()
        if (hideOtherTrades) {
            val baseCurrency = SpotTradeHelper.e(currentSymbol)
            positions = positions.filter { it.currency == baseCurrency }
        }
        if (hideSmallFunds) {
            positions = positions.filter { !it.isHiddenSmall }
        }
        positionSizeLiveData.postValue(positions.size)
    }

    /**
     * Checking contains first keeps the shared set free of duplicates; null or empty symbols are
     * skipped.
     */
    fun addFavoriteSymbol(symbol: String?) {
        if (!symbol.isNullOrEmpty() && !SpotTradeHelper.b_3.contains(symbol)) {
            SpotTradeHelper.b_3.add(symbol)
        }
    }

    /**
     * Only the five listed fields are copied into a fresh entity; every other field keeps its
     * default, and the result is null when no symbol is loaded.
     */
    fun copyMarketSymbol(): MarketSymbolEntity? {
        val original = marketSymbol ?: return null
        return MarketSymbolEntity().apply {
            priceScale = original.priceScale
            quantityScale = original.quantityScale
            currency = original.currency
            market = original.market
            status = original.status
        }
    }

    fun isFavoriteSymbol(symbol: String?): Boolean {
        return if (symbol.isNullOrEmpty()) false else SpotTradeHelper.b_3.contains(symbol)
    }

    /**
     * Resumes with (balances, null) on success or (null, errorMsg) on failure, so the caller tells
     * them apart by a null first value; the request key joins currency and market with a comma.
     */
    private suspend fun fetchBalances(order: OpenOrderEntity): Pair<List<BalanceEntity>?, String?> = suspendCoroutine { cont ->
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.getSpotBalances2(order.currency + "," + order.market)).subscribe(object : com.microsoft.clarity.nk.a<List<BalanceEntity>>() {
            override fun onNext(result: List<BalanceEntity>) {
                cont.resume(Pair(result, null))
            }

            override fun a(e: ApiException) {
                cont.resume(Pair(null, e.errorMsg))
            }
        })
    }

    /**
     * Sell orders resolve to (null, null) with no request, and a cached rate also skips the
     * network; a fetched empty rate becomes "0" but is not cached, so that symbol is asked for
     * again next time.
     */
    private suspend fun fetchBuyFeeRate(order: OpenOrderEntity, isBuy: Boolean): Pair<String?, String?> = suspendCoroutine { cont ->
        if (!isBuy) {
            cont.resume(Pair(null, null))
            return@suspendCoroutine
        }
        
        val cached = feeRateCache[order.symbol]
        if (!cached.isNullOrEmpty()) {
            cont.resume(Pair(cached, null))
            return@suspendCoroutine
        }
        
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.getMarketSymbol2(order.symbol)).subscribe(object : com.microsoft.clarity.nk.a<MarketSymbolEntity>() {
            override fun onNext(result: MarketSymbolEntity) {
                var feeRate: String? = result.buyFeeRate
                if (feeRate.isNullOrEmpty()) {
                    feeRate = "0"
                } else {
                    // The cache key is the symbol returned by the server, not order.symbol, so a
                    // hit on later lookups depends on the two being equal.
                    cacheFeeRate(result.symbol, feeRate)
                }
                cont.resume(Pair(feeRate, null))
            }

            override fun a(e: ApiException) {
                cont.resume(Pair(null, e.errorMsg))
            }
        })
    }

    /**
     * A null order returns at once. Otherwise balances and fee rate are fetched in two async
     * blocks, and the dialog data is posted only when the balances arrived and, for buy orders, a
     * non-empty fee rate arrived.
     */
    fun prepareEditOrderData(orderEntity: OpenOrderEntity?) {
        if (orderEntity == null) return
        viewModelScope.launch(Dispatchers.IO) {
            m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
            // An order counts as a buy only when tradeType is exactly "1"; any other value takes
            // the sell path, where a null fee rate is accepted.
            val isBuyOrder = "1" == orderEntity.tradeType
            // Launch both fetches concurrently
            val balanceTask = async { fetchBalances(orderEntity) }
            val feeRateTask = async { fetchBuyFeeRate(orderEntity, isBuyOrder) }
            
            // Await results
            val balancesResult = balanceTask.await()
            val feeRateResult = feeRateTask.await()
            // This runs right after both awaits and before the error checks, so it is reached on
            // every path that gets past the awaits.
            l(false)
            
            // Handle errors
            if (balancesResult.first == null) {
                // The early return means no edit data is posted; the toast appears only when the
                // error text is non-empty.
                balancesResult.second?.takeIf { it.isNotEmpty() }?.let { com.microsoft.clarity.rm.AppToast.n(it) }
                return@launch
            }

            if (isBuyOrder && feeRateResult.first.isNullOrEmpty()) {
                feeRateResult.second?.takeIf { it.isNotEmpty() }?.let { com.microsoft.clarity.rm.AppToast.n(it) }
                return@launch
            }

            val dataModel = SpotMarketDataCenter.N().U(orderEntity.symbol)
            val isCurrentSymbol = orderEntity.symbol == currentSymbol
            
            editOrderDataLiveData.postValue(
                SpotOrderEditDialog.OrderData(
                    orderEntity,
                    balancesResult.first,
                    dataModel,
                    feeRateResult.first,
                    if (isCurrentSymbol) "" else dataModel?.c,
                    isCurrentSymbol,
                ),
            )
        }
    }

    /**
     * Each async is awaited at once, so the four fetches run one after another. Scales fall back
     * to 8 and balances to null on failure, so the dialog data is posted even when every request
     * fails.
     */
    fun prepareTransferData(coin: String) {
        viewModelScope.launch(Dispatchers.IO) {
            m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
            val contractScale = async { fetchContractScale(coin) }.await()
            val fiatScale = async { fetchFiatScale(coin) }.await()
            val contractBalance = async { fetchContractAvailable(coin) }.await()
            val fiatBalance = async { fetchFiatAvailable(coin) }.await()
            transferDataLiveData.postValue(
                SpotTransferDialog.DataModel(coin, contractBalance, fiatBalance, contractScale, fiatScale),
            )
            l(false)
        }
    }

    private suspend fun fetchContractAvailable(currency: String): String? = suspendCoroutine { cont ->
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.getCtcAssets("SWAP")).subscribe(object : com.microsoft.clarity.nk.a<List<CTCAssetEntity>>() {
            override fun onNext(result: List<CTCAssetEntity>) {
                // Only the first asset whose currency matches is used; no match resumes with null,
                // the same as a failed request.
                val asset = result.firstOrNull { it?.currency == currency }
                cont.resume(asset?.contractAvailableStr)
            }

            override fun a(e: ApiException) {
                cont.resume(null)
            }

            override fun onComplete() {
            }
        })
    }

    private suspend fun fetchFiatAvailable(currency: String): String? = suspendCoroutine { cont ->
        com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.getCtcAssets("OTC")).subscribe(object : com.microsoft.clarity.nk.a<List<CTCAssetEntity>>() {
            override fun onNext(result: List<CTCAssetEntity>) {
                val asset = result.firstOrNull { it?.currency == currency }
                cont.resume(asset?.otcAvailableStr)
            }

            override fun a(e: ApiException) {
                cont.resume(null)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * With a cached map {"BTC":4,"DEFAULT":6}, "BTC" gives 4 and "ETH" gives 6; a map without
     * "DEFAULT" gives 8 for unknown coins, and a failed request also gives 8.
     */
    private suspend fun fetchContractScale(currency: String): Int {
        val scales = contractScales
        if (scales != null) {
            return scales[currency] ?: scales["DEFAULT"] ?: 8
        }
        return suspendCoroutine { cont ->
            com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.getConversionRates("SWAP", "MAIN")).subscribe(object : com.microsoft.clarity.nk.a<Map<String, Int>>() {
                override fun onNext(result: Map<String, Int>) {
                    contractScales = result
                    cont.resume(result[currency] ?: result["DEFAULT"] ?: 8)
                }

                override fun a(e: ApiException) {
                    cont.resume(8)
                }
            })
        }
    }

    /**
     * Works like fetchContractScale, but keeps its own cache, fiatScales, filled from the "OTC" to
     * "MAIN" rates.
     */
    private suspend fun fetchFiatScale(currency: String): Int {
        val scales = fiatScales
        if (scales != null) {
            return scales[currency] ?: scales["DEFAULT"] ?: 8
        }
        return suspendCoroutine { cont ->
            com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.getConversionRates("OTC", "MAIN")).subscribe(object : com.microsoft.clarity.nk.a<Map<String, Int>>() {
                override fun onNext(result: Map<String, Int>) {
                    fiatScales = result
                    cont.resume(result[currency] ?: result["DEFAULT"] ?: 8)
                }

                override fun a(e: ApiException) {
                    cont.resume(8)
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * Sends the four fields as a Gson-built JSON body. The finally step runs after success or
     * failure, so closeTransferDialog is always signalled with an empty string.
     */
    fun submitTransfer(data: SpotTransferDialog.SubmitModel) {
        val map: RequestMap = RequestMap()
        map.put("currency", data.currency)
        map.put("amount", data.amount)
        map.put("from", data.from)
        map.put("to", data.to)
        val json = com.google.gson.Gson().toJson(map)
        val body = json.toRequestBody(Api.JSON)
        val observable = com.microsoft.clarity.lk.ApiResponseUnwrapper.a(repo.submitTransfer3(body)).compose(
            ScreenStreamHelper.u(),
        ).doOnSubscribe { _ ->
            m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
        }.doFinally {
            l(false)
            closeTransferDialog.value = ""
        }
        com.microsoft.clarity.xk.b.b(observable, this).subscribe(
            object : com.microsoft.clarity.nk.a<com.microsoft.clarity.ok.EmptyResponseData>() {
                override fun a(ex: ApiException) {
                    // WarningMessageHelper.c decides whether the error text only goes to a toast
                    // or is passed to h with the code and text.
                    if (WarningMessageHelper.c(ex.errorCode)) {
                        com.microsoft.clarity.rm.AppToast.n(ex.errorMsg)
                    } else {
                        h(ex.errorCode, ex.errorMsg, false)
                    }
                    // Both failure branches report the error code and message to tracking.
                    trackTransferResult(false, ex.errorCode, ex.errorMsg)
                }

                override fun onNext(t: com.microsoft.clarity.ok.EmptyResponseData) {
                    com.microsoft.clarity.rm.AppToast.q(com.microsoft.clarity.t8.LocalizedTexts.C2())
                    trackTransferResult(true, null, null)
                }
            },
        )
    }

    // Notifies observers by setting the current time
    fun emitTimestamp(liveData: MutableLiveData<Long>) {
        liveData.value = System.currentTimeMillis()
    }

    /**
     * Each call makes new instances, so observers attached to the old ones get no further updates;
     * init calls this once.
     */
    fun initLiveData() {
        favoriteLiveData = MutableLiveData<Boolean>()
        currentEntrustLiveData = MutableLiveData<List<OpenOrderEntity>>()
        positionLiveData = MutableLiveData<List<SpotPosition>>()
        openOrderSizeLiveData = MutableLiveData<Int>()
        positionSizeLiveData = MutableLiveData<Int>()
        scrollToTopLiveData = MutableLiveData<String>()
        filterSymbolCb = MutableLiveData<String>()
        transferDataLiveData = MutableLiveData<SpotTransferDialog.DataModel>()
        closeTransferDialog = MutableLiveData()
        editOrderDataLiveData = MutableLiveData()
    }

    companion object
}
