/*
 * Holds the state for one row of a contract trading list. viewType, taken from the ViewType
 * constants, says which kind of row it is, and the nullable entity fields hold the data a row may
 * need. The same object also carries form and tab state that callers read and write through plain
 * getters and setters: leverage strings, open-position values, contract unit, selected tab indexes
 * and per-tab counts. Only two kinds of accessor do more than pass a field through: getSymbol
 * prefers the symbol entity, and the four order-count getters cap their value at 200 on read.
 */
package com.evnoto.client.mvp.model.entity.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Every field is reached only through its getter and setter. Setters store the argument as given,
 * so nullable fields stay null until set and the list fields share the caller's list.
 */
public class ContractTransListItem implements Cloneable {
    @Nullable
    private String symbol;
    @Nullable
    private ContractMarketSymbolEntity contractSymbolEntity;
    @Nullable
    private ContractMarketSymbolDetailEntity contractSymbolDetailEntity;
    @Nullable
    private ContractTickerEntity tickerEntity;
    @Nullable
    private ContractAssetsEntity assetEntity;
    @Nullable
    private FundingRateEntity fundingRateEntity;
    @Nullable
    private AssessOrDeliveryEntity assessOrDeliveryEntity;
    @Nullable
    private ContractHoldPositionEntity holdPositionEntity;
    @Nullable
    private ContractStopOrderEntity stopOrderEntity;
    @Nullable
    private ContractCurrentEntrustEntity limitEntity;
    @Nullable
    private ContractUserPlanOrderEntity planEntity;
    @Nullable
    private ContractUserTrackOrderEntity trackEntity;
    /**
     * Order-book depth sides, stored by reference. The getters return the same list, so changes
     * the caller makes after setAsks or setBids show through this item.
     */
    @Nullable
    private List<ContractDepthItemEntity> asks;
    @Nullable
    private List<ContractDepthItemEntity> bids;
    /**
     * Selects the row kind, one of the ViewType constants. It is set in the constructor but can
     * still be changed through setViewType.
     */
    private int viewType;
    private boolean isOpenContractAccount = false;
    private int positionTabIndex = 0;
    private int entrustTabIndex = 0;
    /**
     * holdPositionCount is returned as stored, unlike the limit, plan, TP/SL and track counts,
     * whose getters cap at 200.
     */
    private int holdPositionCount = 0;
    private int tpSlCount = 0;
    private int limitEntrustCount = 0;
    private int planEntrustCount = 0;
    private int trackEntrustCount = 0;
    /**
     * Both open-position values start at 1 and both leverage strings start at "0" until a caller
     * sets them.
     */
    private int longOpenPosition = 1;
    private String longLeverage = "0";
    private int shortOpenPosition = 1;
    private String shortLeverage = "0";
    /**
     * Starts at 2. No method here checks the range of this or the other int codes, so any int is
     * accepted.
     */
    private int contractUnit = 2;
    private boolean isOrderByQuantity = false;
    private int tradeViewType = 0;
    private int twoWayOpenOrClose = 0;
    private int limitEntrustType = 0;
    private boolean needResetInputPrice = false;
    private boolean showCloseAllView;
    private int profitTrend = 1;
    private int lossTrend = 1;
    /**
     * Liquidation prices start as empty strings rather than null so their getters can be marked
     * NonNull. The annotation is only a hint, so a caller passing null to the setter is not
     * stopped at run time.
     */
    @NonNull
    private String buyLiquidationPrice = "";
    @NonNull
    private String sellLiquidationPrice = "";

    /**
     * Only viewType is required at construction; every other field keeps its declared default or
     * stays null.
     */
    public ContractTransListItem(int viewType) {
        this.viewType = viewType;
    }

    @Nullable
    public String getSymbol() {
        // The entity's symbol wins whenever the entity is present, even if setSymbol stored a
        // different value. For example, after setSymbol("X") and setContractSymbolEntity(e), the
        // result is e.getSymbol(); if that returns null, null is returned rather than "X".
        if (contractSymbolEntity != null) {
            return contractSymbolEntity.getSymbol();
        }
        return symbol;
    }

    @Nullable
    public List<ContractDepthItemEntity> getAsks() {
        return asks;
    }

    @Nullable
    public AssessOrDeliveryEntity getAssessOrDeliveryEntity() {
        return assessOrDeliveryEntity;
    }

    @Nullable
    public ContractAssetsEntity getAssetEntity() {
        return assetEntity;
    }

    @Nullable
    public List<ContractDepthItemEntity> getBids() {
        return bids;
    }

    @NonNull
    public String getBuyLiquidationPrice() {
        return buyLiquidationPrice;
    }

