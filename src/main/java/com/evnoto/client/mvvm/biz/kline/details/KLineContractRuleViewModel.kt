/*
 * Holds the futures trading rules for one symbol. It fetches the symbol info through the chart
 * data source and maps the first returned item into a FuturesTradingRulesModel. The coin name and
 * future type are filled in, and the result is published to tradingRulesState on the main thread.
 * Status codes go through q when subscribing, after success and on API errors.
 */
package com.evnoto.client.mvvm.biz.kline.details

import com.evnoto.client.mvvm.biz.kline.data.futures.FutureTransactionChartDataSource
import com.evnoto.client.mvvm.biz.kline.model.FuturesTradingRulesModel
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.bl.BaseStateViewModel
import com.microsoft.clarity.ma.CollectionEmptyChecks
import com.microsoft.clarity.na.ContractDisplayHelper
import com.microsoft.clarity.na.ContractSharedData
import kotlinx.coroutines.flow.MutableStateFlow

class KLineContractRuleViewModel : BaseStateViewModel() {

  val chartDataSource: FutureTransactionChartDataSource = FutureTransactionChartDataSource()

  /**
   * Null until the first successful fetch; the fragment collects this flow.
   */
  val tradingRulesState = MutableStateFlow<FuturesTradingRulesModel?>(null)

  fun getFutureTradingRules(symbol: String) {
    chartDataSource.getSymbolInfoV2(symbol)
        .map {
          val marketSymbol = ContractSharedData.p0(symbol)
          val coinName = ContractDisplayHelper.c(symbol)
          // placeholder when no symbol entity is found
          val futureType = if (marketSymbol != null) marketSymbol.futureTypeString else "--"
          // Only the first element is used; otherwise detail is null and the model is built from
          // null.
          val detail = if (CollectionEmptyChecks.a(it)) {
            null
          } else {
            it[0]
          }
          FuturesTradingRulesModel.toTradingRulesModel(detail).apply {
            currency = coinName!!
            this.futureType = futureType!!
          }
        }
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // Runs at subscription time, before any result arrives.
          q(0)
        }
        .subscribe(object : com.microsoft.clarity.nk.a<FuturesTradingRulesModel>() {
          override fun onNext(data: FuturesTradingRulesModel) {
            // The state is assigned before the status call, so the new model is already present
            // when the status changes.
            tradingRulesState.value = data
            q(-1)
          }

          override fun a(ex: ApiException) {
            // On an ApiException the previous rules model stays in tradingRulesState.
            q(3)
          }
        })
  }

}
