/*
 * Turns contract symbol and position data into text the trading screens show, and orders the list
 * of held positions. The helpers are stateless. formatInputAmount, getMaxVolume and the tip
 * helpers work from a ContractMarketSymbolEntity plus the user's price or leverage.
 * toHoldPositionBos builds ContractHoldPositionBo rows from raw positions using symbol data from
 * ContractSharedData, the cached ticker and the stop-order list. sort then reorders those rows in
 * place, so it needs the fields that toHoldPositionBos filled in.
 */
package com.evnoto.client.mvvm.biz.contract

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.ContractHoldPositionBo
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog
import com.microsoft.clarity.contract.ContractCache
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.na.ContractOrderTypes
import com.microsoft.clarity.rm.AppToast.q
import com.microsoft.clarity.t8.LocalizedTexts
import kotlin.jvm.JvmStatic

class ContractHelper {

    companion object {

        @JvmStatic
        fun formatInputAmount(inputAmount: String, symbolEntity: ContractMarketSymbolEntity, price: String): String {
            // The input comes back unchanged when it passes TextHelper.J or the symbol passes
            // ContractSharedData.B1. Only the third branch converts it, and price is read only
            // there.
            val amount = if (TextHelper.J(inputAmount)) {
                inputAmount
            } else if (ContractSharedData.B1(symbolEntity)) {
                inputAmount
            } else {
                val isReserve = symbolEntity.isReverseContract
                // The converted amount is passed to e.J together with the symbol's volScale before
                // it is returned.
                e.J(
                    ContractMath.K(symbolEntity, inputAmount, ContractSharedData.s0(isReserve), price),
                    symbolEntity.volScale,
                )
            }
            return amount
        }

        @JvmStatic
        fun getMaxVolume(entity: ContractMarketSymbolEntity, currentLeverage: Int): String {
            // ContractOrderTypes.r on the leverage decides whether the symbol's limitMaxVol or its
            // maxVol is the cap.
            return if (ContractOrderTypes.r(currentLeverage)) {
                entity.limitMaxVol
            } else {
                entity.maxVol
            }.let {
                // TextUtils.isEmpty catches both null and "", so callers always get a non-empty
                // string and never a missing cap.
                if (TextUtils.isEmpty(it)) {
                    "2147483647"
                } else {
                    it
                }
            }
        }

        @JvmStatic
        fun showMaxVolTips(symbolEntity: ContractMarketSymbolEntity,
                           maxVol: String,
                           leverage: Int,
                           price: String) {
            // Symbols that pass ContractSharedData.O1 work out the amount with the contract size
            // and name it in the settle coin. Other symbols use ContractSharedData.r0's coin type.
            // In both branches ContractOrderTypes.z(leverage) picks between the two texts.
            val maxVolListStr = if (ContractSharedData.O1(symbolEntity)) {
                val maxVolume = e.k(ContractMath.w(maxVol, price, symbolEntity.contractSize))
                if (ContractOrderTypes.z(leverage)) LocalizedTexts.aq(maxVolume, symbolEntity.settleCoin)
                else LocalizedTexts.A3(maxVolume, symbolEntity.settleCoin)
            } else {
                val coinType = ContractSharedData.r0(symbolEntity)
                val maxVolume = e.k(ContractMath.a(symbolEntity, maxVol, price))
                if (ContractOrderTypes.z(leverage)) LocalizedTexts.aq(maxVolume, coinType)
                else LocalizedTexts.A3(maxVolume, coinType)
            }
            q(maxVolListStr)
        }

        @JvmStatic
        fun showMinOrderTips(symbolEntity: ContractMarketSymbolEntity, price: String) {
            val coinType = ContractSharedData.r0(symbolEntity)
            // The estimate is for the symbol's minVol at the given price, not for the user's
            // input.
            val minEstimateAmount = LocalizedNumberFormatter.l(
                e.W(ContractMath.v(symbolEntity, symbolEntity.minVol, price))
            )
            val tip = LocalizedTexts.Se(minEstimateAmount, coinType)
            q(tip)
        }

        @JvmStatic
        fun showActivePriceTips(manager: FragmentManager) {
            // The dialog sets only a negative button. The tag string is the name the
            // FragmentManager registers this dialog under.
            SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.ca())
                .setMessage(LocalizedTexts.da())
                .setNegativeText(LocalizedTexts.Vk())
                .build()
                .show(manager, "showActivePriceTipsDialog")
        }