    @Nullable
    public ContractMarketSymbolDetailEntity getContractSymbolDetailEntity() {
        return contractSymbolDetailEntity;
    }

    @Nullable
    public ContractMarketSymbolEntity getContractSymbolEntity() {
        return contractSymbolEntity;
    }

    public int getContractUnit() {
        return contractUnit;
    }

    public int getEntrustTabIndex() {
        return entrustTabIndex;
    }

    @Nullable
    public FundingRateEntity getFundingRateEntity() {
        return fundingRateEntity;
    }

    public int getHoldPositionCount() {
        return holdPositionCount;
    }

    @Nullable
    public ContractHoldPositionEntity getHoldPositionEntity() {
        return holdPositionEntity;
    }

    @Nullable
    public ContractCurrentEntrustEntity getLimitEntity() {
        return limitEntity;
    }

    /**
     * Caps the stored count on read, so 350 becomes 200 while 37 stays 37. The raw value remains
     * in the field, and a negative count passes through unchanged.
     */
    public int getLimitEntrustCount() {
        return Math.min(limitEntrustCount, 200);
    }

    public int getLimitEntrustType() {
        return limitEntrustType;
    }

    @NonNull
    public String getLongLeverage() {
        return longLeverage;
    }

    public int getLongOpenPosition() {
        return longOpenPosition;
    }

    public int getLossTrend() {
        return lossTrend;
    }

    @Nullable
    public ContractUserPlanOrderEntity getPlanEntity() {
        return planEntity;
    }

    public int getPlanEntrustCount() {
        return Math.min(planEntrustCount, 200);
    }

    public int getPositionTabIndex() {
        return positionTabIndex;
    }

    public int getProfitTrend() {
        return profitTrend;
    }

    @NonNull
    public String getSellLiquidationPrice() {
        return sellLiquidationPrice;
    }

    @NonNull
    public String getShortLeverage() {
        return shortLeverage;
    }

    public int getShortOpenPosition() {
        return shortOpenPosition;
    }

    @Nullable
    public ContractStopOrderEntity getStopOrderEntity() {
        return stopOrderEntity;
    }

    @Nullable
    public ContractTickerEntity getTickerEntity() {
        return tickerEntity;
    }

    /**
     * Same read-time cap of 200 as the other order counts; setTpSlCount keeps the uncapped value.
     */
    public int getTpSlCount() {
        return Math.min(tpSlCount, 200);
    }

    @Nullable
    public ContractUserTrackOrderEntity getTrackEntity() {
        return trackEntity;
    }

    public int getTrackEntrustCount() {
        return Math.min(trackEntrustCount, 200);
    }

    public int getTradeViewType() {
        return tradeViewType;
    }

