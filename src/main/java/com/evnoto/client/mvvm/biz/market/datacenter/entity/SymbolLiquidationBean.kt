/*
 * Holds a pair's total liquidation amount and its long-side and short-side amounts, each nullable.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.entity

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SymbolLiquidationBean(
    val liquidateAmount: BigDecimal?,  // 总爆仓额
    val longSideLiqAmount: BigDecimal?,// 多方向爆仓额
    val shortSideLiqAmount: BigDecimal?,// 空方向爆仓额
) {

}
