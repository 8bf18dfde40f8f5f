/*
 * Supplies the header data for one spot trading pair. A REST lookup caches the pair's market and
 * its price and quantity scales, and builds a full SymbolModel. After that, socket ticker messages
 * and K-line close prices each produce partial SymbolModel updates. getSymbolModel should run
 * first, because buildSymbolModel and updatePriceFormKLine read the cached scale and market; until
 * it has run, priceScale is null and prices pass through unscaled.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsMiniTicker
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvp.model.api.service.MarketService
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.kline.horizontal.data.model.SymbolModel
import com.microsoft.clarity.bn.NumberUtils
import com.microsoft.clarity.gi.SymbolDataSource
import com.microsoft.clarity.format.AmountFormatter
import com.microsoft.clarity.jl.d as SocketMessageListener
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.utils.MarketManager
import com.microsoft.clarity.util.StringUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.microsoft.clarity.ya.SpotSocketSubscriptions
import com.microsoft.clarity.fj.TickerValidator
import java.util.concurrent.TimeUnit

/**
 * 现货交易对数据源
 */
class SpotSymbolDataSource : SymbolDataSource {

    var symbolId: String = ""
    var priceScale : Int ?= null
    var quantityScale : Int ?= null
    var market: String = ""
    var tickerEmitter: ObservableEmitter<String>? = null
    /**
     * Built once and reused, so the same listener instance goes to both subscribeTicker and
     * unsubTicker; each message is forwarded to whatever emitter is current and is dropped when
     * the emitter is null.
     */
    private val tickerListener by lazy {
        SocketMessageListener {
            tickerEmitter?.onNext(it)
        }
    }


    override fun getSymbolModel(symbolId: String): Observable<SymbolModel> {
        // Stored so that the filter in subTicker and the call in unsubTicker use the symbol
        // requested most recently.
        this@SpotSymbolDataSource.symbolId = symbolId
        return ApiResponseUnwrapper.handleResult(getMarketService().getMarketSymbolV2(symbolId))
                .flatMap({
                    // Cached before buildSymbolModel runs, because that method reads priceScale
                    // and quantityScale from these fields rather than from its arguments.
                    market = it.market
                    priceScale = it.priceScale
                    quantityScale = it.quantityScale
                    Observable.just(buildSymbolModel(it.symbol, it.c, it.rate, it.market))
                })
    }

    /**
     * Turns raw socket JSON into models that carry only the rate fields; throttleLast keeps just
     * the last model in each 200 ms window, so a burst of ticks yields a single update.
     */
    override fun subTicker(symbolId: String): Observable<SymbolModel> {
        return Observable.create<String> {
            subscribeTicker(symbolId, it)
        }.flatMap({
            val miniTickerResp: WsResponse<WsMiniTicker> =
                    Gson().fromJson(it, object : TypeToken<WsResponse<WsMiniTicker>>() {}.type)
            // A message with no data fails the whole stream with a NullPointerException instead of
            // being skipped.
            val tickerData = io.reactivex.internal.functions.ObjectHelper.requireNonNull(miniTickerResp.data, "spot subTicker miniTicker is null")
            Observable.just(tickerData)
        }).filter {
            // compare against the currently requested symbol, not the one this stream was created for
            it.symbol == this@SpotSymbolDataSource.symbolId
        }.flatMap({
            // Runs before the model is built, so a ticker it rejects never reaches subscribers.
            TickerValidator.validate(it)
            // Only upDownRate and isUpRate are set here; the name, price and fiat fields are left
            // out of this model.
            Observable.just(
                    SymbolModel(
                            upDownRate = AmountFormatter.formatRate(it.rate),
                            isUpRate = AmountFormatter.isRise(it.rate)
                    )
            )
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .throttleLast(200, TimeUnit.MILLISECONDS)
    }

    override fun updatePriceFormKLine(closePrice: String): Observable<SymbolModel> {
        return Observable.just(closePrice).flatMap {
            var close = closePrice
            // With a cached scale such as 2, the close string is rescaled by setScaleTrailingZero
            // before formatting; with no scale cached, the raw string is used as is.
            priceScale?.let {
                close = NumberUtils.setScaleTrailingZero(close, it)
            }
            // closeDesc is the fiat text for the cached market, and closeDecimal is the localized
            // price.
            var closeDesc = StringUtils.getPriceDesc(close, market)
            var closeDecimal = LocalizedNumberFormatter.getFormattedDecimal(close, true);
            Observable.just(
                    SymbolModel(fiat = closeDesc, price = closeDecimal)
            )
        }.observeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    override fun unsubTicker() {
        // Clearing the emitter first means the shared listener stops forwarding messages even
        // before the unsubscribe call.
        tickerEmitter = null
        SpotSocketSubscriptions.y(symbolId, tickerListener)
    }

    private fun buildSymbolModel(
            symbolId: String,
            price: String,
            rate: String,
            market: String
    ): SymbolModel {
        // Uses the same scaling rule as updatePriceFormKLine, so the initial price and the K-line
        // prices show the same number of decimals.
        var close = price
        priceScale?.let {
            close = NumberUtils.setScaleTrailingZero(price, it)
        }
        return SymbolModel(
                name = MarketManager.getInstance().getSymbolName(symbolId),
                price = LocalizedNumberFormatter.getFormattedDecimal(close, true),
                fiat = StringUtils.getPriceDesc(close, market),
                upDownRate = AmountFormatter.formatRate(rate),
                isUpRate = AmountFormatter.isRise(rate),
                priceScale = priceScale,
                quantityScale = quantityScale
        )
    }

    private fun subscribeTicker(symbolId: String, emitter: ObservableEmitter<String>) {
        // Only one emitter is held, so a later subscription replaces this one and the earlier
        // stream stops receiving messages.
        this.tickerEmitter = emitter
        SpotSocketSubscriptions.g(symbolId, tickerListener)
    }

    /**
     * Looked up again from the application component on every call instead of being cached.
     */
    fun getMarketService(): MarketService {
        return (MyApplication.getAppComponent2().obtainRetrofitService(MarketService::class.java) as MarketService)
    }

}
