/*
 * Answers Flutter method-channel calls about futures and spot trading on the native side.
 * onMethodCall picks a branch by method name and replies through the given Result, and any
 * exception thrown while a branch runs becomes an error reply. Most branches reply at once. The
 * dialog branches turn the Flutter map into a DTO by a Gson JSON round trip, wrap it in a business
 * object and pass it to private helpers that open a screen on the activity returned by
 * FlutterTopScreenActions.d(). The liquidation and margin helpers start requests whose outcome is
 * never passed back through the Result.
 */
package com.evnoto.client.flutter.bridge.biz.trade

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnoto.client.app.utils.WithdrawUtil
import com.evnoto.client.flutter.model.ContractOrderFromModel
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceDetailEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvp.ui.widget.dialog.contract.FutureRealisedPnlDetailDialog2Wrapper
import com.evnoto.client.mvvm.biz.contract.entity.dto.DepositRecordDto
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.DepositRecordBo
import com.evnoto.client.mvvm.biz.contract.ui.DepositRecordDialog
import com.evnoto.client.mvvm.biz.future.entity.bo.HistoryPositionBO
import com.evnoto.client.mvvm.biz.future.entity.bo.LimitEntrustBO
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractOrderDto
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractPositionDto
import com.evnoto.client.mvvm.biz.future.repo.FutureOrderRecordRepo
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ma.c
import com.microsoft.clarity.ma.SpotMarketDataCenter
import com.microsoft.clarity.ma.ScreenStreamHelper
import com.microsoft.clarity.na.ContractSharedData
import io.flutter.plugin.common.MethodCall as j
import io.flutter.plugin.common.MethodChannel
import com.microsoft.clarity.ql.f
import com.microsoft.clarity.tc.b
import com.microsoft.clarity.xc.FlutterTopScreenActions
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as the channel handler and also implements b; it keeps no per-call state apart from the
 * lazily built repo.
 */
class TradeBridgeImpl : MethodChannel.MethodCallHandler, b {

    /**
     * Built on the first liquidation lookup and then reused for every later one.
     */
    private val repo by lazy { FutureOrderRecordRepo() }

