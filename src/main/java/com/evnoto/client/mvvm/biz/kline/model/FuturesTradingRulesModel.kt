/*
 * Turns a FuturesDetailDto into display strings for a futures contract's trading rules, with "--"
 * for any value it cannot fill. toTradingRulesModel reads the dto, the ContractSharedData.p0 and
 * n1 results for its symbol, and the login state. When the p0 result exists and the n1 result has
 * a last price, it converts volumes through calAmountWithQuantity; otherwise it shows the raw
 * volumes. Unit texts are attached to the model after construction.
 */
package com.evnoto.client.mvvm.biz.kline.model

import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.kline.entity.FuturesDetailDto
import com.microsoft.clarity.ik.b
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.t8.LocalizedTexts
import java.math.BigDecimal

/**
 * Model for Futures trading rules display
 */
data class FuturesTradingRulesModel(
    var icon: String?,
    var currency: String,
    var futureType: String,
    val leverageMultiplier: String,
    val futuresSize: String,
    val miniOrderAmt: String,
    val limitOrderQty: String,
    val marketOrderQty: String,
    val tickSize: String,
    val priceCap: String,
    val maxOpenOrders: String,
    val threshold: String
) {
    /**
     * Set by toTradingRulesModel after construction. As body properties they are left out of the
     * data class equals, hashCode, copy and toString.
     */
    var futuresSizeUnit: String? = null
    var miniOrderAmtUnit: String? = null
    var limitOrderQtyUnit: String? = null

    companion object {
        /**
         * Convert FuturesDetailDto to FuturesTradingRulesModel
         */
        @JvmStatic
        fun toTradingRulesModel(dto: FuturesDetailDto?): FuturesTradingRulesModel {
            // Each text starts as "--", so a null dto or any missing field still yields a complete
            // model; the three unit texts start empty instead.
            var leverage = "--"
            var futuresSize = "--"
            var minOrderAmount = "--"
            var maxMarketOrderQuantity = "--"
            var maxLimitOrderQuantity = "--"
            var tickSize = "--"
            var priceCap = "--"
            var maxOpenOrdersText = "--"
            var triggerThreshold = "--"
            var currency = ""
            var miniOrderAmtUnit = ""
            var limitOrderQtyUnit = ""

            if (dto != null) {
                // Leverage range
                val minLeveragePart = dto.minLeverage?.toString() ?: "--"
                val maxLeveragePart = dto.maxLeverage?.toString() ?: "--"
                // Either end may be "--": minLeverage null and maxLeverage 100 gives "-- ~ 100".
                leverage = "$minLeveragePart ~ $maxLeveragePart"

                // Futures size
                val contractSize = dto.contractSize
                val contractSizePart = if (contractSize != null) {
                    // stripTrailingZeros with toPlainString keeps plain notation, so "1.500"
                    // becomes "1.5" and "100" stays "100" rather than "1E+2".
                    b.f(BigDecimal(contractSize).stripTrailingZeros().toPlainString(), true) ?: "--"
                } else {
                    "--"
                }
                // When the base and settle coins match, the quote coin name is used, otherwise the
                // base coin name; a missing name gives "". This value is later exposed as
                // futuresSizeUnit.
                currency = if (dto.baseCoin == dto.settleCoin) dto.quoteCoinName ?: "" else dto.baseCoinName ?: ""
                futuresSize = LocalizedTexts.rc(contractSizePart, currency)

                val contractMarket = ContractSharedData.p0(dto.symbol)
                val ticker = ContractSharedData.n1(dto.symbol)
                var priceStr = ""
                // The price text stays empty when the n1 result or its lastPrice is null, which
                // selects the raw-volume branches below.
                val lastPrice = ticker?.lastPrice
                if (lastPrice != null) {
                    priceStr = lastPrice
                }

                // Min order amount
                minOrderAmount = if (contractMarket != null && priceStr.isNotEmpty()) {
                    // A null minVol gives "--" here, but the r0 unit is still appended after it.
                    val formattedAmount = dto.minVol?.let { calAmountWithQuantity(it, contractMarket, priceStr) }
                        ?.let { b.f(it, true) } ?: "--"
                    miniOrderAmtUnit = ContractSharedData.r0(contractMarket)
                    "$formattedAmount $miniOrderAmtUnit"
                } else {
                    miniOrderAmtUnit = LocalizedTexts.P9()
                    val volumeStr = dto.minVol ?: "--"
                    "$volumeStr $miniOrderAmtUnit"
                }

                // Max order amounts
                if (contractMarket != null && priceStr.isNotEmpty()) {
                    val marketOrderAmountFormatted = dto.maxVol?.let { calAmountWithQuantity(it, contractMarket, priceStr) }
                        ?.let { b.f(it, true) } ?: "--"

                    val limitOrderAmountFormatted = dto.limitMaxVol?.let { calAmountWithQuantity(it, contractMarket, priceStr) }
                        ?.let { b.f(it, true) } ?: "--"

                    // One unit text serves both the market and limit maximums and is exposed as
                    // limitOrderQtyUnit.
                    limitOrderQtyUnit = ContractSharedData.r0(contractMarket)
                    maxMarketOrderQuantity = "$marketOrderAmountFormatted $limitOrderQtyUnit"
                    maxLimitOrderQuantity = "$limitOrderAmountFormatted $limitOrderQtyUnit"
                } else {
                    val marketOrderBigDecimal = dto.maxVol ?: "--"
                    val limitOrderBigDecimal = dto.limitMaxVol ?: "--"
                    limitOrderQtyUnit = LocalizedTexts.P9()
                    maxMarketOrderQuantity = "$marketOrderBigDecimal $limitOrderQtyUnit"
                    maxLimitOrderQuantity = "$limitOrderBigDecimal $limitOrderQtyUnit"
                }

                // Tick size
                tickSize = dto.priceUnit ?: "--"

                // Price cap
                val maxLimitPrice = dto.askLimitPriceRate?.let { b.n(it) }?.let { b.a(it) } ?: "--"
                // Shown as "ask / bid", each rate passed through b.n then b.a, with "--" for a
                // side whose rate is missing or whose step returns null.
                val minLimitPrice = dto.bidLimitPriceRate?.let { b.n(it) }?.let { b.a(it) } ?: "--"
                priceCap = "$maxLimitPrice / $minLimitPrice"

                // Max open orders
                if ((dto.maxNumOrders?.size ?: 0) >= 2) {
                    val maxNumOrders = dto.maxNumOrders!!
                    maxOpenOrdersText = if (!UserUtils.isLoggedIn()) {
                        minOf(maxNumOrders[0], maxNumOrders[1]).toString()
                    } else {
                        maxNumOrders[0].toString()
                    }
                }

                // Trigger threshold
                val stopOrderRate = dto.triggerProtect
                val stopOrderRateStr = stopOrderRate?.let { b.n(it) }?.let { b.a(it) } ?: "--"
                // Assigned only when triggerProtect exists, so the threshold otherwise keeps its
                // "--" default.
                if (stopOrderRate != null) {
                    triggerThreshold = stopOrderRateStr
                }
            }

            // icon, currency and futureType are always passed as empty strings here; the computed
            // currency goes to futuresSizeUnit instead.
            val model = FuturesTradingRulesModel(
                icon = "",
                currency = "",
                futureType = "",
                leverageMultiplier = leverage,
                futuresSize = futuresSize,
                miniOrderAmt = minOrderAmount,
                limitOrderQty = maxLimitOrderQuantity,
                marketOrderQty = maxMarketOrderQuantity,
                tickSize = tickSize,
                priceCap = priceCap,
                maxOpenOrders = maxOpenOrdersText,
                threshold = triggerThreshold
            )
            model.futuresSizeUnit = currency
            model.miniOrderAmtUnit = miniOrderAmtUnit
            model.limitOrderQtyUnit = limitOrderQtyUnit
            return model
        }

        /**
         * Calculates the order amount for a quantity at the given price
         */
        private fun calAmountWithQuantity(
            quantity: String,
            contractMarketsSymbolEntity: ContractMarketSymbolEntity,
            price: String
        ): String {
            // Only reorders the arguments into ContractMath.a's (entity, quantity, price) order;
            // callers format the result with b.f.
            return ContractMath.a(contractMarketsSymbolEntity, quantity, price)
        }

    }
}
