package com.microsoft.clarity.xc

import com.evnoto.client.flutter.model.ContractOrderFromModel
import com.evnoto.client.flutter.model.ContractOrderResultModel
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.na.ContractSharedData
import java.math.RoundingMode

/**
 * Futures order figures for the Flutter pages in the native form: [a] turns a volume into the
 * quantity in the user's unit, [c] writes each order of a page with its symbol's names, units and
 * decimals.
 */
object FlutterContractOrderConverter {

    /** The volume (contracts) as a quantity in the user's unit at the price. */
    @JvmStatic
    fun a(entity: ContractMarketSymbolEntity, vol: String?, price: String?): String? =
        com.microsoft.clarity.na.ContractMath.a(entity, vol, price)

    /**
     * Each order by the key the page gave it; an order whose symbol is unknown keeps only its
     * back value.
     */
    @JvmStatic
    fun c(orders: Map<String, ContractOrderFromModel>): Map<String, ContractOrderResultModel> {
        val result = LinkedHashMap<String, ContractOrderResultModel>()
        for ((key, order) in orders) {
            val entity = ContractSharedData.p0(order.symbol)
            val model = ContractOrderResultModel(backValue = order.backValue)
            if (entity != null) {
                val priceScale = entity.priceScale
                val amountScale = entity.amountScale
                model.displayName = entity.displayNameWithType
                model.baseCoin = entity.baseCoin
                model.quoteCoin = entity.quoteCoin
                model.settleCoin = entity.settleCoin
                model.contractDesc = entity.futureTypeString
                model.quantityUnit = ContractSharedData.r0(entity)
                model.entrustQuantity = a(entity, order.entrustVol, order.entrustPrice)
                model.dealQuantity = a(entity, order.dealVol, order.dealAvgPrice)
                model.takeProfitQuantity = a(entity, order.takeProfitVol, order.takeProfitPrice)
                model.stopLossQuantity = a(entity, order.stopLossVol, order.stopLossPrice)
                model.realityTakeProfitQuantity =
                    a(entity, order.realityTakeProfitVol, order.takeProfitPrice)
                model.realityStopLossQuantity =
                    a(entity, order.realityStopLossVol, order.stopLossPrice)
                model.formatCloseQuantity = a(entity, order.closeVol, order.closeAvgPrice)
                model.formatEntrustPrice = scaled(order.entrustPrice, priceScale)
                model.formatDealAvgPrice = scaled(order.dealAvgPrice, priceScale)
                model.formatTakeProfitPrice = scaled(order.takeProfitPrice, priceScale)
                model.formatStopLossPrice = scaled(order.stopLossPrice, priceScale)
                model.formatTriggerPrice = scaled(order.triggerPrice, priceScale)
                model.formatActivePrice = scaled(order.activePrice, priceScale)
                model.formatOpenAvgPrice = scaled(order.openAvgPrice, priceScale)
                model.formatCloseAvgPrice = scaled(order.closeAvgPrice, priceScale)
                model.formatFee = scaled(order.fee ?: order.takerFee ?: order.makerFee, amountScale)
                model.formatProfit = scaled(order.profit, amountScale)
                model.formatOrderMargin = scaled(order.orderMargin, amountScale)
                model.formatRealised = scaled(order.realised ?: order.closeProfitLoss, amountScale)
                model.formatFundsFlowAmount = scaled(order.fundsFlowAmount, amountScale)
                model.formatBonusDeductAmount = scaled(order.bonusDeductAmount, amountScale)
            }
            model.errorMsg = order.errorCode?.let { ContractCache.errorMessages()[it] }
            model.reverseErrorMsg =
                order.reverseErrorCode?.let { ContractCache.errorMessages()[it.toString()] }
            result[key] = model
        }
        return result
    }

    /** The number cut to the decimals; null or unreadable text stays as it is. */
    private fun scaled(value: String?, scale: Int): String? {
        val number = value?.toBigDecimalOrNull() ?: return value
        return number.setScale(scale, RoundingMode.DOWN).toPlainString()
    }
}
