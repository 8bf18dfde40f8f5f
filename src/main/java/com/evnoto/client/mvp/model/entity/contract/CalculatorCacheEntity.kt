/*
 * Mutable calculator state that pairs user inputs with computed results: inputs start empty and
 * results start as the "--" placeholder. reset and clearResult rewrite the fields in place instead
 * of building a new object.
 */
package com.evnoto.client.mvp.model.entity.contract

data class CalculatorCacheEntity(
    var isLong: Boolean = true,//true 开多 false 开空
    var leverage: Int,//杠杆
    var openAvgPrice: String = "",//开仓均价
    var quantity: String = "",//数量/目标回报
    var closeAvgPrice: String = "",//平仓均价
    var pnl: String = "--",//可实现盈亏
    var deposit: String = "--",//保证金
    var seekbarProgress: Int = 1,//仓位大小进度
    var pnlRate: String = "--",//收益率
    var targetPrice: String = "--",//目标价格
    var liquidatePrice: String = "--",//强平价格
    var isQuantityMode: Boolean = true,//是数量计算模型，还是目标回报计算模型
    var estimatedMargin: String = ""//预计保证金
) {
    /**
     * Only leverage has no default, so this constructor needs just that value and leaves every
     * other field at its default.
     */
    constructor(leverage: Int) : this(isLong = true, leverage = leverage)
    /**
     * Uses the same values as the primary constructor's defaults, so after reset the object equals
     * a new one built with the same leverage.
     */
    fun reset(leverage: Int) {
        this.isLong = true
        this.leverage = leverage
        this.openAvgPrice = ""
        this.quantity = ""
        this.closeAvgPrice = ""
        this.pnl = "--"
        this.deposit = "--"
        this.seekbarProgress = 1
        this.pnlRate = "--"
        this.targetPrice = "--"
        this.liquidatePrice = "--"
        this.isQuantityMode = true
        this.estimatedMargin = ""
    }
    /**
     * Unlike reset, this leaves the inputs, deposit and estimatedMargin unchanged.
     */
    fun clearResult() {
        this.pnl = "--"
        this.pnlRate = "--"
        this.targetPrice = "--"
        this.liquidatePrice = "--"
    }
}
