/*
 * Parses a contract rate message and copies its rates into cached contract tickers, then sends the
 * symbols it touched to the producer. Parsing runs in an async child, and any exception there
 * yields null, so nothing is updated. Ticker changes run on the main dispatcher.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.websocket.entity.WsResponse
import com.evnoto.client.mvvm.biz.market.datacenter.entity.ContractRateTickerBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.handleContractRateMessage(
    text: String?,
    callbackFlow: ProducerScope<List<String>>
) {
    val itemList = async {
        try {
            // Null text, or a response whose data is null, also leaves itemList null and skips the
            // update.
            text?.let {
                val wsResponseType = object : TypeToken<WsResponse<List<ContractRateTickerBean>>>() {}.type
                return@let Gson().fromJson<WsResponse<List<ContractRateTickerBean>>>(text, wsResponseType).data
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            return@async null
        }
    }.await()
    if (itemList != null) {
        //更新数据
        withContext(Dispatchers.Main) {
            val changeSymbols = mutableSetOf<String>()
            itemList.forEach { item ->
                val symbol = item.symbol
                val contractTickerBean = MergedMarketDataSource.getContractTickers()[symbol]
                if (contractTickerBean != null) {
                    val fallRates = contractTickerBean.riseFallRates
                    if (fallRates != null) {
                        fallRates.hour1Rate = item.hour1Rate
                        fallRates.hour24Rate = item.hour24Rate
                        fallRates.day7 = item.day7Rate
                        fallRates.day30 = item.day30Rate
                        fallRates.day90 = item.day90Rate
                    }
                }
                // The symbol is recorded even when no cached ticker or rates object exists, and
                // the set drops repeated symbols.
                changeSymbols.add(symbol)
            }
            // trySend does not suspend and its result is ignored, so a full or closed channel
            // loses this batch.
            callbackFlow.trySend(changeSymbols.toList())
        }
    }
}
