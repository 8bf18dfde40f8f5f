/*
 * Fetches futures symbol, ticker, depth, order and position data as RxJava Observables and formats
 * prices for display. Symbol info and tickers are read from ContractSharedData first. When that
 * read yields nothing, switchIfEmpty falls back to the FuturesApiService obtained from
 * MyApplication's component, and symbols fetched that way are passed back to ContractSharedData.v.
 * Order and position queries build a RequestMap and wrap each API call with
 * ApiResponseUnwrapper.netResultCreator. The price helpers pick a ticker price by the session's
 * price type and convert it through ValuationHelper rates.
 */
package com.evnoto.client.mvvm.biz.kline.data.futures

import com.evnoto.client.app.AppConfig.ContractCategory
import com.evnoto.client.app.AppConfig.ContractNormalOrderState
import com.evnoto.client.app.AppConfig.ContractPlanOrderState
import com.evnoto.client.app.utils.RequestMap
import com.evnoto.client.app.utils.ValuationHelper
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractOrderDto
import com.evnoto.client.mvvm.biz.kline.data.model.FuturesSymbolSource
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import com.microsoft.clarity.ma.AppSessionState
import com.microsoft.clarity.ma.KLinePeriodSettings
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractSharedData
import io.reactivex.Observable as l

class FuturesDataSource {

    // ── API Access ──────────────────────────────────────────────

    private fun getApiService(): com.microsoft.clarity.oh.FuturesApiService {
        // The service is looked up again on every call; this class keeps no instance of it.
        return MyApplication.getAppComponent2().obtainRetrofitService(com.microsoft.clarity.oh.FuturesApiService::class.java)
    }

    // ── Symbol & Market Data (cache + network fallback) ────────

    fun getSymbolInfo2(symbolId: String): l<ContractMarketSymbolEntity> {
        // The cache stream either emits one entity or completes empty, and switchIfEmpty
        // subscribes to the network stream only in the empty case.
        return getCachedSymbol(symbolId)
            .switchIfEmpty(getNetWorkSymbol(symbolId))
    }

    fun getSymbolSource(symbolId: String): l<FuturesSymbolSource> {
        // Unlike getTickerWithFallback, the ticker here always comes from the API's e call, even
        // when ContractSharedData holds one; each symbol emission is paired with that ticker in a
        // FuturesSymbolSource.
        return getCachedSymbol(symbolId)
            .switchIfEmpty(getNetWorkSymbol(symbolId))
            .flatMap { symbolEntity ->
                ApiResponseUnwrapper.netResultCreator(getApiService().e(symbolId)).flatMap { ticker ->
                    l.just(FuturesSymbolSource(symbolEntity, ticker))
                }
            }
    }

    // ── Depth Data ─────────────────────────────────────────────

    fun getStepDepth(symbolId: String, step: String? = null): l<ContractStepDepthEntity> {
        val params = RequestMap().apply {
            // When step is null the key is left out entirely, so the request carries no step
            // parameter.
            if (step != null) put("step", step)
        }

        return ApiResponseUnwrapper.netResultCreator(getApiService().d(symbolId, params))
    }

    // ── Ticker (cache + network fallback) ──────────────────────

    fun getTickerWithFallback(symbolId: String): l<ContractTickerEntity> {
        return getCachedTicker(symbolId)
            .switchIfEmpty(getTickerFromNet(symbolId))
    }

    // ── Orders & Positions ─────────────────────────────────────

    fun getHoldPositions(): l<List<ContractHoldPositionEntity>> {
        return ApiResponseUnwrapper.netResultCreator(getApiService().getHoldPosition())
    }

    fun getPlanOrders(): l<List<ContractUserPlanOrderEntity>> {
        val params = RequestMap().apply {
            // Only the first page of 200 is requested and later pages are never fetched, so orders
            // beyond the first 200 are not returned.
            put("page_num", 1)
            put("page_size", 200)
            // The NOT_TRIGGERED status number is sent in string form, so only plan orders in that
            // state are asked for.
            put("states", ContractPlanOrderState.NOT_TRIGGERED.status.toString() + "")
        }
        return ApiResponseUnwrapper.netResultCreator(getApiService().getUserPlanOrders(params))
    }

    fun getCurrentEntrusts(): l<List<ContractCurrentEntrustEntity>> {
        val params = RequestMap().apply {
            put("page_num", 1)
            // Same single 200-item page as getPlanOrders, but with no state filter.
            put("page_size", 200)
        }
        return ApiResponseUnwrapper.netResultCreator(getApiService().getAllOpenOrders(params))
    }

    fun getStopOrders2(): l<List<ContractStopOrderEntity>> {
        val params = RequestMap().apply {
            // is_finished 0 limits the query to stop orders that are not finished.
            put("is_finished", 0)
            put("page_num", 1)
            put("page_size", 200)
        }
        return ApiResponseUnwrapper.netResultCreator(getApiService().getStopOrders(params))
    }

