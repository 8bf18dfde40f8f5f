/*
 * Carries a perpetual contract's funding data: symbol, rate, upper and lower bounds, next
 * settlement time, collection cycle and a timestamp, each with a plain getter and setter. Gson can
 * fill it from JSON, taking the rate from either a fundingRate or a rate key, and it writes back
 * under fundingRate. As a Parcelable it crosses Android component boundaries; writeToParcel and
 * the Parcel constructor reached through CREATOR must keep one field order, which differs from the
 * declaration order.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * UBC 永续合约 - 预期资金费率
 */
public class FundingRateEntity implements Parcelable {

    /**
     * 合约标对
     */
    private String symbol;
    /**
     * 资金费率
     */
    @SerializedName(value = "fundingRate", alternate = {"rate"})
    private String fundingRate;
    /**
     * 资金费用结算时间
     */
    private long nextSettleTime;
    /**
     * 资金费率上限
     */
    private String maxFundingRate;
    /**
     * 资金费率下限
     */
    private String minFundingRate;
    /**
     *  资金费率收取周期
     */
    private int collectCycle;

    /**
     * Parcelled as the final value, after nextSettleTime.
     */
    private long timestamp;

    /**
     * Leaves strings null and numbers zero until Gson or the setters fill them.
     */
    public FundingRateEntity() {
    }

    /**
     * Reads exactly in writeToParcel's order: four strings, then collectCycle, nextSettleTime and
     * timestamp; reordering either side shifts every later field.
     */
    public FundingRateEntity(Parcel in) {
        symbol = in.readString();
        fundingRate = in.readString();
        maxFundingRate = in.readString();
        minFundingRate = in.readString();
        collectCycle = in.readInt();
        nextSettleTime = in.readLong();
        timestamp = in.readLong();
    }

    /**
     * Android calls createFromParcel, which goes through the Parcel constructor, and newArray when
     * unparcelling arrays.
     */
    public static final Creator<FundingRateEntity> CREATOR = new Creator<FundingRateEntity>() {
        @Override
        public FundingRateEntity createFromParcel(Parcel in) {
            return new FundingRateEntity(in);
        }

        @Override
        public FundingRateEntity[] newArray(int size) {
            return new FundingRateEntity[size];
        }
    };

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getFundingRate() {
        return fundingRate;
    }

    public void setFundingRate(String fundingRate) {
        this.fundingRate = fundingRate;
    }

    public long getNextSettleTime() {
        return nextSettleTime;
    }

    public void setNextSettleTime(long nextSettleTime) {
        this.nextSettleTime = nextSettleTime;
    }

    public String getMaxFundingRate() {
        return maxFundingRate;
    }

    public void setMaxFundingRate(String maxFundingRate) {
        this.maxFundingRate = maxFundingRate;
    }

    public String getMinFundingRate() {
        return minFundingRate;
    }

    public void setMinFundingRate(String minFundingRate) {
        this.minFundingRate = minFundingRate;
    }

    public int getCollectCycle() {
        return collectCycle;
    }

    public void setCollectCycle(int collectCycle) {
        this.collectCycle = collectCycle;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is what the Parcel constructor expects; a new field must be added at the
        // same position in both.
        dest.writeString(symbol);
        dest.writeString(fundingRate);
        dest.writeString(maxFundingRate);
        dest.writeString(minFundingRate);
        dest.writeInt(collectCycle);
        dest.writeLong(nextSettleTime);
        dest.writeLong(timestamp);
    }
}
