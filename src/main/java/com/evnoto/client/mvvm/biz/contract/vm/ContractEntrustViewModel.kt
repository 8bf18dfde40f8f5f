/*
 * Turns user edits and cancellations of contract orders into JSON request bodies, sends each
 * through ContractEntrustRepo, and reports the outcome to the UI and to an analytics endpoint.
 * Each public action builds its payload with Gson and subscribes to the repository call, calling
 * m(true, …) on subscribe and l(false) in doFinally. Cancel actions write a timestamp to
 * refreshSignal on success. Edit actions first build a separate tracking map, enriched from
 * ContractSharedData lookups, and hand it to a nested callback class. That callback stamps the map
 * with the outcome, posts it through submitDataTrackingEvents, and on success shows a toast and
 * writes editSuccessSignal.
 */
package com.evnoto.client.mvvm.biz.contract.vm

import com.google.gson.Gson
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.contract.ContractBatchStopLossParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCancelPlanParamEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCancelStopParamEntity
import com.evnoto.client.mvp.model.entity.contract.ContractCancelTrackParamEntity
import com.evnoto.client.mvp.model.entity.contract.ContractEntrustAddTpSlParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStopLossParamsEntity
import com.evnoto.client.mvvm.biz.contract.entity.PlanOrderRequestEntity
import com.evnoto.client.mvvm.biz.contract.entity.PlanOrderTpSlEntity
import com.evnoto.client.mvvm.biz.contract.entity.TrackOrderRequestEntity
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.WarningMessageHelper
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.ok.EmptyResponseData
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.xk.b
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Every request method follows the same chain: serialize, wrap with Api.JSON, call a repository
 * method, then subscribe. Failures in every callback go to h with the error code, message and
 * WarningMessageHelper.c of that code.
 */
class ContractEntrustViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {

    /**
     * Built lazily, so the repository is created on the first request rather than with the view
     * model; every request and every tracking post share this one instance.
     */
    private val mRepo by lazy { com.microsoft.clarity.gh.ContractEntrustRepo() }

