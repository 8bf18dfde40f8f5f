/*
 * Models one contract order as its deserialized fields plus derived flags and display text.
 * getItemType sorts the order into a list item type, looking at category first and only then at
 * state and filled volume. The display methods turn vol, dealVol and remainVol into localized
 * text, converting through ContractMath only when ContractSharedData.p0 returns an entity for the
 * symbol. The Statics methods map the side and openType codes to fixed event strings. equals and
 * hashCode share one field set that leaves out showCancelReason and remainVol.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.client.app.AppConfig;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;

import java.io.Serializable;
import java.util.Objects;

/**
 * 合约当前委托和历史委托实体类
 */
public class ContractCurrentEntrustEntity implements MultiItemEntity, Serializable {

    /**
     * Values getItemType can return: CURRENT_ENTRUST, HISTORY_ENTRUST, LIQUIDATION or
     * ADL_AND_ESCROW.
     */
    public static final int CURRENT_ENTRUST = 0;
    public static final int HISTORY_ENTRUST = 1;
    public static final int LIQUIDATION     = 2;
    public static final int ADL_AND_ESCROW  = 3;
    public static final int SELECT          = 2;

    //展示原因
    private static final int SHOW_CANCEL_REASON       = 1;
    /**
     * orderType value tested by isMarkerPriceOrder; isMTLPriceOrder tests the literal 6 instead.
     */
    private static final int ORDER_TYPE_MARKET_PRICE  = 5;

    private String orderId;
    private String symbol;
    private int positionId;
    /**
     * Prices, volumes, margins, fees and profit are held as strings and passed as strings to the
     * formatting and math helpers.
     */
    private String price;
    private String vol;
    private int leverage;
    /**
     * Side codes as the flag methods read them: 1 is open, buy and long; 2 is close and buy; 3 is
     * open and sell; 4 is close, sell and long.
     */
    private int side;
    /**
     * Category is checked before state in getItemType, so it can decide the item type on its own.
     */
    private int category;
    private int orderType;
    private String dealAvgPrice;
    private String dealVol;
    private String orderMargin;
    private String takerFee;
    private String makerFee;
    private String profit;
    private String feeCurrency;
    /**
     * The value 2 means cross margin in isCrossMargin and getStaticOpenType; any other value reads
     * as isolated.
     */
    private int openType;
    /**
     * Compared with AppConfig.ContractNormalOrderState statuses: WAIT_SEND and UNDONE mean active,
     * REVOKED and INVALID mean invalid, and DONE is the state isPartiallyFilled tests.
     */
    private int state;
    /**
     * Key that isNeedShowCancelReason looks up in the result of ContractSharedData.b1().
     */
    private int errorCode;
    private String usedMargin;
    private long createTime;
    private long updateTime;
    private int lossTrend;
    private String stopLossPrice;
    private int profitTrend;
    private String takeProfitPrice;
    private int positionMode;
    private boolean reduceOnly;
    private long version;
    /**
     * Only the value SHOW_CANCEL_REASON, which is 1, lets isNeedShowCancelReason return true.
     */
    private int showCancelReason;



    /**
     * Not compared by equals or hashed by hashCode, but printed by toString.
     */
    private String remainVol;

    /**
     * Category wins over state: a FORCE_CLOSE order is LIQUIDATION, and an ESCROW or ADL order is
     * ADL_AND_ESCROW, whatever its fill. Any other order is CURRENT_ENTRUST only when e.e(dealVol,
     * vol) is negative and the state is WAIT_SEND or UNDONE. For example, an UNDONE order where
     * that result is zero falls to HISTORY_ENTRUST.
     */
    @Override
    public int getItemType() {
        //这里获取的是强平类型
        if (AppConfig.ContractCategory.FORCE_CLOSE.getType() == category) {
            return LIQUIDATION;
        }
        if (AppConfig.ContractCategory.ESCROW.getType() == category || AppConfig.ContractCategory.ADL.getType() == category) {
            return ADL_AND_ESCROW;
        }
        //当前委托
        return e.e(dealVol, vol) < 0
                && (state == AppConfig.ContractNormalOrderState.WAIT_SEND.getStatus() || state == AppConfig.ContractNormalOrderState.UNDONE.getStatus())
                ? CURRENT_ENTRUST //等于负数 dealVal<vol 说明有未成交的vol
                : HISTORY_ENTRUST;
    }

