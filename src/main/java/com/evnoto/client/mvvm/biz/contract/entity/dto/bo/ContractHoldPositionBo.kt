/*
 * Holds the display-ready state of one contract hold position, wrapped around a
 * ContractHoldPositionEntity. Only the entity is passed to the constructor, and the many mutable
 * string and flag fields are filled in afterwards. Equality and hashing look at a chosen set of
 * those fields plus some entity fields, so two instances match when that visible content matches.
 */
package com.evnoto.client.mvvm.biz.contract.entity.dto.bo

import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.microsoft.clarity.na.ContractSharedData
import java.util.Objects

/**
 * Only dto is a constructor property, so copy() keeps dto but resets every var below to its
 * default value.
 */
data class ContractHoldPositionBo(
    val dto: ContractHoldPositionEntity
) {
    var displayName: String = ""
    var futureTypeStr: String = ""
    var displayTitle: String = ""
    var side: String = ""
    var unRealizedPnl: String? = null

    /**持仓量相关*/
    var holdAmountTitle: String? = null
    var holdAmountValue: String? = null
    var quantityScale: Int? = null
    var amountScale: Int? = null
    var priceScale: Int? = null

    var settleCoin: String? = null
    var realized: String = "0"
    var fairPrice: String? = null
    var deposit: String? = null
    var liqPrice: String? = null//强平价
    var marginRatio: String? = null//维持保证金率

    var unRealizedPnlDisplayStr: String? = null//展示用unRealizedPnl

    /**
     * Without this, Java callers would see the getter as getHasTpslOrder(); this renames it to
     * hasTpslOrder().
     */
    @get:JvmName("hasTpslOrder")
    var hasTpslOrder: Boolean = false//是否存在tpsl单
    var isOverMaxLeverage: Boolean = false
    var isNegativeUnRealizedPnl: Boolean = false
    var isProfitOverThreshold: Boolean = false//盈利是否超过了阈值
    var hidingInfoState:Boolean = false //此货币是否应该隐藏信息

    //hover的数据
    var hoverGain: String = "0"
    var hoverGainRate: String = "0"
    var unRealizedPnlRate:String? = null //未实现盈亏收益率

    /**未实现盈亏的价格类型*/
    var unRealizedBasisPriceType: String = ContractSharedData.u1()

    /**
     * Fields left out of this comparison (displayName, futureTypeStr, unRealizedPnl, the scales,
     * settleCoin, realized, the hover fields, unRealizedPnlRate, isNegativeUnRealizedPnl) never
     * affect equality. For example, two instances that differ only in hoverGain compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContractHoldPositionBo
        return displayTitle == other.displayTitle &&
                side == other.side &&
                dto.openType == other.dto.openType &&
                unRealizedPnlDisplayStr == other.unRealizedPnlDisplayStr &&
                isProfitOverThreshold == other.isProfitOverThreshold &&
                dto.realised == other.dto.realised &&
                dto.fullyScaleOpenAvgPrice == other.dto.fullyScaleOpenAvgPrice &&
                holdAmountTitle == other.holdAmountTitle &&
                holdAmountValue == other.holdAmountValue &&
                fairPrice == other.fairPrice &&
                deposit == other.deposit &&
                liqPrice == other.liqPrice &&
                marginRatio == other.marginRatio &&
                hasTpslOrder == other.hasTpslOrder&&
                unRealizedBasisPriceType == other.unRealizedBasisPriceType&&
                isOverMaxLeverage == other.isOverMaxLeverage&&
                dto.isAutoAddIm == other.dto.isAutoAddIm &&
                hidingInfoState == other.hidingInfoState

    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances get equal hashes. Any
     * field added to or removed from one list must change in the other too.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            displayTitle, side, dto.openType, unRealizedPnlDisplayStr, isProfitOverThreshold,
            dto.realised, dto.fullyScaleOpenAvgPrice, holdAmountTitle, holdAmountValue, fairPrice,
            deposit, liqPrice, marginRatio, hasTpslOrder, unRealizedBasisPriceType,
            isOverMaxLeverage, dto.isAutoAddIm, hidingInfoState
        )
    }
}