    /**
     * Each branch replies exactly once; branches that answer early use return so that the trailing
     * success(null) is skipped.
     */
    override fun onMethodCall(call: j, result: MethodChannel.Result) {
        val action = call.method
        val logger = f.o("FlutterBridge")
        // The thread name is logged with the method name, which helps when replies arrive from
        // callbacks on other threads.
        logger.a("[" + Thread.currentThread() + "] onMethodCall " + action)
        try {
            when (action) {
                "getFutureTradePairList" -> result.success(futureTradePairsJson())
                "getSpotTradeRecordRedPoint" -> result.success(hasSpotTradeRecordRedPoint())
                "spotOrderTradePairList" -> {
                    // Pairs are sent with underscores turned into slashes, for example "BTC_USDT"
                    // becomes "BTC/USDT"; if W() returns null, the reply is null.
                    result.success(SpotMarketDataCenter.N().W()?.map { it.replace('_', '/') })
                }

                "jumpToTradePage" -> {
                    val symbol = call.argument<String?>("symbol")
                    // A missing exchangeType defaults to 0.
                    val exchangeType = call.argument<Int?>("exchangeType") ?: 0
                    // let returns the Unit from success(true), which is non-null, so the elvis
                    // branch runs only when d() is null and then replies false.
                    FlutterTopScreenActions.d()?.let {
                        c.l(it, exchangeType, symbol)
                        result.success(true)
                    } ?: result.success(false)
                }

                "contractDisplayName" -> {
                    // The whole argument is taken as the symbol string, not as a map entry.
                    val symbol = call.arguments<String?>()
                    if (symbol == null) {
                        result.success("")
                    } else {
                        val displayName = com.microsoft.clarity.dj.MarketDataCenter.e().i(symbol)
                        // A blank display name falls back to the raw symbol, so Flutter always
                        // gets a non-empty label for a non-empty symbol.
                        if (displayName.isBlank()) {
                            result.success(symbol)
                        } else {
                            result.success(displayName)
                        }
                    }
                }

                "showContractShare" -> {
                    val scene = call.argument<String?>("scene")
                    // A missing model becomes an empty map. An unknown scene then does nothing,
                    // yet the call still replies 1.
                    val model = call.argument<Map<String, Any?>?>("model").orEmpty()
                    handleHistoryShare(scene, model)
                    result.success(1)
                }

                "showContractForcedDialog" -> {
                    call.argument<Map<String, Any?>?>("model")?.let {
                        val gson = Gson()
                        // The map is serialized back to JSON so that Gson can bind it to the DTO's
                        // fields.
                        val entity = gson.fromJson(gson.toJson(it), ContractOrderDto::class.java)!!
                        val po = LimitEntrustBO(entity).apply {
                            // symbolEntity is filled from the DTO's symbol before the BO's scale,
                            // quantity and unit getters are read below.
                            symbolEntity = ContractSharedData.p0(entity.symbol)
                        }
                        showLiquidationDetail(
                            "${po.orderId}",
                            po.getPriceScale(),
                            po.getFilledQuantity(),
                            po.getQuantityUnit()
                        )
                    }

                    // Replies null whether or not a model was sent; any liquidation failure is
                    // shown as a toast, not returned.
                    result.success(null)
                }

                "showContractMarginDetailDialog" -> {
                    val model = call.argument<Map<String, Any?>>("model").orEmpty()
                    val gson = Gson()
                    // An empty model serializes to "{}", so a DTO with default fields is still
                    // produced and the dialog request runs with empty ids.
                    val dto = gson.fromJson(gson.toJson(model), ContractPositionDto::class.java)!!
                    val po = HistoryPositionBO(dto).apply {
                        // symbol here resolves to the BO's own property inside apply, not to a
                        // local variable.
                        symbolEntity = ContractSharedData.p0(symbol)
                    }
                    showMarginDetailDialog(po)
                    result.success(1)
                }

                "showContractRealisedPnlDetailDialog" -> {
                    val model = call.argument<Map<String, Any?>>("model").orEmpty()
                    val gson = Gson()
                    val dto = gson.fromJson(gson.toJson(model), ContractPositionDto::class.java)!!
                    val po = HistoryPositionBO(dto).apply {
                        symbolEntity = ContractSharedData.p0(symbol)
                    }
                    showRealisedPnlDetailDialog(po)
                    result.success(1)
                }

                "didInnerTransferCompleted" -> {
                    // A missing currency is passed as an empty string.
                    WithdrawUtil.postRechargeWithdrawUpdate(call.argument<String?>("currency").orEmpty())
                    result.success(1)
                }

                "convertContractCount" -> {
                    // Missing arguments become empty strings, so an unknown or empty symbol makes
                    // p0 decide whether a reply can be built.
                    val symbol = call.argument<String>("symbol") ?: ""
                    val vol = call.argument<String>("vol") ?: ""
                    val price = call.argument<String>("price") ?: ""
                    val entity = ContractSharedData.p0(symbol)
                    if (entity != null) {
                        val qty = com.microsoft.clarity.xc.FlutterContractOrderConverter.a(entity, vol, price)
                        val unit = ContractSharedData.r0(entity)
                        // Replies with a two-key map, volQuantity and unit; a null entity replies
                        // null.
                        result.success(mapOf("volQuantity" to qty, "unit" to unit))
                    } else {
                        result.success(null)
                    }
                }

                "convertContractOrderData" -> {
                    val contract = call.arguments<String?>()
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic map type, so Gson builds
                    // ContractOrderFromModel values instead of plain maps.
                    val typeMap = object : TypeToken<Map<String, ContractOrderFromModel>>() {}
                    val tradeDetails = gson.fromJson<Map<String, ContractOrderFromModel>>(
                        contract,
                        typeMap.type
                    )
                    // Gson returns null for a null input string, and that case replies null.
                    if (tradeDetails != null) {
                        // The converted result is sent back as a JSON string, not as a channel
                        // map.
                        result.success(gson.toJson(com.microsoft.clarity.xc.FlutterContractOrderConverter.c(tradeDetails)))
                    } else {
                        result.success(null)
                    }
                }

                "contractCancelTipDialogState" -> {
                    val isRead = call.argument<Boolean>("isRead")
                    val isShowTip = call.argument<Boolean>("isShowTip")
                    // A read request returns J1's value and ends the call without touching the
                    // stored state.
                    if (isRead == true) {
                        result.success(ContractSharedData.J1())
                        return
                    }

                    if (isShowTip != null) {
                        // Any non-null isShowTip is written, passed negated to X1; a null
                        // isShowTip leaves the stored state as it is.
                        ContractSharedData.X1(!isShowTip)
                    }
                    result.success(null)
                }

                "spotCancelTipDialogState" -> {
                    val isRead = call.argument<Boolean>("isRead")
                    val isShowTip = call.argument<Boolean>("isShowTip")
                    if (isRead == true) {
                        // The flag defaults to true when nothing has been stored under the key.
                        result.success(com.microsoft.clarity.ma.j.c().getBoolean("SF_SPOT_SINGLE_ORDER_CANCEL", true))
                        return
                    }

                    // Only an explicit false is written, so true or a missing value never changes
                    // the stored flag.
                    if (isShowTip == false) {
                        com.microsoft.clarity.ma.j.c().c("SF_SPOT_SINGLE_ORDER_CANCEL", false)
                    }
                    result.success(null)
                }

                "spotCancelAllTipDialogState" -> {
                    val isRead = call.argument<Boolean>("isRead")
                    val isShowTip = call.argument<Boolean>("isShowTip")
                    if (isRead == true) {
                        // Works like the single-order branch, but under its own key, so the two
                        // flags are independent.
                        result.success(com.microsoft.clarity.ma.j.c().getBoolean("SF_SPOT_ALL_ORDER_CANCEL", true))
                        return
                    }

                    if (isShowTip == false) {
                        com.microsoft.clarity.ma.j.c().c("SF_SPOT_ALL_ORDER_CANCEL", false)
                    }
                    result.success(null)
                }

                else -> {
                    result.notImplemented()
                }
            }
        } catch (e: Exception) {
            // The error code is fixed, the message carries the method name and the details carry
            // the exception. Failures inside async subscribers are not caught here.
            result.error("Exception encountered", action, e)
        }
    }

