/*
 * Applies each pushed symbol config to MergedMarketDataSource after a random pause, switching into
 * that source's coroutine context first; because emit suspends until the config is applied,
 * configs are handled one at a time in arrival order.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.mvp.model.entity.market.WsSymbolConfig
import java.util.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object SymbolConfigCollector : FlowCollector<WsSymbolConfig> {
    override suspend fun emit(value: WsSymbolConfig) {
        applyConfigDelayed(value)
    }

    /**
     * With symbolConfigDelay at 5, the pause is 0 to 4 whole seconds.
     */
    private suspend fun applyConfigDelayed(config: WsSymbolConfig) {
        // 随机延迟若干秒
        delay(Random().nextInt(AppConfigUtil.getCommonConfig().symbolConfigDelay).toDuration(DurationUnit.SECONDS))

        // 切换到数据源的协程上下文中应用配置
        withContext(MergedMarketDataSource.a().coroutineContext) {
            MergedMarketDataSource.onSymbolConfigChanged(config)
        }
    }
}
