/*
 * Wraps a contract position record from a ContractPositionDto for display. The constructor copies
 * the DTO's fields, and computed getters turn those raw values into display strings, flags and a
 * profit total. symbolEntity is never filled from the DTO, so callers must assign it after
 * construction. Until then, closeQuantity falls back to formatting closeVol alone, and the
 * symbol-based getters return null or pass null on. Every getter reads the current field values on
 * each access, so changes made after construction show up in later reads.
 */
package com.evnoto.client.mvvm.biz.future.entity.bo

import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.future.entity.dto.ContractPositionDto
import com.microsoft.clarity.bn.DisplayTextHelper
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractMath
import com.microsoft.clarity.na.ContractSharedData
import java.io.Serializable
import java.math.BigDecimal

class HistoryPositionBO(dto: ContractPositionDto) : Serializable {

    /**
     * Recomputed on every read from newOpenAvgPrice and symbol; the stored initial value is never
     * returned by this getter.
     */
    var newOpenAvgPriceStr: String = ""
        get() = com.microsoft.clarity.ik.c.f(newOpenAvgPrice, ContractSharedData.j1(symbol))

    /**
     * Like newOpenAvgPriceStr, derived on each read, here from closeAvgPrice and the same symbol
     * lookup.
     */
    var closeAvgPriceStr: String = ""
        get() = com.microsoft.clarity.ik.c.f(closeAvgPrice, ContractSharedData.j1(symbol))

    var positionId: Long? = null
    var symbol: String? = null

    /**
     * 仓位类型 1.多 2.空
     */
    var positionType = 0

    /**
     * 开仓类型 1.逐仓 2.全仓
     */
    var openType = 0

    /**
     * 状态
     */
    var state = 0

    /**
     * 持仓数量
     */
    var holdVol: BigDecimal? = null

    /**
     * 冻结的开仓数量
     */
    var frozenVol: BigDecimal? = null

    /**
     * 平仓量
     */
    var closeVol: BigDecimal? = null

    /**
     * 持仓均价
     */
    var holdAvgPrice: BigDecimal? = null

    /**
     * 格式化后的持仓均价
     */
    var holdAvgPriceFullyScale: String? = null

    /**
     * 开仓均价
     */
    var newOpenAvgPrice: BigDecimal? = null

    /**
     * 格式化后的开仓均价
     */
    var openAvgPriceFullyScale: String? = null

    /**
     * 平仓均价
     */
    var closeAvgPrice: BigDecimal? = null

    /**
     * 预估强平价
     */
    var liquidatePrice: BigDecimal? = null

    /**
     * 初始保证金
     */
    var oim: BigDecimal? = null

    /**
     * 保证金
     */
    var im: BigDecimal? = null
    /**
     * Added, not subtracted, in realisedPnl, so its sign in the DTO decides whether it raises or
     * lowers that total.
     */
    var holdFee: BigDecimal? = null

    /**
     * 已实现盈亏
     */
    var realised: BigDecimal? = null

    /**
     * ADL
     */
    var adlLevel: Int? = null

    /**
     * 杠杆倍数
     */
    var leverage: Int? = null

    /**
     * 保证金比例
     */
    var marginRatio: BigDecimal? = null

    var createTime: Long = 0

    var updateTime: Long = 0

    /**
     * 是否自动添加保证金
     */
    var autoAddIm: Boolean? = null
    var version: Long? = null
    var profitRatio: BigDecimal? = null

    /**
     * 平仓盈亏
     */
    var closeProfitLoss: BigDecimal? = null

    /**
     * 总持仓手续费
     */
    var fee: BigDecimal? = null
    /**
     * Not set by the constructor; closeQuantity, futureTypeString, quantityUnit, settleCoin and
     * symbolDisplayName all depend on it being assigned later.
     */
    var symbolEntity: ContractMarketSymbolEntity? = null

    /**
     * Takes the symbol-aware path only when symbolEntity is present. If that path yields null, it
     * formats closeVol directly, so the result is never null.
     */
    val closeQuantity: String
        get() {
            val entity = symbolEntity
            var closeQuantity: String? = null
            if (entity != null) {
                val closeVolStr: String? = closeVol?.toPlainString()
                val priceStr: String? = closeAvgPrice?.toPlainString()
                // Both inputs go in as plain strings, so a null closeVol or closeAvgPrice reaches
                // this call as null, not as zero.
                val contractSize = ContractMath.a(entity, closeVolStr, priceStr)
                closeQuantity = DisplayTextHelper.b(LocalizedNumberFormatter.c(contractSize))
            }
            if (closeQuantity == null) {
                closeQuantity = LocalizedNumberFormatter.w(closeVol)
            }
            return closeQuantity
        }

    /**
     * Each null part counts as zero. Example: closeProfitLoss 10, fee 0.5 and holdFee -0.2 give 10
     * - 0.5 + (-0.2) = 9.3.
     */
    val realisedPnl: BigDecimal
        get() {
            val realised: BigDecimal = closeProfitLoss ?: BigDecimal.ZERO
            // The fee is negated so it reduces the total, which matches the charge it names.
            val fee: BigDecimal = this.fee?.negate() ?: BigDecimal.ZERO
            return realised.add(fee).add(holdFee ?: BigDecimal.ZERO)
        }

    val futureTypeString: String?
        get() = symbolEntity?.futureTypeString

    val quantityUnit: String
        get() = ContractSharedData.r0(symbolEntity)

    /**
     * Per the openType comment, 2 means cross margin; 1 and any unexpected value read as not
     * cross.
     */
    val isCrossMargin: Boolean
        get() = openType == 2

    /**
     * Per the positionType comment, only 1 is long; 2 or any other value reads as short.
     */
    val isLong: Boolean
        get() = positionType == 1

    val settleCoin: String?
        get() = symbolEntity?.settleCoin

    val symbolDisplayName: String?
        get() = symbolEntity?.displayName

    /**
     * Runs after the property initializers above. It copies the DTO field by field and leaves
     * symbolEntity null.
     */
    init {
        symbol = dto.symbol
        positionId = dto.positionId
        positionType = dto.positionType
        createTime = dto.createTime
        newOpenAvgPrice = dto.newOpenAvgPrice
        realised = dto.realised
        closeProfitLoss = dto.closeProfitLoss
        openType = dto.openType
        leverage = dto.leverage
        state = dto.state
        updateTime = dto.updateTime
        fee = dto.fee
        im = dto.im
        holdFee = dto.holdFee
        autoAddIm = dto.autoAddIm
        holdVol = dto.holdVol
        frozenVol = dto.frozenVol
        closeVol = dto.closeVol
        holdAvgPrice = dto.holdAvgPrice
        holdAvgPriceFullyScale = dto.holdAvgPriceFullyScale
        openAvgPriceFullyScale = dto.openAvgPriceFullyScale
        closeAvgPrice = dto.closeAvgPrice
        liquidatePrice = dto.liquidatePrice
        oim = dto.oim
        adlLevel = dto.adlLevel
        marginRatio = dto.marginRatio
        version = dto.version
        profitRatio = dto.profitRatio
    }
}