    /**
     * The IDs are sent as a bare JSON array, not wrapped in an object; for example listOf("11",
     * "12") becomes ["11","12"].
     */
    fun cancelLimitEntrust(orderIds: List<String>) {
        val bodyParam = Gson().toJson(orderIds)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        // doOnSubscribe runs before the request is sent, and doFinally runs after success, error
        // or disposal, so the m/l pair brackets the request on every path.
        mRepo.a(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(object :
                com.microsoft.clarity.nk.a<EmptyResponseData>() {
                // Errors here are only passed to h; cancellations post no tracking event, unlike
                // the edit callbacks below.
                override fun a(ex: ApiException) {
                    h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
                }

                // A fresh millisecond timestamp is written rather than a flag, so two successful
                // cancels normally produce two different values.
                override fun onNext(t: EmptyResponseData) {
                    refreshSignal.value = System.currentTimeMillis()
                }
            })
    }

    /**
     * 取消计划委托
     */
    fun cancelPlanEntrust(orderIds: List<ContractCancelPlanParamEntity>) {
        // Each ContractCancelPlanParamEntity becomes one element of a JSON array, with fields
        // named by Gson's default mapping.
        val bodyParam = Gson().toJson(orderIds)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        // Same loading and error handling as cancelLimitEntrust; only the repository method
        // differs.
        mRepo.b(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(object :
                com.microsoft.clarity.nk.a<EmptyResponseData>() {
                override fun a(ex: ApiException) {
                    h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
                }

                override fun onNext(t: EmptyResponseData) {
                    refreshSignal.value = System.currentTimeMillis()
                }
            })
    }

    /**
     * 取消止盈止损委托
     */
    fun cancelStopOrders(stopOrderIds: List<ContractCancelStopParamEntity>) {
        // The stop-order cancel also sends a JSON array, one object per
        // ContractCancelStopParamEntity.
        val bodyParam = Gson().toJson(stopOrderIds)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.c(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(object :
                com.microsoft.clarity.nk.a<EmptyResponseData>() {
                override fun a(ex: ApiException) {
                    h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
                }

                override fun onNext(t: EmptyResponseData) {
                    refreshSignal.value = System.currentTimeMillis()
                }
            })
    }

    /**
     * 取消跟踪委托
     */
    fun cancelTrackEntrust(orderIds: ContractCancelTrackParamEntity) {
        // Unlike the other cancels, this sends a single JSON object and not an array, despite the
        // parameter name.
        val bodyParam = Gson().toJson(orderIds)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.d(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(object :
                com.microsoft.clarity.nk.a<EmptyResponseData>() {
                override fun a(ex: ApiException) {
                    h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
                }

                override fun onNext(t: EmptyResponseData) {
                    refreshSignal.value = System.currentTimeMillis()
                }
            })
    }

    /**
     * Nested rather than inner, so it takes the view model explicitly; the map it receives is
     * mutated in place and then posted as the tracking event for a limit-order edit.
     */
    class EditOrderCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel
    ) :
        com.microsoft.clarity.nk.a<String>() {
        override fun a(ex: ApiException) {
            // The outcome key is written before submitDataTrackingEvents, because that call
            // serializes the map immediately; any key added afterwards would not be sent.
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            // The tracking event is posted before the error reaches h, so analytics records the
            // failure even if the error handling is interrupted.
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        /**
         * Typed on String rather than EmptyResponseData, because the limit-order edit endpoint
         * returns a string body whose content is ignored.
         */
        override fun onNext(t: String) {
            //修改成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.Ij())
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * Request and tracking data are built separately: only orderId, price and vol go to the
     * server, while the richer map goes to analytics after the response.
     */
    fun changeLimitOrder(orderId: String, price: String, vol: String) {
        // LinkedHashMap keeps insertion order, so the body is serialized in this order; for
        // example ("7", "100.5", "2") gives {"orderId":"7","price":"100.5","vol":"2"}.
        val map = LinkedHashMap<String, Any?>()
        map["orderId"] = orderId
        map["price"] = price
        map["vol"] = vol
        // Plain HashMap: key order does not matter for the tracking payload.
        val trackingEventsMap = HashMap<String, Any?>()
        trackingEventsMap["is_edit"] = true       //编辑 改为 true
        trackingEventsMap["order_id"] = orderId                //单给订单
        trackingEventsMap["order_type"] = "Limit"
        trackingEventsMap["price"] = price                  //修改后的价格
        trackingEventsMap["submit_position"] = "position"     //底仓上点的label点
        trackingEventsMap["vol"] = vol                      //委托数量
        // If ContractSharedData.R0 finds nothing for this order ID, the event still goes out with
        // only the edit, type, ID, price, position and volume keys.
        val cache = ContractSharedData.R0(orderId)
        if (cache != null) {
            trackingEventsMap["contract_name"] = cache.symbol ?: ""             //同名
            trackingEventsMap["leverage"] = cache.leverage                     //同名
            trackingEventsMap["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(cache.isCrossMargin) ?: "" //同名
            trackingEventsMap["side"] = cache.side                          //同名
            trackingEventsMap["stop_loss_price"] = cache.stopLossPrice ?: "" //同名
            trackingEventsMap["stop_loss_type"] = cache.lossTrend              //同名
            // Take-profit and stop-loss volumes are reported only when the matching price is set;
            // with stopLossPrice "" or null the value is "", otherwise the stored order's vol.
            trackingEventsMap["stop_loss_vol"] = if (cache.stopLossPrice.isNullOrEmpty()) "" else {
                cache.vol
            }  //同名
            trackingEventsMap["take_profit_price"] = cache.takeProfitPrice ?: ""             //同名
            trackingEventsMap["take_profit_type"] = cache.profitTrend             //同名
            trackingEventsMap["take_profit_vol"] = if (cache.takeProfitPrice.isNullOrEmpty()) "" else {
                cache.vol
            }
            trackingEventsMap["tpsl_type"] = 1                           //同名
            // The symbol entity is looked up by the stored order's symbol; when the lookup fails,
            // order_model is left out instead of being set to null.
            val symbolEntity = ContractSharedData.p0(cache.symbol)
            if (symbolEntity != null) {
                trackingEventsMap["order_model"] = ContractSharedData.r0(symbolEntity)
            }
        }
        // Values that are null, such as a null leverage, are not sent in this request body; Gson's
        // default settings drop map entries whose value is null.
        val bodyParam = Gson().toJson(map)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        // The repository method is chosen per order type; each change method uses a different one.
        mRepo.e(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(EditOrderCallback(trackingEventsMap, this))
    }

    /**
     * Same flow as EditOrderCallback, but for trigger orders, whose endpoint returns
     * EmptyResponseData.
     */
    class PlanOrderEditCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel
    ) :
        com.microsoft.clarity.nk.a<EmptyResponseData>() {
        override fun a(ex: ApiException) {
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        override fun onNext(t: EmptyResponseData) {
            //修改成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.Ij())
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * The request keeps field order through LinkedHashMap; the tracking data comes partly from the
     * request entity and partly from the stored trigger order.
     */
    fun changePlanOrder(entity: PlanOrderRequestEntity) {
        val map = LinkedHashMap<String, Any?>()
        map["symbol"] = entity.symbol
        map["orderId"] = entity.orderId
        map["orderType"] = entity.orderType
        map["triggerPrice"] = entity.triggerPrice
        map["triggerType"] = entity.triggerType
        map["trend"] = entity.trend
        map["vol"] = entity.vol
        // A missing price is sent to the server as "0", while the tracking map below records it as
        // "".
        map["price"] = entity.price ?: "0"
        val tp = entity.from
        if (tp != null) {
            // from is included only when present and is sent as an Int, so an absent value leaves
            // the key out rather than sending null.
            map["from"] = tp.toInt()
        }
        // contract_name is set from the request entity here, unlike the limit edit, where it comes
        // only from the stored order.
        val trackingEventsMap = HashMap<String, Any?>()
        trackingEventsMap["contract_name"] = entity.symbol         //同名
        trackingEventsMap["is_edit"] = true       //编辑 改为 true
        trackingEventsMap["order_id"] = entity.orderId                //单给订单
        trackingEventsMap["order_type"] = "Trigger"
        // The edited price from the request is tracked, not the stored order's price.
        trackingEventsMap["price"] = entity.price ?: ""                  //修改后的价格
        trackingEventsMap["submit_position"] = "position"     //底仓上点的label点
        trackingEventsMap["vol"] = entity.vol                      //委托数量
        // Trigger orders are looked up with e1, not the R0 lookup used for limit orders.
        val cache = ContractSharedData.e1(entity.orderId)
        if (cache != null) {
            trackingEventsMap["leverage"] = cache.leverage                     //同名
            trackingEventsMap["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(cache.isCrossMargin)    //同名
            trackingEventsMap["side"] = cache.side                          //同名
            trackingEventsMap["stop_loss_price"] = cache.stopLossPrice ?: ""   //同名
            trackingEventsMap["stop_loss_type"] = cache.lossTrend              //同名
            // The volume reported here is the new entity.vol from the edit, whereas
            // changeLimitOrder reports the stored order's vol.
            trackingEventsMap["stop_loss_vol"] = if (cache.stopLossPrice.isNullOrEmpty()) "" else {
                entity.vol
            } //同名
            trackingEventsMap["take_profit_price"] = cache.takeProfitPrice ?: ""            //同名
            trackingEventsMap["take_profit_type"] = cache.profitTrend             //同名
            trackingEventsMap["take_profit_vol"] = if (cache.takeProfitPrice.isNullOrEmpty()) "" else {
                entity.vol
            }
            trackingEventsMap["tpsl_type"] = 1                           //同名
            trackingEventsMap["trend"] = cache.trend
            trackingEventsMap["triggerPrice"] = cache.triggerPrice ?: ""
            trackingEventsMap["triggerType"] = cache.triggerType
            // contract_size is recorded only for trigger and trailing edits and the position
            // stop-loss, not for limit edits.
            val symbolEntity = ContractSharedData.p0(cache.symbol)
            if (symbolEntity != null) {
                trackingEventsMap["contract_size"] = symbolEntity.contractSize
                trackingEventsMap["order_model"] = ContractSharedData.r0(symbolEntity)
            }
        }
        // Only the request map is serialized; the tracking map travels only to the callback.
        val bodyParam = Gson().toJson(map)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.f(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(PlanOrderEditCallback(trackingEventsMap, this))
    }

    /**
     * Used for take-profit/stop-loss changes on trigger orders; the success toast text comes from
     * u7 rather than Ij.
     */
    class PlanOrderStopLossCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel
    ) :
        com.microsoft.clarity.nk.a<EmptyResponseData>() {
        override fun a(ex: ApiException) {
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        override fun onNext(t: EmptyResponseData) {
            //修改成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            // u7 is shared with the other take-profit/stop-loss callbacks, while the order-edit
            // callbacks use Ij.
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * Here the whole PlanOrderTpSlEntity is the request body, and the map is used only for
     * tracking.
     */
    fun changePlanOrderStopLoss(tpSlParamsEntity: PlanOrderTpSlEntity) {
        val map = HashMap<String, Any?>()
        map["is_edit"] = true       //编辑 改为 true
        map["order_id"] = tpSlParamsEntity.orderId               //单给订单
        map["tpsl_type"] = 1
        map["order_type"] = "Trigger"
        map["stop_loss_price"] = tpSlParamsEntity.stopLossPrice ?: ""  //同名
        map["stop_loss_type"] = tpSlParamsEntity.lossTrend ?: ""         //同名
        // The volume keys start as "" so they exist in the event even when the stored trigger
        // order cannot be found.
        map["stop_loss_vol"] = ""                                   //同名
        map["submit_position"] = "position"     //底仓上点的label点
        map["take_profit_price"] = tpSlParamsEntity.takeProfitPrice ?: "" //同名
        map["take_profit_type"] = tpSlParamsEntity.profitTrend ?: ""    //同名
        map["take_profit_vol"] = ""                                       //同名
        map["tpsl_type"] = 1                            //同名
        map["vol"] = ""                                            //委托数量
        // When e1 returns an order, these defaults are overwritten; otherwise contract_name,
        // leverage, margin_mode, price and side are missing from the event.
        val cache = ContractSharedData.e1(tpSlParamsEntity.orderId)
        if (cache != null) {
            map["contract_name"] = cache.symbol         //同名
            map["leverage"] = cache.leverage                     //同名
            map["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(cache.isCrossMargin)    //同名
            map["price"] = cache.price
            map["side"] = cache.side                          //同名
            // Whether a volume is reported depends on the new prices in the request, not on the
            // stored order's prices; for example a new stopLossPrice "95" reports the stored vol
            // as stop_loss_vol.
            map["stop_loss_vol"] =
                if (tpSlParamsEntity.stopLossPrice.isNullOrEmpty()) "" else cache.vol  //同名
            map["take_profit_vol"] =
                if (tpSlParamsEntity.takeProfitPrice.isNullOrEmpty()) "" else {
                    cache.vol
                } //同名
            map["vol"] = cache.vol
        }
        // The body is the entity itself, so the server receives whatever fields Gson derives from
        // PlanOrderTpSlEntity, not the keys listed above.
        val bodyParam = Gson().toJson(tpSlParamsEntity)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.h(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(PlanOrderStopLossCallback(map, this))
    }

    /**
     * Same success and failure handling as PlanOrderEditCallback, but for trailing-stop edits.
     */
    class TrackOrderEditCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel
    ) :
        com.microsoft.clarity.nk.a<EmptyResponseData>() {
        override fun a(ex: ApiException) {
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        override fun onNext(t: EmptyResponseData) {
            //修改成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.Ij())
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * The trailing order is identified by trackOrderId and looked up with r1; the ID is also
     * reported as order_id in tracking.
     */
    fun changeTrackOrder(entity: TrackOrderRequestEntity) {
        val map = LinkedHashMap<String, Any?>()
        map["symbol"] = entity.symbol
        map["trackOrderId"] = entity.trackOrderId
        map["backValue"] = entity.backValue
        map["backType"] = entity.backType
        map["vol"] = entity.vol
        map["trend"] = entity.trend
        // As with trigger prices, a missing activePrice is sent to the server as "0" but tracked
        // as "".
        map["activePrice"] = entity.activePrice ?: "0"
        val trackingEventsMap = HashMap<String, Any?>()
        // Trailing parameters are tracked from the request entity, so the event reflects the
        // edited values even when r1 finds no stored order.
        trackingEventsMap["activePrice"] = entity.activePrice ?: ""
        trackingEventsMap["backType"] = entity.backType
        trackingEventsMap["backValue"] = entity.backValue
        trackingEventsMap["contract_name"] = entity.symbol         //同名
        trackingEventsMap["is_edit"] = true       //编辑 改为 true
        trackingEventsMap["order_id"] = entity.trackOrderId                //单给订单
        trackingEventsMap["order_type"] = "Trailing Stop"
        trackingEventsMap["submit_position"] = "position"     //底仓上点的label点
        trackingEventsMap["vol"] = entity.vol                      //委托数量
        trackingEventsMap["trend"] = entity.trend                      //趋势
        // Only leverage, margin mode, side, tpsl_type and symbol-derived keys depend on the stored
        // order.
        val cache = ContractSharedData.r1(entity.trackOrderId)
        if (cache != null) {
            trackingEventsMap["leverage"] = cache.leverage                     //同名
            trackingEventsMap["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(cache.isCrossMargin)    //同名
            trackingEventsMap["side"] = cache.side                          //同名
            trackingEventsMap["tpsl_type"] = 1                           //同名
            val symbolEntity = ContractSharedData.p0(cache.symbol)
            if (symbolEntity != null) {
                trackingEventsMap["contract_size"] = symbolEntity.contractSize
                trackingEventsMap["order_model"] = ContractSharedData.r0(symbolEntity)
            }
        }
        val bodyParam = Gson().toJson(map)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        // The request uses the ordered map built above, not the TrackOrderRequestEntity itself.
        mRepo.i(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(TrackOrderEditCallback(trackingEventsMap, this))
    }

    /**
     * Used for batch take-profit/stop-loss submission on positions; apart from the extra tracker
     * call, it matches StopLossPriceCallback.
     */
    class BatchStopLossCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel
    ) :
        com.microsoft.clarity.nk.a<EmptyResponseData>() {
        override fun a(ex: ApiException) {
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        override fun onNext(t: EmptyResponseData) {
            //成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
            // Unlike the single-order callbacks, a batch success also calls n9.ContractTradeTracker.y() before
            // raising editSuccessSignal.
            com.microsoft.clarity.n9.ContractTradeTracker.y()
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * No ContractSharedData lookup is done here, so the event carries only the values built from
     * the entity plus the outcome keys added by the callback.
     */
    fun submitAlterBatchStopLossOrder(stopLossParamsEntity: ContractBatchStopLossParamsEntity) {
        // is_edit is false and position_id is "", marking a new position-level submission rather
        // than an edit of one order.
        val map = HashMap<String, Any?>()
        map["is_edit"] = false       //非编辑
        map["position_id"] = ""               //单给订单
        map["stop_loss_price"] = stopLossParamsEntity.stopLossPrice ?: ""  //同名
        map["stop_loss_type"] = stopLossParamsEntity.lossTrend ?: ""         //同名
        map["stop_loss_vol"] = ""                                   //同名
        map["submit_position"] = "position"     //底仓上点的label点
        map["take_profit_price"] = stopLossParamsEntity.takeProfitPrice ?: "" //同名
        map["take_profit_type"] = stopLossParamsEntity.profitTrend ?: ""    //同名
        map["take_profit_vol"] = ""                                       //同名
        map["tpsl_type"] = 1                            //同名
        // The request body is the entity itself; the map above only feeds analytics.
        val bodyParam = Gson().toJson(stopLossParamsEntity)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.m(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(BatchStopLossCallback(map, this))
    }

    /**
     * Used for take-profit/stop-loss changes on limit orders; it shares the u7 toast with the
     * other take-profit/stop-loss callbacks.
     */
    class StopLossPriceCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel
    ) :
        com.microsoft.clarity.nk.a<EmptyResponseData>() {
        override fun a(ex: ApiException) {
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        override fun onNext(t: EmptyResponseData) {
            //修改成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * Overloaded with the ContractStopLossParamsEntity version below; the argument type selects
     * the endpoint (g here, n there) and the way tracking data is enriched.
     */
    fun submitAlterStopLossPrice(tpSlParamsEntity: ContractEntrustAddTpSlParamsEntity) {
        val map = HashMap<String, Any?>()
        map["is_edit"] = true       //编辑 改为 true
        map["order_id"] = tpSlParamsEntity.orderId                //同名
        map["tpsl_type"] = 1
        map["order_type"] = "Limit"
        map["stop_loss_price"] = tpSlParamsEntity.stopLossPrice ?: ""  //同名
        map["stop_loss_type"] = tpSlParamsEntity.lossTrend ?: ""         //同名
        map["stop_loss_vol"] = ""                                   //同名
        map["submit_position"] = "position"     //底仓上点的label点
        map["take_profit_price"] = tpSlParamsEntity.takeProfitPrice ?: "" //同名
        map["take_profit_type"] = tpSlParamsEntity.profitTrend ?: ""    //同名
        map["take_profit_vol"] = ""                                       //同名
        map["tpsl_type"] = 1                            //同名
        map["vol"] = ""                                            //委托数量
        // Limit orders are looked up with R0, as in changeLimitOrder.
        val cache = ContractSharedData.R0(tpSlParamsEntity.orderId)
        if (cache != null) {
            map["contract_name"] = cache.symbol ?: ""         //同名
            map["leverage"] = cache.leverage                     //同名
            map["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(cache.isCrossMargin)    //同名
            // The stored price and volume fall back to "", so these keys stay in the event even
            // when the stored values are null.
            map["price"] = cache.price ?: ""
            map["side"] = cache.side                          //同名
            map["stop_loss_vol"] = if (tpSlParamsEntity.stopLossPrice.isNullOrEmpty()) "" else {
                cache.vol               //同名
            }
            map["take_profit_vol"] =
                if (tpSlParamsEntity.takeProfitPrice.isNullOrEmpty()) "" else cache.vol
            map["vol"] = cache.vol ?: ""
        }
        // As with the trigger variant, the entity is sent directly and the map is only for
        // tracking.
        val bodyParam = Gson().toJson(tpSlParamsEntity)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.g(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }.b(this).subscribe(StopLossPriceCallback(map, this))
    }

    /**
     * Also keeps the submitted entity, because on success it is passed to ContractTradeTracker.A;
     * the other callbacks have no access to the request.
     */
    class StopLossPositionCallback(
        private val map: MutableMap<String, Any?>,
        private val model: ContractEntrustViewModel,
        private val entity: ContractStopLossParamsEntity
    ) :
        com.microsoft.clarity.nk.a<EmptyResponseData>() {
        override fun a(ex: ApiException) {
            map["is_success"] = "fail"
            map["fail_success"] = ex.errorCode
            model.submitDataTrackingEvents(map)
            model.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
        }

        override fun onNext(t: EmptyResponseData) {
            //修改成功
            map["is_success"] = "success"
            model.submitDataTrackingEvents(map)
            AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
            // Called after the tracking post and toast but before editSuccessSignal is written.
            com.microsoft.clarity.n9.ContractTradeTracker.A(entity)
            model.editSuccessSignal.value = System.currentTimeMillis()
        }
    }

    /**
     * Position-level take-profit/stop-loss: the order is resolved to its position before the
     * tracking map is enriched.
     */
    fun submitAlterStopLossPrice(stopLossParamsEntity: ContractStopLossParamsEntity) {
        val map = HashMap<String, Any?>()
        map["is_edit"] = false       //非编辑
        map["position_id"] = ""               //单给订单
        map["stop_loss_price"] = stopLossParamsEntity.stopLossPrice ?: ""  //同名
        map["stop_loss_type"] = stopLossParamsEntity.lossTrend ?: ""         //同名
        map["stop_loss_vol"] = ""                                   //同名
        map["submit_position"] = "position"     //底仓上点的label点
        map["take_profit_price"] = stopLossParamsEntity.takeProfitPrice ?: "" //同名
        map["take_profit_type"] = stopLossParamsEntity.profitTrend ?: ""    //同名
        map["take_profit_vol"] = ""                                       //同名
        map["tpsl_type"] = 1                            //同名

        // Two steps: m1 maps stopPlanOrderId to an object whose positionId is passed to D0; only
        // D0's result is null-checked here.
        val cache = ContractSharedData.D0(ContractSharedData.m1(stopLossParamsEntity.stopPlanOrderId).positionId)
        if (cache != null) {
            map["contract_name"] = cache.symbol ?: ""          //同名
            map["leverage"] = cache.leverage ?: ""                     //同名
            // The margin key depends on margin mode: cross margin uses oim and isolated margin
            // uses im, each falling back to "" when null.
            map["margin"] = if (cache.isCrossMargin) cache.oim ?: "" else {
                cache.im ?: ""
            }       //同名
            map["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(cache.isCrossMargin)    //同名
            map["vol"] = cache.holdVol ?: ""                        //持仓数量
            val symbolEntity = ContractSharedData.p0(cache.symbol)
            if (symbolEntity != null) {
                map["contract_size"] = symbolEntity.contractSize
                map["order_model"] = ContractSharedData.r0(symbolEntity)
            }
        }
        // The request body is the entity itself; the tracking map travels separately into
        // StopLossPositionCallback.
        val bodyParam = Gson().toJson(stopLossParamsEntity)
        val body: RequestBody = bodyParam.toRequestBody(Api.JSON)
        mRepo.n(body).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }
            .b(this).subscribe(StopLossPositionCallback(map, this, stopLossParamsEntity))
    }


    /**
     * The map is serialized at call time, so callers must finish writing keys such as is_success
     * before calling this.
     */
    fun submitDataTrackingEvents(map: Map<String, Any?>) {
        // Both subscribe handlers are empty: a failed tracking post is ignored and never reaches h
        // or the UI.
        mRepo.o(Gson().toJson(map).toRequestBody(Api.JSON)).b(this)
                .subscribe({}, {})
    }

    /**
     * Written only by the cancel methods' success paths, each time with the current time in
     * milliseconds.
     */
    val refreshSignal = com.microsoft.clarity.zk.b<Long>()
    /**
     * Written by every edit and take-profit/stop-loss callback on success, after the tracking
     * event and toast.
     */
    val editSuccessSignal = com.microsoft.clarity.zk.b<Long>()
}