    // 部分成交vol不相等
    public boolean isPartiallyFilled() {
        // Compares the two strings with String.equals, so it throws if vol is null while the state
        // is DONE. Because of the &&, vol is not read for any other state.
        return state == AppConfig.ContractNormalOrderState.DONE.getStatus() && !vol.equals(dealVol);
    }

    /**
     * REVOKED and INVALID both count as invalid; every other state, DONE included, does not.
     */
    public boolean isInvalidOrder(){
        return state == AppConfig.ContractNormalOrderState.REVOKED.getStatus() || state == AppConfig.ContractNormalOrderState.INVALID.getStatus();
    }


    /**
     * Converts at the order's own price; call the overload to convert at another price.
     */
    public String getDisplayVolName() {
        return getDisplayVolName(price);
    }

    /**
     * 张数|币
     */
    public String getDisplayVolName(String price) {
        // When p0 returns null for the symbol, the raw vol is only passed through
        // LocalizedNumberFormatter.c. Otherwise ContractMath.a gets the entity, vol and the given
        // price, and its result is formatted.
        ContractMarketSymbolEntity entity = ContractSharedData.p0(symbol);

        String originVol = LocalizedNumberFormatter.c(vol);
        return entity != null ? LocalizedNumberFormatter.c(ContractMath.a(ContractSharedData.p0(symbol), vol, price)) : originVol;
    }

    //成交张数
    public String getDisplayDealVolName() {
        // Filled volume is converted at dealAvgPrice, not at the order price used by the other two
        // display methods; the same null fallback applies.
        ContractMarketSymbolEntity entity = ContractSharedData.p0(symbol);

        String originVol = LocalizedNumberFormatter.c(dealVol);
        return entity != null ? LocalizedNumberFormatter.c(ContractMath.a(ContractSharedData.p0(symbol), dealVol, dealAvgPrice)) : originVol;
    }

    //未成交张数
    public String getDisplayRemainVolName() {
        // Falls back to the formatted raw remainVol when p0 returns null for the symbol.
        ContractMarketSymbolEntity entity = ContractSharedData.p0(symbol);

        // Remaining volume is still unfilled, so it is converted at the order price.
        String originVol = LocalizedNumberFormatter.c(remainVol);
        return entity != null ? LocalizedNumberFormatter.c(ContractMath.a(ContractSharedData.p0(symbol), remainVol, price)) : originVol;
    }


    /* ------------------------埋点新增字段--------------------------- */

    public long getStaticsEventDuration() {
        //委托时间 -> 取消时间
        return (System.currentTimeMillis() - createTime) / 1000;
    }

    /**
     * Returns "coin-M" when ContractSharedData.z1 is true for the symbol, and "USDT-M" otherwise.
     */
    public String getStaticsFuturesType() {
        return ContractSharedData.z1(symbol) ? "coin-M" : "USDT-M";
    }

    /**
     * Sides 1 and 3 report "open"; every other value, including 0, reports "close".
     */
    public String getStaticsOperationType() {
        return side == 1 || side == 3 ? "open" : "close";
    }

    /**
     * Only openType 2 gives "cross".
     */
    public String getStaticOpenType() {
        return openType == 2 ? "cross" : "isolated";
    }

    /**
     * Sides 1 and 2 give "buy"; 3, 4 and any other value give "sell".
     */
    public String getStaticsTradeDirection() {
        return side == 1 || side == 2 ? "buy" : "sell";
    }

    /**
     * The entity has no trigger price field, so the event value is always empty.
     */
    public String getStaticsTriggerPrice() {
        return "";
    }

    /**
     * True for sides 1 and 4, which differ in both isOpenEntrust and isBuy.
     */
    public boolean isLong() {
        return side == 1 || side == 4 ;

    }

    /**
     * Sides 2, 4 and any unknown code are not opening orders.
     */
    public boolean isOpenEntrust() {
        return side == 1 || side == 3 ;
    }

    public boolean isBuy() {
        return side == 1 || side == 2 ;
    }

