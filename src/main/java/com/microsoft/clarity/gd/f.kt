/*
 * Kotlin interface the spot trading view implements, combining the MVP base view with the dialog
 * host view so one object serves both. Most members are Unit calls. They hand the view symbol
 * data, open and sell orders, depth lists with best ask and bid prices, balances, risk and up-down
 * alerts, deals, positions, pop-up config and deadlines. s0, Q2, m3, D2, t3 and r4 return
 * booleans, and x3 returns a string.
 */
package com.microsoft.clarity.gd

import com.evnoto.client.app.websocket.entity.WsSpotOrderDealEntity
import com.evnoto.client.mvp.model.entity.account.OpenOrderEntity
import com.evnoto.client.mvp.model.entity.market.ExchangePopEntity
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity
import com.evnoto.client.mvp.model.entity.transaction.MarketRiskWarnEntity
import com.evnoto.client.mvp.model.entity.transaction.SpotPosition
import com.evnoto.client.mvp.model.entity.transaction.SymbolUpDownEntity
import com.evnoto.client.mvp.ui.widget.dialog.MarketOrderPartiallyDealDialog
import com.evnoto.client.mvp.ui.widget.item.CoinExchangeBalanceView
import com.evnoto.client.mvp.ui.widget.item.CoinExchangePriceView
import com.evnoto.client.mvp.ui.widget.item.DepthView

/**
 * View contract of {@code SpotFragment}: what its presenter calls on it.
 */
interface f : com.jess.arms.mvp.IView, com.microsoft.clarity.ba.DialogHostView {

    fun J4(symbolEntity: MarketSymbolEntity, forcedRefresh: Boolean, keepScrollPosition: Boolean)

    /**
     * Both lists are nullable, so an implementation has to handle null as well as empty input.
     */
    fun O(openOrders: List<OpenOrderEntity>?, sellOrders: List<OpenOrderEntity>?)

    /**
     * All four arguments are nullable, and the best ask and bid prices travel beside the depth
     * lists rather than inside them.
     */
    fun Z0(depthAsks: List<DepthView.DepthItem>?, depthBids: List<DepthView.DepthItem>?, askOnePrice: String?, bidOnePrice: String?)

    fun y1(currencyBalanceEntity: CoinExchangeBalanceView.BalanceInfo?, marketBalanceEntity: CoinExchangeBalanceView.BalanceInfo?)

    fun l2(symbolEntity: MarketSymbolEntity)

    fun j()

    fun j3(continueData: MarketOrderPartiallyDealDialog.OrderData)

    fun r0(info: String?)

    fun j2()

    fun h0()

    fun H(isBuy: Boolean)

    fun L1(msg: String?)

    fun V(msg: String?)

    fun I1(depositEndTime: Long)

    fun d0(isShow: Boolean, endTime: Long)

    fun q3(priceEntity: CoinExchangePriceView.PriceItemData)

    fun U4(data: WsSpotOrderDealEntity)

    fun T1(riskWarnEntity: MarketRiskWarnEntity?)

    /**
     * preOrderTips is non-null while preTipsTime may be null.
     */
    fun S3(showPreOrder: Boolean, preTipsTime: String?, preOrderTips: String)

    fun d4()

    fun r1()

    fun D3()

    fun u1()

    fun updateSymbol(symbol: String)

    fun s0(): Boolean

    fun X()

    fun Q2(): Boolean

    fun m3(): Boolean

    fun t()

    fun L(pop: ExchangePopEntity?)

    /** Whether the pair is in the recommended trading zone (its "highLight" is 1). */
    fun W1(isHighlight: Boolean)

    /**
     * Positions may arrive as null as well as empty.
     */
    fun L0(data: List<SpotPosition>?)

    fun S4(entity: SymbolUpDownEntity)

    /** The page's name in tracking. */
    fun x3(): String

    fun D2(): Boolean

    fun t3(): Boolean

    fun r4(): Boolean
}