    fun getHistoryEntrusts(symbolId: String): l<List<ContractCurrentEntrustEntity>> {
        // The window ends 5000 past KLinePeriodSettings.b() and starts 30*24*60*60*1000 =
        // 2,592,000,000 earlier, which is thirty days counted in milliseconds.
        val now = KLinePeriodSettings.b() + 5000
        val oneMonthAgo = now - 30L * 24 * 60 * 60 * 1000

        val params = RequestMap().apply {
            put("page_num", 1)
            // One page of up to 400 orders, limited to DONE limit orders for this symbol inside
            // the window.
            put("page_size", 400)
            put("states", ContractNormalOrderState.DONE.status.toString() + "")
            put("category", ContractCategory.LIMIT.type.toString() + "")
            put("symbol", symbolId)
            put("start_time", oneMonthAgo)
            put("end_time", now)
        }
        return ApiResponseUnwrapper.netResultCreator(getApiService().getHistoryOrders(params))
    }

    fun getForceCloseOrders(symbolId: String): l<List<ContractOrderDto>> {
        // Uses the same thirty-day window as getHistoryEntrusts.
        val now = KLinePeriodSettings.b() + 5000
        val oneMonthAgo = now - 30L * 24 * 60 * 60 * 1000

        val params = RequestMap().apply {
            put("page_num", 1)
            put("page_size", 400)
            put("symbol", symbolId)
            // Only FORCE_CLOSE orders are requested, with no state filter, through the API's b
            // call.
            put("category", ContractCategory.FORCE_CLOSE.type.toString() + "")
            put("start_time", oneMonthAgo)
            put("end_time", now)
        }
        return ApiResponseUnwrapper.netResultCreator(getApiService().b(params))
    }

    // ── Price Helpers ──────────────────────────────────────────

    /**
     * Select reference price from ticker based on the current price type.
     * 1=FairPrice, 2=IndexPrice, default=LastPrice
     */
    fun getReferencePrice(ticker: ContractTickerEntity): String {
        // Any value other than 1 or 2 falls through to the last price. The !! on each branch
        // throws NullPointerException when the chosen price is null.
        val priceType = AppSessionState.d().c()
        return when (priceType) {
            2 -> ticker.getIndexPrice()!!
            1 -> ticker.getFairPrice()!!
            else -> ticker.getLastPrice()!!
        }
    }

    /**
     * Format currency valuation string.
     */
    fun formatValuation(lastPrice: String, symbolEntity: ContractMarketSymbolEntity): String {
        // The amount string is inserted into the format returned by getApproxSuffixFormat, so that
        // format needs a slot for one string argument.
        return String.format(
            ValuationHelper.getInstance().getApproxSuffixFormat(),
            formatValuationAmount(lastPrice, symbolEntity)
        )
    }

    /**
     * The price in the chosen currency, formatted, without the currency's suffix.
     */
    fun formatValuationAmount(lastPrice: String, symbolEntity: ContractMarketSymbolEntity): String {
        // Reverse contracts get their rate from calcCrossRate on the quote coin; all other
        // contracts use getNameExchangeRate on the same coin.
        val rate = if (symbolEntity.isReverseContract)
            ValuationHelper.getInstance().calcCrossRate(symbolEntity.quoteCoin)
        else
            ValuationHelper.getInstance().getNameExchangeRate(symbolEntity.quoteCoin)

        // The price and rate go to e.D, that result goes to e.S together with 2, and
        // LocalizedNumberFormatter.m renders the outcome.
        val valuation = e.D(lastPrice, rate)
        val scaledValuation = e.S(valuation, 2)
        return LocalizedNumberFormatter.m(scaledValuation, true)
    }

    /**
     * Get symbol info from cache, or empty if not cached.
     */
    private fun getCachedSymbol(symbolId: String): l<ContractMarketSymbolEntity> {
        val cachedEntity = ContractSharedData.p0(symbolId)
        // RxJava 2 does not accept null in just, so a missing entry becomes an empty stream, and
        // that empty stream is what triggers the network fallback in getSymbolInfo2 and
        // getSymbolSource.
        if (cachedEntity != null) {
            return l.just(cachedEntity)
        }
        return l.empty()
    }

    /**
     * Get ticker entity from cache, or empty if not cached.
     */
    private fun getCachedTicker(symbolId: String): l<ContractTickerEntity> {
        val tickerEntity = ContractSharedData.n1(symbolId)
        // Same null-to-empty rule as getCachedSymbol; the empty case sends getTickerWithFallback
        // to the network.
        if (tickerEntity != null) {
            return l.just(tickerEntity)
        }
        return l.empty()
    }

    /**
     * Get ticker from network.
     */
    private fun getTickerFromNet(symbolId: String): l<ContractTickerEntity> {
        return ApiResponseUnwrapper.netResultCreator(getApiService().e(symbolId))
    }

    /**
     * Get symbol from network and cache it.
     */
    private fun getNetWorkSymbol(symbolId: String): l<ContractMarketSymbolEntity> {
        // The request passes "android" along with the symbol and returns a list, of which only the
        // first element is used.
        return ApiResponseUnwrapper.netResultCreator(getApiService().getSymbolInfo("android", symbolId))
            .flatMap { list ->
                val entity = list.first()
                // The entity is passed to ContractSharedData.v keyed by its own symbol field
                // rather than by the requested symbolId.
                ContractSharedData.v(entity.symbol, entity)
                l.just(entity)
            }
    }
}