    //是否存在止盈止损
    public boolean isExistTpSl() {
        // True when TextHelper.J returns false for either the take-profit or the stop-loss price;
        // false only when J holds for both.
        return !TextHelper.J(takeProfitPrice) || !TextHelper.J(stopLossPrice);
    }

    //是否是单一仓位
    public boolean isOneWay() {
        // Constant false for this entity, whatever positionMode holds.
        return false;
    }

    //是否是全逐仓
    public boolean isCrossMargin() {
        // Same test as getStaticOpenType, returned as a boolean.
        return openType == 2;
    }

    //是否不成交(主动取消未成交 被动取消未成交)
    public boolean isUnDeal() {
        return e.w(dealVol, e.b);
    }

    //是否需要展示取消原因
    public boolean isNeedShowCancelReason() {
        // The lookup runs on every call, before the flag and state tests.
        String result = ContractSharedData.b1().get((errorCode));
        // All three must hold: the flag equals 1, the state is REVOKED, and the text for errorCode
        // is non-empty. A null from the lookup counts as empty for TextUtils.isEmpty.
        return showCancelReason == SHOW_CANCEL_REASON && AppConfig.ContractNormalOrderState.REVOKED.getStatus() == state && !TextUtils.isEmpty(result);
    }


    public boolean isMTLPriceOrder() {
        // orderType 6 is tested as a literal, next to the market-price constant 5.
        return orderType == 6;
    }

    public boolean isMarkerPriceOrder() {
        return orderType == ORDER_TYPE_MARKET_PRICE;
    }

    //是否处于未成交状态
    public boolean isActiveEntrust() {
        // Same state test that getItemType uses, but without the fill check. So an UNDONE order
        // that getItemType files as HISTORY_ENTRUST still counts as active here.
        return state == AppConfig.ContractNormalOrderState.WAIT_SEND.getStatus()
                || state == AppConfig.ContractNormalOrderState.UNDONE.getStatus();
    }

    //是否是平仓委托或者减少仓位委托
    public boolean isCloseOrReduce() {
        // Any side other than 1 and 3 returns true, so sides 2 and 4 and unknown codes all count.
        return !isOpenEntrust();
    }


