/*
 * Carries one futures position's figures to the share dialog, and across Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the same fields in the same order,
 * ending with the inherited shareProfitInfoEntity, and CREATOR rebuilds an instance through that
 * constructor. The remaining methods are plain getters and setters of the fields, and
 * getReturnRateValue answers the base type's question from returnRate.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity;

/**
 * A futures position to share: a held one (isHoldPosition, with the fair and last price), a
 * closed one from the history (isHistoryPosition, with the open and close times and the close
 * price), or one just closed (isTriggeredByClose). side is 1 for long and 3 for short.
 */
public class FuturePositionShareInfo extends BaseShareData {

    private String symbol;
    private String positionId;
    private int side;
    private String leverage;
    /**
     * Prices, amounts, rate and leverage are kept as text and passed through unparsed, so their
     * format is whatever the setter was given.
     */
    private String returnRate;
    private String incomeAmount;
    private String incomeAmountUnit;
    private String averageOpenPrice;
    private String closePrice;
    private String fairPrice;
    private String lastPrice;
    /**
     * Both timestamps are stored as given; nothing in this class fixes their unit or time zone.
     */
    private long createTime;
    private long updateTime;
    /**
     * Nothing in this class keeps the three position flags exclusive; each one is set and
     * parcelled on its own.
     */
    private boolean holdPosition;
    private boolean historyPosition;
    private boolean triggeredByClose;
    private boolean canParticipate;
    private String verticalImageUrl;
    /**
     * Starts empty rather than null for an object made with the no-arg constructor. A parcelled
     * copy carries whatever was written, null included, because writeString and readString pass
     * null through.
     */
    private String pageName = "";

    /**
     * Leaves every field at its Java default, with pageName empty.
     */
    public FuturePositionShareInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel data is positional,
     * so adding, removing or reordering a field in one method and not the other shifts every later
     * value, for example reading a long where a string was written.
     */
    protected FuturePositionShareInfo(Parcel in) {
        symbol = in.readString();
        positionId = in.readString();
        side = in.readInt();
        leverage = in.readString();
        returnRate = in.readString();
        incomeAmount = in.readString();
        incomeAmountUnit = in.readString();
        averageOpenPrice = in.readString();
        closePrice = in.readString();
        fairPrice = in.readString();
        lastPrice = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        holdPosition = in.readByte() != 0;
        historyPosition = in.readByte() != 0;
        triggeredByClose = in.readByte() != 0;
        canParticipate = in.readByte() != 0;
        verticalImageUrl = in.readString();
        pageName = in.readString();
        // The inherited entity is read last, matching the last write. The class loader of
        // ShareProfitInfoEntity lets the Parcel find that class when unmarshalling.
        shareProfitInfoEntity = in.readParcelable(ShareProfitInfoEntity.class.getClassLoader());
    }

    /**
     * This write order is the contract with the Parcel constructor, so a new field must go into
     * both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbol);
        dest.writeString(positionId);
        dest.writeInt(side);
        dest.writeString(leverage);
        dest.writeString(returnRate);
        dest.writeString(incomeAmount);
        dest.writeString(incomeAmountUnit);
        dest.writeString(averageOpenPrice);
        dest.writeString(closePrice);
        dest.writeString(fairPrice);
        dest.writeString(lastPrice);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeByte((byte) (holdPosition ? 1 : 0));
        dest.writeByte((byte) (historyPosition ? 1 : 0));
        dest.writeByte((byte) (triggeredByClose ? 1 : 0));
        dest.writeByte((byte) (canParticipate ? 1 : 0));
        dest.writeString(verticalImageUrl);
        dest.writeString(pageName);
        // Passing flags on gives the nested entity the same write flags this object received.
        dest.writeParcelable(shareProfitInfoEntity, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static final field named CREATOR, which Android
     * looks up by reflection to rebuild instances.
     */
    public static final Parcelable.Creator<FuturePositionShareInfo> CREATOR = new Parcelable.Creator<FuturePositionShareInfo>() {
        @Override
        public FuturePositionShareInfo createFromParcel(Parcel in) {
            return new FuturePositionShareInfo(in);
        }

        @Override
        public FuturePositionShareInfo[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new FuturePositionShareInfo[size];
        }
    };

    /**
     * Returns the same value as getReturnRate, so callers working through the base type get the
     * return rate too.
     */
    @Override
    public String getReturnRateValue() {
        return returnRate;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public String getLeverage() {
        return leverage;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public void setReturnRate(String returnRate) {
        this.returnRate = returnRate;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getIncomeAmountUnit() {
        return incomeAmountUnit;
    }

    public void setIncomeAmountUnit(String incomeAmountUnit) {
        this.incomeAmountUnit = incomeAmountUnit;
    }

    public String getAverageOpenPrice() {
        return averageOpenPrice;
    }

    public void setAverageOpenPrice(String averageOpenPrice) {
        this.averageOpenPrice = averageOpenPrice;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public String getFairPrice() {
        return fairPrice;
    }

    public void setFairPrice(String fairPrice) {
        this.fairPrice = fairPrice;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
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

    public boolean isHoldPosition() {
        return holdPosition;
    }

    public void setHoldPosition(boolean holdPosition) {
        this.holdPosition = holdPosition;
    }

    public boolean isHistoryPosition() {
        return historyPosition;
    }

    public void setHistoryPosition(boolean historyPosition) {
        this.historyPosition = historyPosition;
    }

    public boolean isTriggeredByClose() {
        return triggeredByClose;
    }

    public void setTriggeredByClose(boolean triggeredByClose) {
        this.triggeredByClose = triggeredByClose;
    }

    public boolean getCanParticipate() {
        return canParticipate;
    }

    public void setCanParticipate(boolean canParticipate) {
        this.canParticipate = canParticipate;
    }

    public String getVerticalImageUrl() {
        return verticalImageUrl;
    }

    public void setVerticalImageUrl(String verticalImageUrl) {
        this.verticalImageUrl = verticalImageUrl;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
