/*
 * Backs a screen that adds or edits a futures price alert. loadSymbol fills the symbol's name,
 * type, quote coin and price scale. loadTicker and subscribeTicker fill the last price and the
 * rise/fall rate. submitPriceAlert builds a JSON body from a rule index and sends it as either a
 * create or an update. clearPreSymbol empties the shown fields, so a later loadTicker can fill the
 * price again.
 */
package com.evnoto.client.mvvm.biz.kline.futures.alert

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.kline.data.futures.FuturesDataSource
import com.evnoto.client.mvvm.biz.kline.data.futures.WsTickerObservable
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.xk.b
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AddEditPriceAlertViewModel : BaseMvvmViewModel() {

    val tickerObservable by lazy {
        WsTickerObservable()
    }

    val futuresDataSource by lazy {
        FuturesDataSource()
    }

    val displayName = MutableLiveData<String>()
    val futureType = MutableLiveData<String>()
    val lastPrice = MutableLiveData<String>()
    val riseFallRate = MutableLiveData<String>()
    val riseFallColor = com.microsoft.clarity.zk.b<Boolean>()
    val symbolLoaded = com.microsoft.clarity.zk.b<Boolean>()
    val alertSubmitted = com.microsoft.clarity.zk.b<Boolean>()

    var symbolId = ""
    var quoteCoinName = ""
    /**
     * Stays 30 until loadSymbol replaces it with the symbol's own scale.
     */
    var priceScale = 30

    fun loadSymbol(symbolId: String) {
        this.symbolId = symbolId
        b.b(futuresDataSource.getSymbolInfo2(symbolId), this).subscribe(object :
            com.microsoft.clarity.nk.a<ContractMarketSymbolEntity>() {
            override fun onNext(t: ContractMarketSymbolEntity) {
                quoteCoinName = t.quoteCoinName
                priceScale = t.priceScale
                displayName.setValue(t.displayName)
                futureType.setValue(t.futureTypeString)
                // Set last, after quoteCoinName and priceScale are stored, so observers of
                // symbolLoaded can already read both.
                symbolLoaded.setValue(true)
            }

            override fun a(ex: ApiException) {
                f.o("AddEditPriceAlertViewModel").c(
                    ex, "getSymbol ApiException"
                )
            }
        })
    }

    fun loadTicker(symbolId: String) {
        b.b(futuresDataSource.getTickerWithFallback(symbolId), this).subscribe(object :
            com.microsoft.clarity.nk.a<ContractTickerEntity>() {
            override fun onNext(t: ContractTickerEntity) {
                // The snapshot only fills an empty or "--" price, so a price already pushed by
                // subscribeTicker is not replaced by it.
                if (isLastPriceEmpty()) {
                    lastPrice.setValue(t.lastPrice)
                    riseFallRate.setValue(t.riseFallRate)
                    riseFallColor.setValue(com.microsoft.clarity.ik.b.k(t.riseFallRate))
                }
            }

            override fun a(ex: ApiException) {
                f.o("AddEditPriceAlertViewModel").c(
                    ex, "getTicker ApiException"
                )
            }
        })
    }

    /**
     * rule is an index from 0 to 5. The pairs (0,1), (2,3) and (4,5) give ruleType "0", "1" and
     * "2", and the even member of each pair gives side "0", the odd one side "1". For example,
     * rule 3 sends ruleType "1" and side "1". Any other index sends "" for both.
     */
    fun submitPriceAlert(isEdit: Boolean, rule: Int, value: String, prefTime: Int, id: String?) {
        // For rules 2 to 5 the value is first passed through com.microsoft.clarity.bn.e.g with
        // "100"; for rules 0 and 1 it is sent as typed.
        val _value = if (isPercentRuleType(rule)) com.microsoft.clarity.bn.e.g(value, "100") else value
        val json = JSONObject()
        json.put("symbol", symbolId)
        json.put("ruleType", getRuleType(rule))
        json.put("value", _value)
        json.put("side", getSideCode(rule))
        json.put("pushFrequency", prefTime)
        // id is only put into the body when one is given.
        if (id != null) {
            json.put("id", id)
        }
        val body = json.toString().toRequestBody(Api.JSON)
        b.b(
            com.microsoft.clarity.lk.ApiResponseUnwrapper.a(if (isEdit) apiService.g(body) else apiService
                .createPriceAlert(body)),
            this
        ).subscribe(object : com.microsoft.clarity.nk.a<com.microsoft.clarity.ok.EmptyResponseData>() {
            override fun onNext(t: com.microsoft.clarity.ok.EmptyResponseData) {
                alertSubmitted.setValue(true)
            }

            override fun a(ex: ApiException) {
                // Observers get false on failure, and the error code and message are also handed
                // to e.
                alertSubmitted.setValue(false)
                e(ex.errorCode, ex.errorMsg)
            }
        })
    }

    fun subscribeTicker(symbolId: String) {
        f.o("AddEditPriceAlertViewModel").j(
            "subscribeTicker symbolId:$symbolId"
        )
        b.b(
            tickerObservable.subscribe(symbolId)
                .throttleLast(200, TimeUnit.MILLISECONDS),
            this
        ).subscribe({
            lastPrice.setValue(it.lastPrice)
            riseFallRate.setValue(it.riseFallRate)
            riseFallColor.setValue(com.microsoft.clarity.ik.b.k(it.riseFallRate))
        }, {
            f.o("AddEditPriceAlertViewModel").c(
                it, "subTicker exception"
            )
        })
    }

    fun unsubscribeTicker(symbolId: String) {
        f.o("AddEditPriceAlertViewModel").j(
            "unsubscribeTicker symbolId:$symbolId"
        )
        tickerObservable.unsubscribe()
    }

    fun clearPreSymbol() {
        f.o("AddEditPriceAlertViewModel").j("clearPreSymbol")
        b()
        displayName.setValue("")
        futureType.setValue("")
        lastPrice.setValue("")
        riseFallRate.setValue("")
    }

    val apiService: com.microsoft.clarity.oh.FuturesApiService
        get() {
            return MyApplication.getAppComponent2().obtainRetrofitService(
                com.microsoft.clarity.oh.FuturesApiService::class.java
            )
        }

    /**
     * Treats null, "" and "--" as no price; clearPreSymbol sets "", which makes this true again.
     */
    fun isLastPriceEmpty() = lastPrice.value.isNullOrEmpty() || lastPrice.value == "--"

    fun isBasicRuleType(type: Int) = (type == 0 || type == 1)

    fun isPercentRuleType(type: Int) = (type == 4 || type == 5 || type == 2 || type == 3)

    fun getRuleType(type: Int) = when (type) {
        0, 1 -> "0"
        2, 3 -> "1"
        4, 5 -> "2"
        else -> ""
    }

    fun getSideCode(type: Int) = when (type) {
        0 -> "0"
        1 -> "1"
        2 -> "0"
        3 -> "1"
        4 -> "0"
        5 -> "1"
        else -> ""
    }

    companion object
}