        /**
         * The rows of the positions list: each position with what its row shows, worked out from
         * its symbol and the cached ticker. The unrealised PnL is that of closing the position at
         * the price the user chose for it (g.u1: "1" the last price, else the fair price).
         */
        @JvmStatic
        fun toHoldPositionBos(positions: List<ContractHoldPositionEntity>): List<ContractHoldPositionBo> {
            // The stop-order list is read once before mapping, so every row is checked against the
            // same list.
            val stopOrders = ContractSharedData.e0()
            return positions.map { dto ->
                val bo = ContractHoldPositionBo(dto)
                val symbol = ContractSharedData.p0(dto.symbol)
                val ticker = ContractCache.getTicker(dto.symbol)
                bo.displayName = symbol?.displayName ?: dto.symbol
                // dto.leverage is concatenated as text, so a leverage of "10" becomes "10X".
                bo.displayTitle = TextHelper.P(" ", bo.displayName, dto.leverage + "X")
                bo.side = ContractOrderTypes.n("", dto.isLongPosition).toString().trim()
                bo.settleCoin = symbol?.settleCoin
                bo.priceScale = symbol?.priceScale
                bo.amountScale = symbol?.amountScale
                bo.quantityScale = symbol?.quantityScale
                bo.holdAmountTitle = LocalizedTexts.cg()
                // When the symbol is not found, the raw holdVol is shown with no conversion or
                // coin unit.
                bo.holdAmountValue = if (symbol == null) dto.holdVol else TextHelper.k(ContractMath.F(symbol, dto, dto.holdVol), ContractSharedData.r0(symbol))
                bo.fairPrice = ticker?.fairPrice
                bo.liqPrice = dto.liquidatePrice
                bo.deposit = ContractMath.l(dto)
                bo.marginRatio = if (TextHelper.J(dto.marginRatio)) null else e.D(dto.marginRatio, "100") + "%"
                // A null realised value shows as "0" rather than empty.
                bo.realized = dto.realised ?: "0"
                // With no cached ticker the price stays null. The row's unRealizedBasisPriceType
                // of "1" selects lastPrice, and any other value selects fairPrice.
                val price = if (ticker == null) null else if (bo.unRealizedBasisPriceType == "1") ticker.lastPrice else ticker.fairPrice
                // The PnL fields are set only when both the symbol and a usable price exist.
                // Otherwise they keep whatever ContractHoldPositionBo starts with.
                if (symbol != null && !TextHelper.J(price)) {
                    val pnl = ContractMath.h(symbol, dto, price, dto.holdVol)
                    bo.unRealizedPnl = pnl
                    bo.unRealizedPnlDisplayStr = e.J(pnl, symbol.amountScale)
                    bo.isNegativeUnRealizedPnl = e.e(pnl, "0") < 0
                    // The rate is computed only when dto.im compares above "0", so a zero or
                    // negative im never reaches e.g as the second operand.
                    if (e.e(dto.im, "0") > 0) {
                        bo.unRealizedPnlRate = e.J(e.D(e.g(pnl, dto.im), "100"), 2)
                    }
                }
                // A row is flagged when any stop order has this positionId and state 1. Stop
                // orders in other states are ignored.
                bo.hasTpslOrder = stopOrders.any { it.positionId == dto.positionId && it.state == 1 }
                // A maxLeverage of 0 or less counts as no limit, so such rows are never flagged.
                bo.isOverMaxLeverage = symbol != null && symbol.maxLeverage > 0 && e.e(dto.leverage, symbol.maxLeverage) > 0
                bo
            }
        }

        /**
         * 持仓列表排序
         *
         * @param sortType 2：未实现盈亏；3：未实现盈亏率；4：持仓数量；5：名称；其他：创建时间
         * @param direction 1：升序；其他：降序
         */
        @JvmStatic
        fun sort(data: ArrayList<ContractHoldPositionBo>, sortType: Int, direction: Int) {
            // Kotlin's sortWith is stable, and it reorders the caller's list in place.
            data.sortWith { o1: ContractHoldPositionBo?, o2: ContractHoldPositionBo? ->
                if (o1 == null && o2 == null) return@sortWith 0
                if (o1 == null) return@sortWith 1
                if (o2 == null) return@sortWith -1
                var diffRes: Int
                when (sortType) {
                    5 -> {
                        diffRes = if (direction == 1) {
                            o1.displayName.compareTo(o2.displayName)
                        } else {
                            o2.displayName.compareTo(o1.displayName)
                        }
                        if (diffRes == 0) {
                            // Every tie-breaker compares o2 before o1, so equal rows are
                            // newest-first by createTime even when direction is 1. For example,
                            // two rows both named "BTC" come back with the later createTime first.
                            diffRes = o2.dto.createTime.compareTo(o1.dto.createTime)
                        }
                    }
                    4 -> {
                        diffRes = if (direction == 1) {
                            e.e(o1.holdAmountValue, o2.holdAmountValue)
                        } else {
                            e.e(o2.holdAmountValue, o1.holdAmountValue)
                        }
                        if (diffRes == 0) {
                            diffRes = o2.dto.createTime.compareTo(o1.dto.createTime)
                        }
                    }
                    3 -> {
                        diffRes = if (direction == 1) {
                            // Rows whose rate was never set by toHoldPositionBos (no price, or im
                            // not above 0) are compared with whatever default
                            // ContractHoldPositionBo holds.
                            e.e(o1.unRealizedPnlRate, o2.unRealizedPnlRate)
                        } else {
                            e.e(o2.unRealizedPnlRate, o1.unRealizedPnlRate)
                        }
                        if (diffRes == 0) {
                            diffRes = o2.dto.createTime.compareTo(o1.dto.createTime)
                        }
                    }
                    2 -> {
                        diffRes = if (direction == 1) {
                            e.e(o1.unRealizedPnl, o2.unRealizedPnl)
                        } else {
                            e.e(o2.unRealizedPnl, o1.unRealizedPnl)
                        }
                        if (diffRes == 0) {
                            diffRes = o2.dto.createTime.compareTo(o1.dto.createTime)
                        }
                    }
                    else -> {
                        // Any sortType outside 2–5 falls back to createTime, newest first, with
                        // direction ignored.
                        diffRes = o2.dto.createTime.compareTo(o1.dto.createTime)
                    }
                }
                diffRes
            }
        }
    }
}