    /**
     * Builds a JSON array string with one object per entry from h0, holding symbol, futureType and
     * contractName; no entries yields "[]".
     */
    private fun futureTradePairsJson(): String {
        val array = JSONArray()
        ContractSharedData.h0().forEach {
            val obj = JSONObject()
            obj.put("symbol", it.symbol)
            obj.put("futureType", it.futureTypeString)
            obj.put("contractName", it.displayName)
            array.put(obj)
        }
        return array.toString()
    }

    /**
     * True only when the map holds an OrderCountEntity under "SPOT_ORDER_ENTITY" with totleCount
     * above 0. A null map, a missing key, another type or a count of 0 all give false.
     */
    private fun hasSpotTradeRecordRedPoint(): Boolean {
        val entity = MyApplication.getApplicationInstance().appComponent
            .l()
        if (entity != null) {
            val orderEntity = entity["SPOT_ORDER_ENTITY"] as? OrderCountEntity
            if (orderEntity != null && orderEntity.totleCount > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Only the scenes "history" and "historyPosition" act. The first passes an order BO to
     * FlutterTopScreenActions.f, the second passes a position BO to e.
     */
    private fun handleHistoryShare(scene: String?, map: Map<String, Any?>) {
        if (scene == "history") {
            val gson = Gson()
            val dto = gson.fromJson(gson.toJson(map), ContractOrderDto::class.java)!!
            FlutterTopScreenActions.f(
                LimitEntrustBO(dto).apply {
                    symbolEntity = ContractSharedData.p0(symbol)
                }
            )
        } else if (scene == "historyPosition") {
            val gson = Gson()
            val dto = gson.fromJson(gson.toJson(map), ContractPositionDto::class.java)!!
            FlutterTopScreenActions.e(
                HistoryPositionBO(dto).apply {
                    symbolEntity = ContractSharedData.p0(symbol)
                }
            )
        }
    }

    /**
     * Does nothing unless the top activity is a FragmentActivity, which the dialog needs for its
     * fragment manager.
     */
    private fun showLiquidationDetail(orderId: String, scale: Int, vol: String, unit: String) {
        val activity = FlutterTopScreenActions.d()
        if (activity is FragmentActivity) {
            // doOnSubscribe and doFinally bracket the request, so i runs after l whether the
            // request completes, fails or is disposed.
            repo.loadLiquidatePrice(orderId)
                .compose(ScreenStreamHelper.u())
                .doOnSubscribe { FlutterTopScreenActions.l() }
                .doFinally { FlutterTopScreenActions.i() }
                .subscribe(object : com.microsoft.clarity.nk.a<LiquidatePriceDetailEntity>() {
                    // An ApiException ends with a toast and no dialog.
                    override fun a(e: ApiException) {
                        com.microsoft.clarity.rm.AppToast.q(com.microsoft.clarity.t8.LocalizedTexts.C5())
                    }

                    override fun onNext(liquidatePriceDetailEntity: LiquidatePriceDetailEntity) {
                        // The order's price scale, filled quantity and unit are copied onto the
                        // fetched entity, since the dialog shows them with the liquidation data.
                        liquidatePriceDetailEntity.priceScale = scale
                        liquidatePriceDetailEntity.dealVol = vol
                        liquidatePriceDetailEntity.dealVolUnit = unit
                        com.microsoft.clarity.oh.LiquidationDetailDialogHelper.a(activity, activity.supportFragmentManager, liquidatePriceDetailEntity)
                    }
                })
        }
    }

    /**
     * Asks for the first page of at most 15 deposit records for this position, then shows them in
     * a dialog.
     */
    private fun showMarginDetailDialog(po: HistoryPositionBO) {
        val activity = FlutterTopScreenActions.d()
        if (activity is FragmentActivity) {
            val activity1 = activity
            // A null positionId or symbol is sent as an empty string, and the same values go into
            // the dialog's BO.
            val positionId = po.positionId?.toString() ?: ""
            val symbol = po.symbol ?: ""
            val observable = com.microsoft.clarity.gh.ContractPositionRepo().f(
                mutableMapOf<String?, Any?>("pageIndex" to 1, "pageSize" to 15, "positionId" to positionId, "symbol" to symbol)
            )
                .doOnSubscribe { FlutterTopScreenActions.l() }
                .doFinally { FlutterTopScreenActions.i() }
            // binds the request to the activity's lifecycle
            com.microsoft.clarity.xk.b.a(observable, activity1)
                .subscribe(object : com.microsoft.clarity.nk.a<DepositRecordDto>() {
                    // An error with an empty message shows no toast.
                    override fun a(e: ApiException) {
                        val message = e.getErrorMsg()
                        if (message.isNotEmpty()) {
                            com.microsoft.clarity.rm.AppToast.n(message)
                        }
                    }

                    override fun onNext(depositRecordDto: DepositRecordDto) {
                        // The dialog is shown under the tag "DepositRecordDialog", and the tracker
                        // is called only after a successful load.
                        DepositRecordDialog.newInstance(DepositRecordBo(symbol, positionId, depositRecordDto))
                            .show(activity1.supportFragmentManager, "DepositRecordDialog")
                        com.microsoft.clarity.n9.ContractTradeTracker.j()
                    }
                })
        }
    }

    /**
     * With no top activity, neither the dialog nor the tracking event happens.
     */
    private fun showRealisedPnlDetailDialog(po: HistoryPositionBO) {
        FlutterTopScreenActions.d()?.let {
            FutureRealisedPnlDetailDialog2Wrapper.start(it, po)
            com.microsoft.clarity.l9.EventTracker.l0()
                .a("amochaAPP.b2795.c2796.d3296.click.General_termExplanationClick", "已实现盈亏", "合约交易记录")
        }
    }

    companion object
}
