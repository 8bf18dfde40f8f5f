/*
 * Models one contract position as plain fields, with amounts and prices kept as Strings and times
 * and version kept as longs. Under Gson, two fields map to JSON keys whose names differ from the
 * field names. Besides plain accessors it offers derived reads: a realised figure built from the
 * close profit, fee and hold-fee values, state checks against the position states in AppConfig,
 * and cross-margin and long-side flags taken from openType and positionType.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.google.gson.annotations.SerializedName;
import com.evnoto.client.app.AppConfig;
import com.microsoft.clarity.bn.e;

import java.io.Serializable;

/**
 * Every field is a String, long, int or boolean, so default Java serialization handles the whole
 * object without custom code.
 */
public class ContractHoldPositionEntity implements Serializable {

    private String closeAvgPrice;
    private String closeProfitLoss;
    private String closeVol;
    private long createTime;
    private String fee;
    private String frozenVol;
    /**
     * Gson reads and writes this field under the key holdAvgPriceFullyScale, so renaming the field
     * alone leaves the JSON key unchanged.
     */
    @SerializedName("holdAvgPriceFullyScale")
    private String fullyScaleHoldAvgPrice;
    /**
     * This field maps to the JSON key openAvgPriceFullyScale, with the same word-order swap as the
     * field above.
     */
    @SerializedName("openAvgPriceFullyScale")
    private String fullyScaleOpenAvgPrice;

    private String holdAvgPrice;
    private String holdFee;
    private String holdVol;
    private String im;
    private String leverage;
    private String liquidatePrice;
    private String marginRatio;
    private String oim;
    private String openAvgPrice;
    /**
     * isCrossMargin tests this against the literal 2, so any other value, including the default 0,
     * reads as not cross margin.
     */
    private int openType;// Cross margin (2)
    private String positionId;
    /**
     * isLongPosition compares this with POSITION_TYPE_LONG, so 2, the default 0 or any other value
     * all read as not long.
     */
    private int positionType;// Long position (1), short position (2)
    private String realised;


    /**
     * isClosed and isHolding compare this with the statuses of
     * AppConfig.ContractHoldPositionState, and a value that matches neither status makes both
     * return false.
     */
    private int state;
    private String symbol;
    private long updateTime;
    private long version;

    private boolean autoAddIm;

    /**
     * These are the values positionType takes; isLongPosition checks against the long one.
     */
    public static final int POSITION_TYPE_LONG = 1;
    public static final int POSITION_TYPE_SHORT = 2;



    /**
     * The result is computed on every call from closeProfitLoss, fee passed to e.D with "-1", and
     * holdFee, all combined by e.d. The stored realised field is not consulted, and null or
     * unparsable inputs behave however those helpers treat them.
     */
    public String getRealised() {
        return e.d(closeProfitLoss, e.D(fee, "-1"), holdFee);
    }

    public String getCloseAvgPrice() {
        return closeAvgPrice;
    }

    public String getCloseProfitLoss() {
        return closeProfitLoss;
    }

    public String getCloseVol() {
        return closeVol;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public String getFrozenVol() {
        return frozenVol;
    }

    public String getFullyScaleHoldAvgPrice() {
        return fullyScaleHoldAvgPrice;
    }

    public String getFullyScaleOpenAvgPrice() {
        return fullyScaleOpenAvgPrice;
    }

    public String getHoldAvgPrice() {
        return holdAvgPrice;
    }

    public String getHoldFee() {
        return holdFee;
    }

    public String getHoldVol() {
        return holdVol;
    }

    public String getIm() {
        return im;
    }

    public String getLeverage() {
        return leverage;
    }

    public String getLiquidatePrice() {
        return liquidatePrice;
    }

    public String getMarginRatio() {
        return marginRatio;
    }

    public String getOim() {
        return oim;
    }

    public String getOpenAvgPrice() {
        return openAvgPrice;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getState() {
        return state;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getVersion() {
        return version;
    }

    public boolean isAutoAddIm() {
        return autoAddIm;
    }

    public boolean isClosed() {
        return state == AppConfig.ContractHoldPositionState.CLOSED.getStatus();
    }

    public boolean isCrossMargin() {
        return openType == 2;
    }

    public boolean isHolding() {
        return state == AppConfig.ContractHoldPositionState.HOLDING.getStatus();
    }

    /**
     * Only the exact value 1 counts as long, so a position with an unknown type is treated like a
     * short one by callers that branch on this.
     */
    public boolean isLongPosition() {
        return positionType == POSITION_TYPE_LONG;
    }

    public void setAutoAddIm(boolean autoAddIm) {
        this.autoAddIm = autoAddIm;
    }

    public void setCloseAvgPrice(String closeAvgPrice) {
        this.closeAvgPrice = closeAvgPrice;
    }

    public void setCloseProfitLoss(String closeProfitLoss) {
        this.closeProfitLoss = closeProfitLoss;
    }

    public void setCloseVol(String closeVol) {
        this.closeVol = closeVol;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFrozenVol(String frozenVol) {
        this.frozenVol = frozenVol;
    }

    public void setFullyScaleHoldAvgPrice(String fullyScaleHoldAvgPrice) {
        this.fullyScaleHoldAvgPrice = fullyScaleHoldAvgPrice;
    }

    public void setFullyScaleOpenAvgPrice(String fullyScaleOpenAvgPrice) {
        this.fullyScaleOpenAvgPrice = fullyScaleOpenAvgPrice;
    }

    public void setHoldAvgPrice(String holdAvgPrice) {
        this.holdAvgPrice = holdAvgPrice;
    }

    public void setHoldFee(String holdFee) {
        this.holdFee = holdFee;
    }

    public void setHoldVol(String holdVol) {
        this.holdVol = holdVol;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setLiquidatePrice(String liquidatePrice) {
        this.liquidatePrice = liquidatePrice;
    }

    public void setMarginRatio(String marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setOim(String oim) {
        this.oim = oim;
    }

    public void setOpenAvgPrice(String openAvgPrice) {
        this.openAvgPrice = openAvgPrice;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setRealised(String realised) {
        this.realised = realised;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
