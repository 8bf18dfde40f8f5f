package com.evnoto.client.flutter.engine

import com.evnoto.client.flutter.FlutterContainerActivity
import com.evnoto.client.flutter.bridge.basicmessage.BasicMessageHandler
import com.evnoto.client.flutter.bridge.biz.trade.TradeBridgeImpl
import com.evnoto.client.flutter.bridge.common.CommonBridgeImpl
import com.microsoft.clarity.event.EventCenter
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * The native side of the Flutter pages on the shared engine: [attach] puts the bridges on their
 * channels and opens a container for each route navigated to ("navigate"), and pops the pages
 * above a route ("popUtilPage", answered with "hasRoute").
 */
class FlutterCacheManager {

    /** The common bridge; the containers hand it the results of the activities it started. */
    val commonBridge = CommonBridgeImpl()

    fun attach(engine: FlutterEngine) {
        MethodChannel(engine.dartExecutor, COMMON_CHANNEL).setMethodCallHandler(commonBridge)
        MethodChannel(engine.dartExecutor, TRADE_CHANNEL).setMethodCallHandler(TradeBridgeImpl())
        BasicMessageChannel<Any>(engine.dartExecutor, BASIC_MESSAGE_CHANNEL).setMessageHandler(BasicMessageHandler())
        EventCenter.subscribe("navigate") { _, data ->
            FlutterContainerActivity.open(data["route"] as String, data["params"] as Map<String, *>?)
        }
        EventCenter.subscribe("popUtilPage") { _, data ->
            val hasRoute = FlutterContainerActivity.popUntil(data["routeName"] as String?)
            EventCenter.post("hasRoute", mapOf("hasRoute" to hasRoute))
        }
    }

    companion object {
        const val COMMON_CHANNEL = "com.evnoto/common_bridge"
        const val TRADE_CHANNEL = "com.evnoto/trade_bridge"
        const val BASIC_MESSAGE_CHANNEL = "com.evnoto/basic_message"

        /**
         * The SYNCHRONIZED lazy creates one FlutterCacheManager on first access, even from several
         * threads. Callers read instance.value; the Lazy itself is exposed, not the manager.
         */
        val instance: Lazy<FlutterCacheManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { FlutterCacheManager() }
    }

}
