/*
 * Keeps a local futures order book for one contract symbol and turns it into OrderBookModel
 * snapshots. A REST snapshot from FuturesDataSource or a websocket depth message replaces both
 * sides of the book through updateDepth. Readers then convert each side to DepthEntity lists,
 * compute running totals and progress values, and pair bids with asks row by row. All reads and
 * writes of bids and asks lock this instance. unsubscribe removes the listener from currentSymbol,
 * so it only matches the symbol last passed to subscribeOrderBook.
 */
package com.evnoto.client.mvvm.biz.kline.data.futures

import android.util.Pair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.mvp.model.entity.BaseWsJson
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStepDepthEntity
import com.evnoto.client.mvp.model.entity.transaction.DepthEntity
import com.evnoto.client.mvvm.biz.kline.model.OrderBookModel
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.contract.QuantityConverter
import com.microsoft.clarity.format.AmountFormatter
import com.microsoft.clarity.nl.ContractDepthStepChannel
import com.microsoft.clarity.number.NumberUtils
import io.reactivex.Observable as l
import io.reactivex.ObservableEmitter as n
import io.reactivex.schedulers.Schedulers as a
import com.microsoft.clarity.jl.d as SocketMessageListener
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class FuturesOrderBookDataSource {
    private val futuresDataSource by lazy { FuturesDataSource() }
    private val wsListener by lazy {
        SocketMessageListener { message: String? ->
            val typeToken = object : TypeToken<BaseWsJson<ContractStepDepthEntity>>() {}.type
            val baseWsEntity: BaseWsJson<ContractStepDepthEntity> = Gson().fromJson(message, typeToken)
            // Messages for any symbol other than the one last passed to subscribeOrderBook are
            // dropped, so a late message after a symbol switch cannot overwrite the book.
            if (baseWsEntity.symbol != currentSymbol) return@SocketMessageListener
            if (baseWsEntity.data != null) {
                val symbolEntity = ContractCache.getSymbolEntity(currentSymbol) ?: return@SocketMessageListener
                synchronized(self) {
                    updateDepth(
                        baseWsEntity.data.bids,
                        baseWsEntity.data.asks,
                        symbolEntity.priceScale,
                    )
                }
                // The empty string is only a signal, because subscribers rebuild the model from
                // the maps. After unsubscribe the emitter is null, so any further messages only
                // update the maps.
                emitter?.onNext("")
            }
        }
    }

    private var emitter: n<String>? = null
    private val self = this@FuturesOrderBookDataSource
    /**
     * Bids sort by price from high to low, because the comparator arguments are swapped, and asks
     * sort from low to high. Index 0 of each side is therefore the best price. Keys are price
     * strings compared with NumberUtils.compare.
     */
    private val bids = TreeMap<String, String> { lhs, rhs -> NumberUtils.compare(rhs, lhs) }
    private val asks = TreeMap<String, String> { lhs, rhs -> NumberUtils.compare(lhs, rhs) }
    private var currentSymbol = ""

    /**
     * Writes the running total into each entry's sum. For example, quantities "2", "x" and "3"
     * give sums 2, 2 and 5 and return 5, because text that does not parse counts as zero.
     */
    private fun computeTotalQty(list: List<DepthEntity>): Double {
        var total = 0.0
        list.forEach {
            total += it.qty.toDoubleOrNull() ?: 0.0
            it.sum = total
        }
        return total
    }

    /**
     * 拉取最新深度快照，全量覆盖本地深度缓存
     */
    fun requestLatestOrderBook(symbolId: String): l<OrderBookModel> {
        return futuresDataSource.getStepDepth(symbolId)
            .flatMap { response ->
                val symbolEntity = io.reactivex.internal.functions.ObjectHelper.requireNonNull(ContractCache.getSymbolEntity(symbolId), "requestLatestOrderBook symbolEntity is null")
                // Replacing the maps and building the model under one lock stops a websocket
                // message from changing the maps between the two steps.
                val model = synchronized(self) {
                    val bids = response.bids
                    val asks = response.asks
                    updateDepth(bids, asks, symbolEntity.priceScale)
                    // this.bids and this.asks are the fields, not the response lists shadowed just
                    // above.
                    buildOrderBookModel(this.bids.toDepthEntities(symbolEntity!!), this.asks.toDepthEntities(symbolEntity), symbolEntity)
                }
                return@flatMap l.just(model)
            }
    }

    fun subscribeOrderBook(symbolId: String): l<OrderBookModel> {
        currentSymbol = symbolId
        return l.create<String> {
            emitter = it
            ContractDepthStepChannel.a(symbolId, "", wsListener)
        }.throttleLast(200L, TimeUnit.MILLISECONDS)
            .flatMap {
                val symbolEntity = io.reactivex.internal.functions.ObjectHelper.requireNonNull(ContractCache.getSymbolEntity(symbolId), "subscribeOrderBook symbolEntity is null")
                val model = synchronized(self) {
                    buildOrderBookModel(bids.toDepthEntities(symbolEntity!!), asks.toDepthEntities(symbolEntity), symbolEntity)
                }
                return@flatMap l.just(model)
            }
            .subscribeOn(a.computation())
    }

    private fun Map<String, String>.toDepthEntities(symbolEntity: ContractMarketSymbolEntity): List<DepthEntity> {
        return entries.map { (price, quantity) ->
            DepthEntity().apply {
                this.price = price

                // Raw quantities are kept as received. Other quantities are converted using the
                // level's price and rounded to quantityScale2.
                this.qty = if (ContractCache.isRawQuantity(symbolEntity)) {
                    quantity
                } else {
                    NumberUtils.roundToScale(QuantityConverter.convert(symbolEntity, quantity, this.price), symbolEntity.quantityScale2)
                }

                this.showPrice = AmountFormatter.format(this.price, true)
                this.showQty = NumberUtils.toDisplayString(this.qty, 3)
            }
        }
    }

    private fun buildOrderBookModel(first: List<DepthEntity>, last: List<DepthEntity>, symbolEntity: ContractMarketSymbolEntity): OrderBookModel {
        val unionList = mutableListOf<Pair<DepthEntity?, DepthEntity?>>()
        val firstSum = computeTotalQty(first)
        val lastNum = computeTotalQty(last)
        // The row count is the length of the longer side. Missing entries on the shorter side
        // become null in the Pair.
        val size = first.size.coerceAtLeast(last.size)
        var longestDepthText = ""

        for (i in 0 until size) {
            val firstItem = first.getOrNull(i)?.also {
                it.progress = it.toProgress(firstSum)
                longestDepthText = pickLongerLabel(it, longestDepthText)
            }
            val lastItem = last.getOrNull(i)?.also {
                // The second side's progress is mirrored as 100 minus its toProgress value.
                it.progress = 100 - it.toProgress(lastNum)
                // Keeps the longest showPrice plus showQty text across both sides. On a tie the
                // earlier text is kept, because the comparison is strict.
                longestDepthText = pickLongerLabel(it, longestDepthText)
            }
            unionList.add(Pair(firstItem, lastItem))
        }
        return OrderBookModel(symbolEntity.priceScale, symbolEntity.quantityScale2, Pair(first, last), longestDepthText, unionList)
    }

    fun unsubscribe() {
        // Uses currentSymbol, which a later subscribeOrderBook call may already have replaced.
        ContractDepthStepChannel.b(currentSymbol, wsListener)
        emitter = null
    }

    @Synchronized
    private fun updateDepth(bids: List<List<String>>, asks: List<List<String>>, priceScale: Int) {
        // Each update replaces the whole book; levels are not merged. Entries with fewer than two
        // elements are skipped. If two prices become the same key after scaling, the later
        // quantity wins.
        this.bids.clear()
        this.asks.clear()
        bids.forEach { if (it.size > 1) this.bids[NumberUtils.toScaledString(it[0], priceScale)] = it[1] }
        asks.forEach { if (it.size > 1) this.asks[NumberUtils.toScaledString(it[0], priceScale)] = it[1] }
    }

    fun clearDepth() {
        synchronized(self) {
            asks.clear()
            bids.clear()
        }
    }

    private fun getCachedDepth(): l<String> {
        synchronized(self) {
            // The cache counts only when both sides have levels. An empty result makes
            // getOrderBook fall back to the network.
            return if (bids.isNotEmpty() && asks.isNotEmpty()) {
                l.just("")
            } else {
                l.empty<String>()
            }
        }
    }

    private fun pickLongerLabel(item: DepthEntity, current: String): String {
        val candidate = item.showPrice + item.showQty
        return if (candidate.length > current.length) candidate else current
    }

    private fun getNetworkOrderBook(symbolId: String): l<String> {
        return futuresDataSource.getStepDepth(symbolId)
            .flatMap { response ->
                val symbolEntity = io.reactivex.internal.functions.ObjectHelper.requireNonNull(ContractCache.getSymbolEntity(symbolId), "getNetworkOrderBook symbolEntity is null")
                synchronized(self) {
                    // The snapshot is written only if both maps are still empty. If a websocket
                    // update filled them while the request was running, that data is kept.
                    if (bids.isEmpty() && asks.isEmpty()) updateDepth(response.bids, response.asks, symbolEntity.priceScale)
                }
                return@flatMap l.just("")
            }
    }

    /**
     * 本地有深度缓存时直接使用，否则从网络拉取
     */
    fun getOrderBook(symbolId: String): l<OrderBookModel> {
        // Both branches emit one signal, and then the model is built from the maps as they are at
        // that moment.
        return getCachedDepth().switchIfEmpty(getNetworkOrderBook(symbolId))
            .flatMap {
                val symbolEntity = io.reactivex.internal.functions.ObjectHelper.requireNonNull(ContractCache.getSymbolEntity(symbolId), "getOrderBook symbolEntity is null")
                val model = synchronized(self) {
                    buildOrderBookModel(bids.toDepthEntities(symbolEntity!!), asks.toDepthEntities(symbolEntity), symbolEntity)
                }
                return@flatMap l.just(model)
            }.subscribeOn(a.computation())
    }
}
