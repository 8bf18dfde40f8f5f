/*
 * Fetches futures order records and a liquidation price detail through the futures API service,
 * returning each as an RxJava Observable. For the three mapped list queries, the response goes
 * through ApiResponseUnwrapper.a. An identity source object then flattens the list into single
 * DTOs, and a mapper wraps each DTO with the entry looked up by its symbol in ContractSharedData.
 * The wrapped items are then gathered back into one list. The class holds no state, and each call
 * gets the service again from the app component.
 */
package com.evnoto.client.mvvm.biz.future.repo

import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceDetailEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractOrderDto
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractPlanOrderDto
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTrackOrderDto
import com.microsoft.clarity.lk.ApiResponseUnwrapper
import com.microsoft.clarity.qh.c
import com.microsoft.clarity.qh.d
import io.reactivex.Observable as l

class FutureOrderRecordRepo {

    /**
     * 普通限价委托单
     */
    fun getHistoryLimitEntrusts(params: Map<String, Any>): l<List<LimitEntrustBO>> {
        // flatMapIterable emits each unwrapped DTO in order, map converts it, and toList gathers
        // the results back, so an empty response yields one empty list. toList gives a Single,
        // hence toObservable to match the return type.
        return ApiResponseUnwrapper
                .a<List<ContractOrderDto>>(getApiService().b(params))
                .flatMapIterable(ActiveLimitEntrustsSource)
                .map(ActiveLimitEntrustsMapper)
                .toList()
                .toObservable()
    }

    /**
     * 计划委托
     */
    fun getTriggerEntrusts(params: Map<String, Any>): l<List<d>> {
        // Same unwrap, flatten, map and regather chain as the limit query, but with the f endpoint
        // and the trigger mapper.
        return ApiResponseUnwrapper
                .a<List<ContractPlanOrderDto>>(getApiService().f(params))
                .flatMapIterable(TriggerEntrustsSource)
                .map(TriggerEntrustsMapper)
                .toList()
                .toObservable()
    }

    /**
     * 跟踪委托
     */
    fun getTrailingEntrusts(params: Map<String, Any>): l<List<c>> {
        // Same chain again, with the c endpoint and the trailing mapper.
        return ApiResponseUnwrapper
                .a<List<ContractTrackOrderDto>>(getApiService().c(params))
                .flatMapIterable(TrailingEntrustsSource)
                .map(TrailingEntrustsMapper)
                .toList()
                .toObservable()
    }

    fun getApiService(): com.microsoft.clarity.oh.FuturesApiService {
        // Resolved on every call, not cached, so each query uses whatever the app component
        // returns at that moment.
        return MyApplication.getAppComponent2().a(com.microsoft.clarity.oh.FuturesApiService::class.java)
    }



    fun loadLiquidatePrice(orderId: String): l<LiquidatePriceDetailEntity> {
        // A single object, so there is no per-item mapping; the unwrapped result is returned as
        // is.
        return ApiResponseUnwrapper.a<LiquidatePriceDetailEntity>(
                getApiService().getLiquidatePrice(orderId))
    }

    /**
     * 止盈止损委托单
     */
    fun loadStopOrders(params: Map<String, Any>): l<List<ContractStopOrderEntity>> {
        // The type argument is inferred from the return type; these items get no symbol lookup,
        // unlike the other list queries.
        return ApiResponseUnwrapper.a(
                getApiService().a(params)
        )
    }

    /**
     * Identity function that passes the list through unchanged so flatMapIterable can emit its
     * elements one by one.
     */
    private object ActiveLimitEntrustsSource : (List<ContractOrderDto>?) -> Iterable<ContractOrderDto>? {
        override fun invoke(futureOrderDTOS: List<ContractOrderDto>?): Iterable<ContractOrderDto>? {
            return futureOrderDTOS
        }
    }

    private object ActiveLimitEntrustsMapper : (ContractOrderDto) -> LimitEntrustBO {
        override fun invoke(futureOrderDTO: ContractOrderDto): LimitEntrustBO {
            val futureOrderBO = LimitEntrustBO(futureOrderDTO)
            // The lookup is keyed by the DTO's symbol string, and the result is stored on the new
            // business object after construction.
            val symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(futureOrderDTO.symbol)
            futureOrderBO.symbolEntity = symbolEntity
            return futureOrderBO
        }
    }

    /**
     * Identity source, like the limit one, for the trailing list.
     */
    private object TrailingEntrustsSource : (List<ContractTrackOrderDto>?) -> Iterable<ContractTrackOrderDto>? {
        override fun invoke(futureEntrustTrackDTOS: List<ContractTrackOrderDto>?): Iterable<ContractTrackOrderDto>? {
            return futureEntrustTrackDTOS
        }
    }

    private object TrailingEntrustsMapper : (ContractTrackOrderDto) -> c {
        override fun invoke(futureEntrustTrackDTO: ContractTrackOrderDto): c {
            val futureEntrustTrackEntity = c(futureEntrustTrackDTO)
            val symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(futureEntrustTrackDTO.symbol)
            // Same symbol lookup as the limit mapper, handed to x on the new wrapper.
            futureEntrustTrackEntity.x(symbolEntity)
            return futureEntrustTrackEntity
        }
    }

    /**
     * Identity source for the trigger list.
     */
    private object TriggerEntrustsSource : (List<ContractPlanOrderDto>?) -> Iterable<ContractPlanOrderDto>? {
        override fun invoke(futurePlanEntrustDTOS: List<ContractPlanOrderDto>?): Iterable<ContractPlanOrderDto>? {
            return futurePlanEntrustDTOS
        }
    }

    private object TriggerEntrustsMapper : (ContractPlanOrderDto) -> d {
        override fun invoke(futurePlanEntrustDTO: ContractPlanOrderDto): d {
            val futurePlanEntrustEntity = d(futurePlanEntrustDTO)
            val symbolEntity = com.microsoft.clarity.na.ContractSharedData.p0(futurePlanEntrustDTO.symbol)
            // Same symbol lookup, handed to z on the new wrapper.
            futurePlanEntrustEntity.z(symbolEntity)
            return futurePlanEntrustEntity
        }
    }
}
