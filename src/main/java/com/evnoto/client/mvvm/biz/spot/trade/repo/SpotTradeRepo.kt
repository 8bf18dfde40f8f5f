/*
 * Wraps spot-trade network calls as RxJava Observables backed by two Retrofit services from the
 * app component. Most methods hand their arguments straight to the asset service and return its
 * wrapped response. The history-order call instead unwraps a paged response and reshapes it into
 * one list of OrderChildListItem rows, setting each order's label flag from locally held
 * market-symbol data.
 */
package com.evnoto.client.mvvm.biz.spot.trade.repo

import com.evnoto.client.mvp.model.BaseList
import com.evnoto.client.mvp.model.api.service.OrderService
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity
import com.evnoto.client.mvp.model.entity.account.OrderChildListItem
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import com.microsoft.clarity.lk.MvvmApiResponse
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ok.EmptyResponseData
import io.reactivex.Observable as l
import okhttp3.RequestBody

class SpotTradeRepo {
    /**
     * Looked up from the app component on every read rather than stored in a field; assetService
     * below works the same way.
     */
    val orderService: OrderService
        get() {
            return MyApplication.getAppComponent2().obtainRetrofitService(OrderService::class.java)
        }
    val assetService: com.microsoft.clarity.uj.SpotTradeAssetService
        get() {
            return MyApplication.getAppComponent2().obtainRetrofitService(com.microsoft.clarity.uj.SpotTradeAssetService::class.java)
        }

    fun getCtcAssets(sys: String): l<MvvmApiResponse<List<CTCAssetEntity>>> {
        return assetService.a(sys)
    }

    /**
     * Flattens the page's resultList into single orders and wraps each in an OrderChildListItem.
     * toList then gathers them into one list, emitted once when the upstream completes. An empty
     * resultList yields one empty list, and an upstream error reaches the subscriber with no list
     * at all.
     */
    fun getHistoryOrderList(params: Map<String, Any>): l<MutableList<OrderChildListItem>> {
        return ApiResponseUnwrapper.a(orderService.getSpotHistoryOrders(params))
            .flatMapIterable { it: BaseList<OpenOrderEntity> -> it.resultList }
            .map { orderEntity: OpenOrderEntity ->
                val orderChildListItem = OrderChildListItem()
                orderChildListItem.openOrderEntity = orderEntity
                orderChildListItem.viewType = 1
                // The lookup can return null, and then isShowStLabel keeps whatever value the
                // entity already had. Otherwise only stLabelSwitch == 1 turns the label on; a
                // value of 0 sets it to false.
                val marketSymbol = SpotMarketDataCenter.N().U(orderEntity.symbol)
                if (marketSymbol != null) {
                    orderEntity.isShowStLabel = marketSymbol.stLabelSwitch == 1
                }
                orderChildListItem
            }
            .toList()
            .toObservable()
    }

    fun getMarketSymbol2(symbol: String): l<MvvmApiResponse<MarketSymbolEntity>> {
        return assetService.getMarketSymbol(symbol)
    }

    fun getSpotBalances2(currency: String): l<MvvmApiResponse<List<BalanceEntity>>> {
        return assetService.getSpotBalances(currency)
    }

    fun getConversionRates(
        from: String,
        to: String
    ): l<MvvmApiResponse<Map<String, Int>>> {
        return assetService.b(from, to)
    }

    fun submitTransfer3(body: RequestBody): l<MvvmApiResponse<EmptyResponseData>> {
        return assetService.submitTransfer(body)
    }

}
