/*
 * Sends position-level contract requests: adjusting a position's deposit, cancelling the matching
 * close orders, editing stop-loss and take-profit prices, and switching auto-add deposit on or
 * off. Each action builds a JSON body and calls one method of the lazily built
 * ContractPositionRepo. It brackets the call with m(true, …) on subscribe and l(false) in
 * doFinally, binds it with b(this), and subscribes with an anonymous subclass of a, whose
 * a(ApiException) override passes the error to h. Successful calls show a toast, and some also
 * write the current time into a signal that observers read through the getters.
 */
package com.evnoto.client.mvvm.biz.contract.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractPositionAddStopLossParamsEntity
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.DepositRecordBo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.ma.WarningMessageHelper
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.nk.a
import com.microsoft.clarity.ok.EmptyResponseData
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.xk.b
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ContractPositionViewModel : com.microsoft.clarity.bl.BaseStateViewModel() {
    /**
     * Wrapped in lazy, so the repo is built on the first read of repository and reused after that.
     */
    private val mRepo = lazy { com.microsoft.clarity.gh.ContractPositionRepo() }
    /**
     * Written only after a successful cancelAllCloseEntrust. Its value is the success time in
     * milliseconds.
     */
    private val closeEntrustSignal = com.microsoft.clarity.zk.b<Long>()
    private val positionUpdateSignal = com.microsoft.clarity.zk.b<Long>()
    private var updateTime = MutableLiveData<Long>()
    private val depositRecordSignal = com.microsoft.clarity.zk.b<DepositRecordBo>()
    val repository: com.microsoft.clarity.gh.ContractPositionRepo
        get() = mRepo.value

    // Fire-and-forget: the response is ignored
    private fun submitDataTrackingEvents(map: Map<String, Any>) {
        // Gson turns the mixed-type map into a JSON object, for example
        // {"is_success":"success","tpsl_type":1,…}.
        val requestBody = Gson().toJson(map).toRequestBody(Api.JSON)
        val observable = repository.i(requestBody).b(this)
        // The two empty lambdas drop both the result and any error, so a failed tracking call is
        // never reported.
        observable.subscribe({}, {})
    }

    /**
     * positionId, amount and type are sent as the given strings, with no checks here. A success
     * only shows a toast and writes no signal.
     */
    fun submitAdjustDeposit(addOrSub: String, amount: String, positionId: String) {
        val params = JSONObject()
        try {
            params.put("positionId", positionId)
            params.put("amount", amount)
            params.put("type", addOrSub)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = params.toString().toRequestBody(Api.JSON)
        // doFinally runs l(false) after success, error or disposal, so it always follows the
        // m(true, …) that doOnSubscribe runs.
        val observable = this.repository.h(requestBody)
            .doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }
            .doFinally { l(false) }
        observable.b(this).subscribe(object : a<EmptyResponseData>() {
            override fun a(ex: ApiException) {
                // The error code goes to h twice: once raw, and once passed through
                // WarningMessageHelper.c.
                this@ContractPositionViewModel.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
            }

            override fun onNext(t: EmptyResponseData) {
                AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
            }

        })
    }

    fun getUpdateTime(): MutableLiveData<Long> {
        return updateTime
    }

    // Ids of the active limit orders on this position's symbol whose side matches the position's closing side
    fun collectCloseOrderIds(positionEntity: ContractHoldPositionEntity?): List<String>? {
        val openOrders = ContractSharedData.H()
        // Returns null, not an empty list, when the position is null or the list from
        // ContractSharedData.H() is empty. Callers have to handle both results.
        if (positionEntity != null && !ListEmptyChecks.a(openOrders)) {
            // Side 4 is matched for long positions and side 2 for all others. Example: a long BTC
            // position, with orders BTC/4, BTC/2 and ETH/4, collects only the BTC/4 id.
            var orderSide = 2
            if (positionEntity.isLongPosition) {
                orderSide = 4
            }
            val ids = mutableListOf<String>()
            for (order in openOrders) {
                if (positionEntity.symbol == order.symbol && orderSide == order.side) {
                    ids.add(order.orderId)
                }
            }
            return ids
        }
        return null
    }

    fun cancelAllCloseEntrust(holdPositionEntity: ContractHoldPositionEntity) {
        val list = collectCloseOrderIds(holdPositionEntity)
        // A list of ids is serialized as a JSON array, such as ["11","12"], and that array is the
        // whole request body.
        val orderIds = Gson().toJson(list)
        val observable = repository.a(
            orderIds.toRequestBody(Api.JSON)
        ).doOnSubscribe { m(true, com.microsoft.clarity.t8.LocalizedTexts.x6()) }.doFinally { l(false) }
        observable.b(this).subscribe(object : a<EmptyResponseData>() {
            override fun a(ex: ApiException) {
                this@ContractPositionViewModel.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
            }

            override fun onNext(t: EmptyResponseData) {
                AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
                // Set only on success, so observers refresh only after the server has accepted the
                // cancel.
                closeEntrustSignal.value = System.currentTimeMillis()
            }

        })
    }

    fun getCloseEntrustSignal(): com.microsoft.clarity.zk.b<Long> {
        return closeEntrustSignal
    }

    fun submitAlterStopLossPrice(stopLossParamsEntity: ContractPositionAddStopLossParamsEntity) {
        // priceProtect must be set before the toJson call on the next line, or it would be missing
        // from the request body.
        stopLossParamsEntity.priceProtect = ContractSharedData.i1()
        val content = Gson().toJson(stopLossParamsEntity)
        val body = content.toRequestBody(Api.JSON)
        // The tracking map is filled before the request is sent. The subscriber captures it and
        // adds the result fields later.
        val dataMap = HashMap<String, Any>()
        dataMap["is_edit"] = false
        dataMap["position_id"] = stopLossParamsEntity.positionId ?: ""
        dataMap["stop_loss_price"] = stopLossParamsEntity.stopLossPrice ?: ""
        dataMap["stop_loss_type"] = stopLossParamsEntity.lossTrend ?: ""
        dataMap["submit_position"] = "position"
        dataMap["take_profit_price"] = stopLossParamsEntity.takeProfitPrice ?: ""
        dataMap["take_profit_type"] = stopLossParamsEntity.profitTrend ?: ""
        dataMap["tpsl_type"] = if (stopLossParamsEntity.isSeparateTPSL) 2 else 1
        if (stopLossParamsEntity.isSeparateTPSL) {
            dataMap["stop_loss_vol"] = stopLossParamsEntity.stopLossVol ?: ""
            dataMap["take_profit_vol"] = stopLossParamsEntity.takeProfitVol ?: ""
        } else {
            dataMap["stop_loss_vol"] = ""
            dataMap["take_profit_vol"] = ""
        }
        // If ContractSharedData.D0 finds no position, the contract, margin and volume fields are
        // left out, and the two vol fields stay as empty strings.
        val positionDetail = ContractSharedData.D0(stopLossParamsEntity.positionId)
        if (null != positionDetail) {
            dataMap["contract_name"] = positionDetail.symbol ?: ""
            dataMap["leverage"] = positionDetail.leverage ?: ""
            // Cross-margin positions report oim as the margin. All other positions report im.
            dataMap["margin"] = if (positionDetail.isCrossMargin) positionDetail.oim
                ?: "" else positionDetail.im ?: ""
            dataMap["margin_mode"] = com.microsoft.clarity.report.TradeEventReporter.getMarginMode(positionDetail.isCrossMargin)
            dataMap["vol"] = positionDetail.holdVol ?: ""
            // Without separate TP/SL, each side that has a price uses the full held volume.
            // Example: stopLossPrice "95", an empty takeProfitPrice and holdVol "10" give
            // stop_loss_vol "10" and take_profit_vol "".
            if (!stopLossParamsEntity.isSeparateTPSL) {
                dataMap["stop_loss_vol"] =
                    if (stopLossParamsEntity.stopLossPrice.isNullOrEmpty()) "" else positionDetail.holdVol
                dataMap["take_profit_vol"] =
                    if (stopLossParamsEntity.takeProfitPrice.isNullOrEmpty()) "" else positionDetail.holdVol
            }
            // contract_size and order_model are added only when ContractSharedData.p0 finds the
            // symbol.
            val marketSymbolEntity = ContractSharedData.p0(positionDetail.symbol)
            if (null != marketSymbolEntity) {
                dataMap["contract_size"] = marketSymbolEntity.contractSize
                dataMap["order_model"] = ContractSharedData.r0(marketSymbolEntity)
            }
        }
        val observable = repository.g(body).doOnSubscribe {
            m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
        }.doFinally { l(false) }
        observable.b(this).subscribe(object : a<String>() {
            override fun a(ex: ApiException) {
                // The failure and its error code are recorded and the tracking call is sent before
                // the error is passed to h.
                dataMap["is_success"] = "fail"
                dataMap["fail_success"] = ex.errorCode
                submitDataTrackingEvents(dataMap)
                this@ContractPositionViewModel.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
            }

            // The response string t is passed on to ContractTradeTracker.T under "ENTRUST_STOP",
            // after the tracking call, the toast and the positionUpdateSignal write.
            override fun onNext(t: String) {
                dataMap["is_success"] = "success"
                submitDataTrackingEvents(dataMap)
                AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
                com.microsoft.clarity.n9.ContractTradeTracker.z(stopLossParamsEntity)
                positionUpdateSignal.value = System.currentTimeMillis()
                com.microsoft.clarity.n9.ContractTradeTracker.T(
                    "ENTRUST_STOP", t
                )
            }

        })
    }

    fun submitChangeAutoAddDeposit(positionId: String, isEnabled: Boolean) {
        val params = JSONObject()
        try {
            params.put("positionId", positionId)
            // isEnabled is stored as a JSON boolean, not as a string.
            params.put("isEnabled", isEnabled)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = params.toString().toRequestBody(Api.JSON)
        val observable = repository.b(requestBody).doOnSubscribe {
            m(true, com.microsoft.clarity.t8.LocalizedTexts.x6())
        }.doFinally { l(false) }
        observable.b(this).subscribe(object : a<EmptyResponseData>() {
            override fun a(ex: ApiException) {
                this@ContractPositionViewModel.h(ex.errorCode, ex.errorMsg, WarningMessageHelper.c(ex.errorCode))
            }

            override fun onNext(t: EmptyResponseData) {
                AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.u7())
                // Unlike submitAdjustDeposit, a success here also writes positionUpdateSignal.
                positionUpdateSignal.value = System.currentTimeMillis()
            }

        })
    }

    /**
     * This is the same instance that submitAlterStopLossPrice and submitChangeAutoAddDeposit write
     * after a success.
     */
    fun getPositionUpdateSignal(): com.microsoft.clarity.zk.b<Long> {
        return positionUpdateSignal
    }

    fun getDepositRecordSignal(): com.microsoft.clarity.zk.b<DepositRecordBo> {
        return depositRecordSignal
    }
}
