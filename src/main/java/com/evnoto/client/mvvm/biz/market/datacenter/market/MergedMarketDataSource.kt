package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.reflect.TypeToken
import com.evnoto.client.mvp.model.entity.BaseWsJson
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractTickerBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotConceptPlatesBean
import com.evnoto.client.mvvm.biz.market.datacenter.entity.SpotMiniTickerBean
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.nk.a
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description 行情数据
 */
object MergedMarketDataSource {
    /**
     * 现货行情Model
     */
    @Transient
    var spotMiniTickers: MutableMap<String, SpotMiniTickerBean> = HashMap()

    /**
     * 合约行情Model
     */
    @Transient
    var contractTickers: MutableMap<String, ContractTickerBean> = HashMap()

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
     * Updates only symbols already present in contractTickers; a ticker whose symbol has no cached
     * bean is dropped, never added. A field that fails to parse as a number becomes null,
     * overwriting any earlier value.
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
                // timestamp is copied as is, without numeric parsing.
                item.timestamp = it.timestamp
            }
        }
    }

    /**
     * Same field mapping as cacheContractAllTicker for one ticker; keep the two in step when a
     * field is added. An unknown symbol leaves the cache unchanged.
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
     * Gson needs a TypeToken subclass to keep the generic element type at runtime; a plain
     * List::class would deserialize into untyped maps.
     */
    class SpotMiniTickerListTypeToken : TypeToken<List<SpotMiniTickerBean>?>()
    class ContractTickerWsListTypeToken : TypeToken<BaseWsJson<List<ContractTickerEntity>>?>() {}

    /**
     * Orders plates by sort ascending; compareValues puts a null sort before any non-null value.
     * The type parameter T is not used.
     */
    class SpotConceptPlatesSortComparator<T> : Comparator<SpotConceptPlatesBean> {
        override fun compare(a: SpotConceptPlatesBean, b: SpotConceptPlatesBean): Int {
            return compareValues(a.sort, b.sort)
        }
    }

    /**
     * Same ordering as SpotConceptPlatesSortComparator.
     */
    class SpotConceptPlatesSortOrderComparator<T> : Comparator<SpotConceptPlatesBean> {
        override fun compare(a: SpotConceptPlatesBean, b: SpotConceptPlatesBean): Int {
            return compareValues(a.sort, b.sort)
        }
    }

    /**
     * Wraps the upstream flow so that collectors never receive an empty symbol list.
     */
    internal class ContractTickerFilteredFlow(private val flow: Flow<List<String>>) :
        Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            // Each collect call creates a fresh filtering collector, so the wrapper holds no state
            // between collections.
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
   * Reports the outcome as "failed" or "success" through the optional callback and clears the
   * loading state either way.
   */
  class MarketDataCallbackSubscriber(
        private val callback: com.microsoft.clarity.cj.a?
    ) : a<String>() {

      /**
       * setLoading(false) runs even when callback is null, so loading is never left on after an
       * error.
       */
      override fun a(ex: ApiException) {
          callback?.a("failed")
          setLoading(false)
      }

      /**
       * The payload itself is ignored; only the fact that a value arrived is reported.
       */
      override fun onNext(t: String) {
          callback?.a("success")
          setLoading(false)
      }

  }
}