    public int getTwoWayOpenOrClose() {
        return twoWayOpenOrClose;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isNeedResetInputPrice() {
        return needResetInputPrice;
    }

    public boolean isOpenContractAccount() {
        return isOpenContractAccount;
    }

    public boolean isOrderByQuantity() {
        return isOrderByQuantity;
    }

    public boolean isShowCloseAllView() {
        return showCloseAllView;
    }

    public void setAsks(@Nullable List<ContractDepthItemEntity> asks) {
        this.asks = asks;
    }

    public void setAssessOrDeliveryEntity(@Nullable AssessOrDeliveryEntity assessOrDeliveryEntity) {
        this.assessOrDeliveryEntity = assessOrDeliveryEntity;
    }

    public void setAssetEntity(@Nullable ContractAssetsEntity assetEntity) {
        this.assetEntity = assetEntity;
    }

    public void setBids(@Nullable List<ContractDepthItemEntity> bids) {
        this.bids = bids;
    }

    public void setBuyLiquidationPrice(@NonNull String buyLiquidationPrice) {
        this.buyLiquidationPrice = buyLiquidationPrice;
    }

    public void setContractSymbolDetailEntity(@Nullable ContractMarketSymbolDetailEntity contractSymbolDetailEntity) {
        this.contractSymbolDetailEntity = contractSymbolDetailEntity;
    }

    public void setContractSymbolEntity(@Nullable ContractMarketSymbolEntity contractSymbolEntity) {
        this.contractSymbolEntity = contractSymbolEntity;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public void setEntrustTabIndex(int entrustTabIndex) {
        this.entrustTabIndex = entrustTabIndex;
    }

    public void setFundingRateEntity(@Nullable FundingRateEntity fundingRateEntity) {
        this.fundingRateEntity = fundingRateEntity;
    }

    public void setHoldPositionCount(int holdPositionCount) {
        this.holdPositionCount = holdPositionCount;
    }

    public void setHoldPositionEntity(@Nullable ContractHoldPositionEntity holdPositionEntity) {
        this.holdPositionEntity = holdPositionEntity;
    }

    public void setLimitEntity(@Nullable ContractCurrentEntrustEntity limitEntity) {
        this.limitEntity = limitEntity;
    }

    /**
     * Stores the value uncapped; the 200 limit is applied only when getLimitEntrustCount reads it.
     */
    public void setLimitEntrustCount(int limitEntrustCount) {
        this.limitEntrustCount = limitEntrustCount;
    }

    public void setLimitEntrustType(int limitEntrustType) {
        this.limitEntrustType = limitEntrustType;
    }

    public void setLongLeverage(@NonNull String longLeverage) {
        this.longLeverage = longLeverage;
    }

    public void setLongOpenPosition(int longOpenPosition) {
        this.longOpenPosition = longOpenPosition;
    }

    public void setLossTrend(int lossTrend) {
        this.lossTrend = lossTrend;
    }

    /**
     * A plain flag: only this setter changes it, so whatever acts on it must reset it through this
     * setter.
     */
    public void setNeedResetInputPrice(boolean needResetInputPrice) {
        this.needResetInputPrice = needResetInputPrice;
    }

    public void setOpenContractAccount(boolean openContractAccount) {
        isOpenContractAccount = openContractAccount;
    }

    public void setOrderByQuantity(boolean orderByQuantity) {
        isOrderByQuantity = orderByQuantity;
    }

    public void setPlanEntity(@Nullable ContractUserPlanOrderEntity planEntity) {
        this.planEntity = planEntity;
    }

    public void setPlanEntrustCount(int planEntrustCount) {
        this.planEntrustCount = planEntrustCount;
    }

    public void setPositionTabIndex(int positionTabIndex) {
        this.positionTabIndex = positionTabIndex;
    }

    public void setProfitTrend(int profitTrend) {
        this.profitTrend = profitTrend;
    }

    public void setSellLiquidationPrice(@NonNull String sellLiquidationPrice) {
        this.sellLiquidationPrice = sellLiquidationPrice;
    }

    public void setShortLeverage(@NonNull String shortLeverage) {
        this.shortLeverage = shortLeverage;
    }

    public void setShortOpenPosition(int shortOpenPosition) {
        this.shortOpenPosition = shortOpenPosition;
    }

    public void setShowCloseAllView(boolean showCloseAllView) {
        this.showCloseAllView = showCloseAllView;
    }

    public void setStopOrderEntity(@Nullable ContractStopOrderEntity stopOrderEntity) {
        this.stopOrderEntity = stopOrderEntity;
    }

    public void setSymbol(@Nullable String symbol) {
        this.symbol = symbol;
    }

    public void setTickerEntity(@Nullable ContractTickerEntity tickerEntity) {
        this.tickerEntity = tickerEntity;
    }

    public void setTpSlCount(int tpSlCount) {
        this.tpSlCount = tpSlCount;
    }

    public void setTrackEntity(@Nullable ContractUserTrackOrderEntity trackEntity) {
        this.trackEntity = trackEntity;
    }

    public void setTrackEntrustCount(int trackEntrustCount) {
        this.trackEntrustCount = trackEntrustCount;
    }

    public void setTradeViewType(int tradeViewType) {
        this.tradeViewType = tradeViewType;
    }

    public void setTwoWayOpenOrClose(int twoWayOpenOrClose) {
        this.twoWayOpenOrClose = twoWayOpenOrClose;
    }

    /**
     * Changing the kind does not clear the entity fields, so data stored for the previous kind
     * remains readable.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Integer codes for viewType. They are not in numeric order and 8 and 9 are not assigned, so a
     * new code must be checked against every value listed, not just the last one.
     */
    public static final class ViewType {
        public static final int TRANS_CONTENT = 0;
        public static final int HOLD_POSITION_TAB = 1;
        public static final int ENTRUST_TAB = 2;
        public static final int HOLD_POSITION_ITEM = 3;
        public static final int ORDER_LIMIT_ITEM = 4;
        public static final int ORDER_PLAN_ITEM = 5;
        public static final int STOP_LOSS_ITEM = 6;
        public static final int ORDER_EMPTY = 7;
        /**
         * FOOTER is 11 although it is declared before ORDER_TRACK_ITEM, which is 10.
         */
        public static final int FOOTER = 11;
        public static final int ORDER_TRACK_ITEM = 10;
        public static final int DEPOSIT_AND_TRANSFER = 12;
        public static final int REGISTER_GUIDE = 13;
    }


}
