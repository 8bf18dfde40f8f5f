/*
 * Wraps one contract order record from ContractOrderDto in a serializable object for the UI. Its
 * fields are copied once at construction, and the class supplies formatted strings and boolean
 * checks derived from them. Nullable numbers from the dto become 0 or false wherever the property
 * itself is non-null. Display methods depend on symbolEntity, which must be assigned before
 * formatting to get symbol-specific scales, names and quantity math; otherwise they fall back to
 * scale 4, the formatted raw symbol or "--". Error and cancel texts come from ContractCache
 * lookups keyed by errorCode, and toMap flattens the current values into a string-keyed map.
 */
package com.evnoto.client.mvvm.biz.future.entity.bo

import com.evnoto.client.app.AppConfig.ContractNormalOrderState
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractOrderDto
import com.microsoft.clarity.format.AmountFormatter
import com.microsoft.clarity.util.StringUtils
import com.microsoft.clarity.util.orZero
import com.microsoft.clarity.util.strip
import com.microsoft.clarity.util.toFormattedPlanString
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.contract.ContractCalculator
import com.microsoft.clarity.contract.FileUtils
import com.microsoft.clarity.res.contarct_market_price

import java.io.Serializable
import java.math.BigDecimal

class LimitEntrustBO(
    dto: ContractOrderDto
) : Serializable {
    /** 订单 id */
    var orderId: Long = dto.orderId ?: 0
    var symbol: String? = dto.symbol
    var positionId: Long = dto.positionId ?: 0

    /** 发起委托价格 */
    var price: BigDecimal? = dto.price
    /** 委托总张数，以合约张数为单位 */
    var vol: BigDecimal? = dto.vol
    /** 杠杆倍数 */
    var leverage: Int = dto.leverage ?: 0
    /** 委托方向 1开多 2平空 3开空 4平多 */
    var side: Int = dto.side
    /** 类别 */
    var category: Int = dto.category
    /** 委托类型 5市价委托 */
    var orderType: Int = dto.orderType
    /** 成交均价 */
    var dealAvgPrice: BigDecimal? = dto.dealAvgPrice
    /** 累计成交的数量 */
    var dealVol: BigDecimal? = dto.dealVol
    /** 委托订单的保证金 */
    var orderMargin: BigDecimal? = dto.orderMargin
    /** 用户成交后产生的 taker fee */
    var takerFee: BigDecimal? = dto.takerFee
    /** 用户成交后产生的 maker fee */
    var makerFee: BigDecimal? = dto.makerFee
    /** 平仓的盈亏 */
    var profit: BigDecimal? = dto.profit
    /** 计算保证金的货币 */
    var feeCurrency: String? = dto.feeCurrency
    /** 开仓类型 1逐仓 2全仓 */
    var openType: Int = dto.openType ?: 0
    /** 委托状态 */
    var state: Int = dto.state ?: 0
    /** 外部订单号 */
    var externalOid: String? = dto.externalOid
    /** 错误代码 */
    var errorCode: Int = dto.errorCode
    /** 平仓时占用的仓位的保证金 */
    var usedMargin: BigDecimal? = dto.usedMargin
    /** 创建日期（时间戳，毫秒） */
    var createTime: Long = dto.createTime ?: 0
    /** 更新日期（时间戳，毫秒） */
    var updateTime: Long = dto.updateTime ?: 0
    /** 止损委托触发价格类型 */
    var lossTrend: Int = dto.lossTrend ?: 0
    /** 止盈委托触发价格类型 */
    var profitTrend: Int = dto.profitTrend ?: 0
    /** 止损价 */
    var stopLossPrice: BigDecimal? = dto.stopLossPrice
    /** 止盈价 */
    var takeProfitPrice: BigDecimal? = dto.takeProfitPrice
    /** 价格保护类型 */
    var priceProtect: Int = dto.priceProtect ?: 0
    /** 持仓模式 */
    var positionMode: Int = dto.positionMode
    /** 是否只减仓 */
    var reduceOnly: Boolean = dto.reduceOnly ?: false
    /** 版本 */
    var version: Long = dto.version ?: 0L

    // 是否可以显示, 分享是否显示 1：显示 0：不显示
    var showProfitRateShare: Int = dto.showProfitRateShare
    // 收益率
    var pnlRate: BigDecimal? = dto.pnlRate

    // 开仓均价
    var openAvgPrice: BigDecimal? = dto.openAvgPrice

    /**
     * Starts null and is never set in this class; the scale getters, display names, quantity math,
     * unit and settle coin all use their fallbacks until a caller assigns it.
     */
    var symbolEntity: ContractMarketSymbolEntity? = null

    /**
     * When the dto carries both priceStr and dealAvgPriceStr, they replace price and dealAvgPrice;
     * if only one of them is non-null, neither field is replaced.
     */
    init {
        if (dto.priceStr != null && dto.dealAvgPriceStr != null) {
            price = dto.priceStr
            dealAvgPrice = dto.dealAvgPriceStr
        }
    }

    val futureTypeString: String
        get() = symbolEntity?.futureTypeString ?: "--"

    val symbolDisplayName: String
        get() = symbolEntity?.displayName ?: AmountFormatter.formatSymbol(symbol)

    /**
     * True for side 1 (open long) and 4 (close long) under the side codes, so it marks the long
     * position whether opening or closing, unlike isBuy, which pairs 1 with 2.
     */
    val isLong: Boolean
        get() = side == 1 || side == 4


    /**
     * Nullable decimals go through Kotlin's null-safe toString, so a null price is stored as the
     * string "null" rather than a null value. Stop-loss and take-profit are stored as formatted
     * display text, and createTime is a string while updateTime stays a Long.
     */
    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["orderId"] = orderId
        map["symbol"] = symbol
        map["positionId"] = positionId
        map["price"] = price.toString()

        map["vol"] = vol.toString()
        map["leverage"] = leverage
        map["side"] = side
        map["category"] = category
        map["orderType"] = orderType
        map["dealAvgPrice"] = dealAvgPrice.toString()
        map["dealVol"] = dealVol.toString()
        map["orderMargin"] = orderMargin.toString()
        map["takerFee"] = takerFee.toString()
        map["makerFee"] = makerFee.toString()
        map["profit"] = profit.toString()
        map["feeCurrency"] = feeCurrency
        map["openType"] = openType
        map["state"] = state
        map["externalOid"] = externalOid
        map["errorCode"] = errorCode
        map["usedMargin"] = usedMargin.toString()
        map["createTime"] = createTime.toString()
        map["updateTime"] = updateTime
        map["lossTrend"] = lossTrend
        map["profitTrend"] = profitTrend
        map["stopLossPrice"] = getStopLossPriceStr()
        map["takeProfitPrice"] = getTakeProfitPriceStr()
        map["priceProtect"] = priceProtect
        map["positionMode"] = positionMode
        map["reduceOnly"] = reduceOnly
        map["version"] = version
        map["showProfitRateShare"] = showProfitRateShare
        map["pnlRate"] = pnlRate.toString()
        map["openAvgPrice"] = openAvgPrice.toString()
        map["price"] = price.toString()
        map["dealAvgPrice"] = dealAvgPrice.toString()

        return map

    }

    /**
     * Market orders (orderType 5) show the contarct_market_price text; all others format price
     * with the price scale.
     */
    fun getPriceStr(): String {
        return if (isMarketPriceEntrust()) {
            contarct_market_price
        } else {
            AmountFormatter.format(price, getPriceScale())
        }
    }

    /**
     * Shows the average fill price only once something has filled; a null or zero dealVol yields
     * "--" even when dealAvgPrice is set.
     */
    fun getDealAvgPriceStr(): String {
        return dealAvgPrice?.takeIf {
            (dealVol ?: BigDecimal.ZERO) > BigDecimal.ZERO
        }?.let {
            AmountFormatter.format(it, getPriceScale())
        } ?: "--"
    }

    /**
     * Each scale getter returns the symbol's own scale, or 4 when symbolEntity is unset.
     */
    fun getQuantityScale(): Int {
        return symbolEntity?.quantityScale ?: 4
    }

    fun getPriceScale(): Int {
        return symbolEntity?.priceScale ?: 4
    }

    fun getAmountScale(): Int {
        return symbolEntity?.amountScale ?: 4
    }

    /**
     * With symbolEntity set, the quantity is computed by ContractCalculator from vol and price and
     * then stripped; without it, the raw vol is formatted plainly with no scale.
     */
    fun getEntrustQuantity(): String {
        return symbolEntity?.let {
            ContractCalculator.calcQuantity(it, vol.orZero(), price.orZero()).strip()
        } ?: AmountFormatter.formatPlain(vol)
    }

    /**
     * Follows getEntrustQuantity but uses the filled volume and average fill price; its fallback
     * formats dealVol with getQuantityScale instead of plainly.
     */
    fun getFilledQuantity(): String {
        return symbolEntity?.let {
            ContractCalculator.calcQuantity(it, dealVol.orZero(), dealAvgPrice.orZero()).strip()
        } ?: AmountFormatter.format(dealVol, getQuantityScale())
    }

    fun getOrderMarginStr(): String {
        return AmountFormatter.format(orderMargin, getAmountScale())
    }

    fun getUsedMarginStr(): String {
        return AmountFormatter.format(usedMargin, getAmountScale())
    }

    /**
     * Appends the trend text for lossTrend to the formatted price; a null stop-loss price yields
     * "--", which toMap also stores.
     */
    fun getStopLossPriceStr(): String {
        return stopLossPrice?.let {
            StringUtils.join(AmountFormatter.format(it, getPriceScale()), FileUtils.trendText(lossTrend))
        } ?: "--"
    }

    fun getTakeProfitPriceStr(): String {
        return takeProfitPrice?.let {
            StringUtils.join(AmountFormatter.format(it, getPriceScale()), FileUtils.trendText(profitTrend))
        } ?: "--"
    }

    fun getProfitStr(): String {
        return AmountFormatter.format(profit, getAmountScale())
    }

    /**
     * openType 2 is cross margin under the field's codes, so the default 0 from a missing value
     * counts as not cross.
     */
    fun isCrossMargin(): Boolean {
        return openType == 2
    }

    fun isOpen(): Boolean {
        return side == 1 || side == 3
    }

    /**
     * Returns false unconditionally, so isCloseOrReduceOnly reduces to !isOpen() and reduceOnly
     * has no effect there.
     */
    fun isOneWay(): Boolean {
        return false
    }

    /**
     * True for the closing sides 2 and 4; for example, side 3 with reduceOnly true still gives
     * false because isOneWay is false.
     */
    fun isCloseOrReduceOnly(): Boolean {
        return !isOpen() || (isOneWay() && reduceOnly)
    }

    fun isMarketPriceEntrust(): Boolean {
        return orderType == 5
    }

    fun isShowProfitRateShare(): Boolean {
        return showProfitRateShare == 1
    }

    fun getQuantityUnit(): String {
        return ContractCache.getContractUnit(symbolEntity)
    }

    /**
     * Looks up errorCode in the cancel-reason table from ContractCache; a code with no entry gives
     * "".
     */
    fun getCancelReasonTips(): String {
        val id = ContractCache.cancelReasons().get(errorCode)
        return id ?: ""
    }

    /**
     * Sums the taker and maker fees, treating either null as zero, so taker 0.5 with maker null
     * gives 0.5; with no fill the result is "--" whatever the fees are.
     */
    fun getFeeStr(): String {
        return if ((dealVol ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
            (takerFee ?: BigDecimal.ZERO).plus(makerFee ?: BigDecimal.ZERO).toFormattedPlanString()
        } else {
            "--"
        }
    }

    fun getSettleCoin(): String {
        return symbolEntity?.settleCoin ?: "--"
    }

    /**
     * Code 0 returns "" without touching the cache; any other code is used as a string key, so 5
     * becomes "5", and a key with no message also gives "".
     */
    fun getErrorMsg(): String {
        if (errorCode == 0) {
            return ""
        }
        val key = errorCode.toString()
        if (errorCode == 5 || errorCode == 6) {
            if (isLong) {
                // 多空区分暂未使用
            }
        }
        val map = ContractCache.errorMessages()

        return map[key] ?: ""
    }

    /**
     * Uses compareTo so scale is ignored: dealVol 10.00 against vol 10 counts as fully dealt. A
     * null dealVol is never fully dealt, and a null vol is compared as zero.
     */
    fun getFullDealt(): Boolean {
        return dealVol?.compareTo(vol ?: BigDecimal.ZERO) == 0
    }

    /**
     * Sides 1 and 2 (open long, close short) count as buys; 3 and 4 do not.
     */
    fun isBuy(): Boolean {
        return side == 1 || side == 2
    }

    fun getHasDealt(): Boolean {
        return (dealVol ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0
    }

    /**
     * Only revoked orders qualify, and only when the cancel-reason table holds non-empty text for
     * errorCode; any other state returns false without a lookup.
     */
    fun isNeedShowCancelReason(): Boolean {
        if (ContractNormalOrderState.REVOKED.status == state) {
            val id = ContractCache.cancelReasons().get(errorCode)
            return StringUtils.isEmpty(id ?: "").not()
        }
        return false
    }
}