    /**
     * Every String field compared here must be non-null, or equals throws. showCancelReason
     * and remainVol are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a base instance.
        if (o == null || getClass() != o.getClass()) return false;

        ContractCurrentEntrustEntity that = (ContractCurrentEntrustEntity) o;

        if (positionId != that.positionId) return false;
        if (leverage != that.leverage) return false;
        if (side != that.side) return false;
        if (category != that.category) return false;
        if (orderType != that.orderType) return false;
        if (openType != that.openType) return false;
        if (state != that.state) return false;
        if (errorCode != that.errorCode) return false;
        if (createTime != that.createTime) return false;
        if (updateTime != that.updateTime) return false;
        if (!orderId.equals(that.orderId)) return false;
        if (!symbol.equals(that.symbol)) return false;
        if (!price.equals(that.price)) return false;
        if (!vol.equals(that.vol)) return false;
        if (!dealAvgPrice.equals(that.dealAvgPrice)) return false;
        if (!dealVol.equals(that.dealVol)) return false;
        if (!orderMargin.equals(that.orderMargin)) return false;
        if (!takerFee.equals(that.takerFee)) return false;
        if (!makerFee.equals(that.makerFee)) return false;
        if (!profit.equals(that.profit)) return false;
        if (!feeCurrency.equals(that.feeCurrency)) return false;
        if (!usedMargin.equals(that.usedMargin)) return false;
        if (lossTrend != that.lossTrend) return false;
        if (!stopLossPrice.equals(that.stopLossPrice)) return false;
        if (profitTrend != that.profitTrend) return false;
        if (!takeProfitPrice.equals(that.takeProfitPrice)) return false;
        if (positionMode != that.positionMode) return false;
        if (reduceOnly != that.reduceOnly) return false;
        return version == that.version;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(orderId, symbol, positionId, price, vol, leverage, side, category, orderType, dealAvgPrice, dealVol, orderMargin, takerFee, makerFee, profit, feeCurrency, openType, state, errorCode, usedMargin, createTime, updateTime, lossTrend, stopLossPrice, profitTrend, takeProfitPrice, positionMode, reduceOnly, version);
    }

    /**
     * Plain accessors follow; none validates, copies or trims its value.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public int getLeverage() {
        return leverage;
    }

    public void setLeverage(int leverage) {
        this.leverage = leverage;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getDealAvgPrice() {
        return dealAvgPrice;
    }

    public void setDealAvgPrice(String dealAvgPrice) {
        this.dealAvgPrice = dealAvgPrice;
    }

    public String getDealVol() {
        return dealVol;
    }

    public void setDealVol(String dealVol) {
        this.dealVol = dealVol;
    }

    public String getOrderMargin() {
        return orderMargin;
    }

    public void setOrderMargin(String orderMargin) {
        this.orderMargin = orderMargin;
    }

    public String getTakerFee() {
        return takerFee;
    }

    public void setTakerFee(String takerFee) {
        this.takerFee = takerFee;
    }

    public String getMakerFee() {
        return makerFee;
    }

    public void setMakerFee(String makerFee) {
        this.makerFee = makerFee;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getFeeCurrency() {
        return feeCurrency;
    }

    public void setFeeCurrency(String feeCurrency) {
        this.feeCurrency = feeCurrency;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getUsedMargin() {
        return usedMargin;
    }

    public void setUsedMargin(String usedMargin) {
        this.usedMargin = usedMargin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getLossTrend() {
        return lossTrend;
    }

    public void setLossTrend(int lossTrend) {
        this.lossTrend = lossTrend;
    }

    public String getStopLossPrice() {
        return stopLossPrice;
    }

    public void setStopLossPrice(String stopLossPrice) {
        this.stopLossPrice = stopLossPrice;
    }

    public int getProfitTrend() {
        return profitTrend;
    }

    public void setProfitTrend(int profitTrend) {
        this.profitTrend = profitTrend;
    }

    public String getTakeProfitPrice() {
        return takeProfitPrice;
    }

    public void setTakeProfitPrice(String takeProfitPrice) {
        this.takeProfitPrice = takeProfitPrice;
    }

    public int getPositionMode() {
        return positionMode;
    }

    public void setPositionMode(int positionMode) {
        this.positionMode = positionMode;
    }

    public boolean isReduceOnly() {
        return reduceOnly;
    }

    public void setReduceOnly(boolean reduceOnly) {
        this.reduceOnly = reduceOnly;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }


    @Override
    public String toString() {
        // Unlike equals and hashCode, this includes showCancelReason and remainVol, read through
        // their getters.
        return "ContractCurrentEntrustEntity(orderId=" + this.getOrderId() + ", symbol=" + this.getSymbol() + ", positionId=" + this.getPositionId() + ", price=" + this.getPrice() + ", vol=" + this.getVol() + ", leverage=" + this.getLeverage() + ", side=" + this.getSide() + ", category=" + this.getCategory() + ", orderType=" + this.getOrderType() + ", dealAvgPrice=" + this.getDealAvgPrice() + ", dealVol=" + this.getDealVol() + ", orderMargin=" + this.getOrderMargin() + ", takerFee=" + this.getTakerFee() + ", makerFee=" + this.getMakerFee() + ", profit=" + this.getProfit() + ", feeCurrency=" + this.getFeeCurrency() + ", openType=" + this.getOpenType() + ", state=" + this.getState() + ", errorCode=" + this.getErrorCode() + ", usedMargin=" + this.getUsedMargin() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", lossTrend=" + this.getLossTrend() + ", stopLossPrice=" + this.getStopLossPrice() + ", profitTrend=" + this.getProfitTrend() + ", takeProfitPrice=" + this.getTakeProfitPrice() + ", positionMode=" + this.getPositionMode() + ", reduceOnly=" + this.isReduceOnly() + ", version=" + this.getVersion() + ", showCancelReason=" + this.getShowCancelReason() + ", remainVol=" + this.getRemainVol()+ ")";
    }

    public String getRemainVol() {
        return remainVol;
    }

    public void setRemainVol(String remainVol) {
        this.remainVol = remainVol;
    }

    public int getShowCancelReason() {
        return showCancelReason;
    }

    public void setShowCancelReason(int showCancelReason) {
        this.showCancelReason = showCancelReason;
    }


}
