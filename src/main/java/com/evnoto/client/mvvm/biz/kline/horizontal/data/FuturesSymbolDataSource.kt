/*
 * Supplies the horizontal kline header with a futures symbol's display data: name, formatted
 * price, fiat valuation, rise/fall rate and scales. getSymbolModel loads a snapshot and records
 * the symbol id that the other calls rely on. subTicker turns socket messages into rate updates:
 * they pass through a shared emitter, are parsed, cached, filtered to that id and throttled.
 * updatePriceFormKLine reformats a kline close price using the cached symbol's scale.
 * getSymbolModel should run first, since currentSymbolId starts empty, and unsubscribe removes the
 * listener for the current id.
 */
package com.evnoto.client.mvvm.biz.kline.horizontal.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.mvp.model.entity.BaseWsJson
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvvm.biz.kline.data.futures.FuturesDataSource
import com.evnoto.client.mvvm.biz.kline.horizontal.data.model.SymbolModel
import com.microsoft.clarity.bn.NumberUtils
import com.microsoft.clarity.gi.SymbolDataSource
import com.microsoft.clarity.format.AmountFormatter
import com.microsoft.clarity.jl.d as SocketMessageListener
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.contract.FileUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.microsoft.clarity.ya.ContractSocketSubscriptions

import java.util.concurrent.TimeUnit

class FuturesSymbolDataSource : SymbolDataSource {

    private val futuresDataSource by lazy { FuturesDataSource() }
    /**
     * Forwards each message to whichever emitter is stored at that moment, so messages are dropped
     * while it is null. Being lazy, the same instance is passed to both subscribe and unsubscribe.
     */
    private val wsMsgListener by lazy { SocketMessageListener { emitter?.onNext(it) } }
    /**
     * Set only by getSymbolModel; the ticker filter, the cache lookup and unsubscribe all use this
     * id rather than their own argument.
     */
    private var currentSymbolId = ""
    /**
     * Holds one emitter only, so a second subTicker subscription replaces the first stream's
     * emitter.
     */
    private var emitter: ObservableEmitter<String>? = null

    /**
     * 获取symbolId相关数据：名称、价格、估值、涨跌幅及精度
     */
    override fun getSymbolModel(symbolId: String): Observable<SymbolModel> {
        currentSymbolId = symbolId
        return futuresDataSource.getSymbolSource(symbolId)
            .flatMap {
                val symbolEntity = it.symbolEntity
                val tickerEntity = it.tickerEntity
                // One reference price feeds both the displayed price and the valuation, so the two
                // agree.
                val referencePrice = futuresDataSource.getReferencePrice(tickerEntity)
                val title = FileUtils.getContractNameWithType(symbolId)
                val currentPrice = LocalizedNumberFormatter.getFormattedDecimalV2(referencePrice)
                val valuation = futuresDataSource.formatValuation(referencePrice, symbolEntity)
                val index = AmountFormatter.formatRate(tickerEntity.riseFallRate)
                val rise = AmountFormatter.isRising(tickerEntity.riseFallRate)
                val priceScale = symbolEntity.priceScale
                val quantityScale = symbolEntity.quantityScale
                Observable.just(
                    SymbolModel(
                        name = title,
                        price = currentPrice,
                        fiat = valuation,
                        upDownRate = index,
                        isUpRate = rise,
                        priceScale = priceScale,
                        quantityScale = quantityScale
                    )
                )
            }
    }

    /**
     * 监听ws数据，返回涨跌幅
     */
    override fun subTicker(symbolId: String): Observable<SymbolModel> {
        // Each subscription stores its emitter and registers the listener again for symbolId.
        return Observable.create<String> {
            emitter = it
            ContractSocketSubscriptions.w(symbolId, wsMsgListener)
        }
            .flatMap {
                val entity =
                    Gson().fromJson<BaseWsJson<ContractTickerEntity>>(
                        it,
                        object : TypeToken<BaseWsJson<ContractTickerEntity>>() {}.type
                    )
                // A message without data fails the stream with a NullPointerException instead of
                // emitting.
                val ticker = io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                    entity.data,
                    "futures subTicker ticker is null"
                )
                // Caching happens before the symbol filter, so tickers for other symbols are
                // cached too.
                ContractCache.cacheTicker(ticker, true)
                Observable.just(ticker)
            }
            .filter {
                // Compares against the id from the latest getSymbolModel, not subTicker's
                // argument; if the two differ, nothing passes.
                it.symbol == currentSymbolId
            }
            .flatMap {
                // Only the rate fields are set; all other fields keep the SymbolModel defaults.
                Observable.just(
                    SymbolModel(
                        upDownRate = AmountFormatter.formatRate(it.riseFallRate),
                        isUpRate = AmountFormatter.isRising(it.riseFallRate)
                    )
                )
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .throttleLast(200, TimeUnit.MILLISECONDS)
    }

    /**
     * 根据K线图最新价格变化，更新currentPrice和valuation
     */
    override fun updatePriceFormKLine(closePrice: String): Observable<SymbolModel> {
        return Observable.just(closePrice)
            .flatMap {
                // If no symbol is cached for currentSymbolId, the stream ends with an error.
                val symbolEntity = io.reactivex.internal.functions.ObjectHelper.requireNonNull(
                    ContractCache.getMarketSymbol(currentSymbolId),
                    "futures updatePriceFormKLine symbol is null"
                )
                // The displayed price is scaled to priceScale, but the valuation below is computed
                // from the unscaled closePrice.
                val price = NumberUtils.setScale(closePrice, symbolEntity.priceScale)
                val currentPrice = LocalizedNumberFormatter.getFormattedDecimal(price, true)
                val valuation = futuresDataSource.formatValuation(closePrice, symbolEntity)
                Observable.just(SymbolModel(price = currentPrice, fiat = valuation))
            }
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * 反订阅
     */
    override fun unsubscribe() {
        // Cleared before removal so messages still arriving no longer reach the old stream.
        emitter = null
        ContractSocketSubscriptions.W(currentSymbolId, wsMsgListener)
    }

}
