/*
 * Holds seven rate and limit values for a coin, all kept as strings, and can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a matched
 * pair, while CREATOR is what the platform uses to rebuild instances and arrays.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

public class CashRateEntity implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR field; unmarshalling fails without it.
     */
    public static final Parcelable.Creator<CashRateEntity> CREATOR = new Parcelable.Creator<CashRateEntity>() {

        @Override
        public CashRateEntity createFromParcel(Parcel parcel) {
            return new CashRateEntity(parcel);
        }

        @Override
        public CashRateEntity[] newArray(int i) {
            return new CashRateEntity[i];
        }
    };
    /**
     * Rates and limits stay strings, so no number parsing or rounding happens in this class;
     * callers convert them when they compute.
     */
    private String buyRate;
    private String cashLimitMax;
    private String cashLimitMin;
    private String cashRate;
    private String putUpRate;
    private String sellRate;
    private String vcoinId;

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public String getBuyRate() {
        return this.buyRate;
    }

    public String getCashLimitMax() {
        return this.cashLimitMax;
    }

    public String getCashLimitMin() {
        return this.cashLimitMin;
    }

    public String getCashRate() {
        return this.cashRate;
    }

    public String getPutUpRate() {
        return this.putUpRate;
    }

    public String getSellRate() {
        return this.sellRate;
    }

    public String getVcoinId() {
        return this.vcoinId;
    }

    public void setBuyRate(String buyRate) {
        this.buyRate = buyRate;
    }

    public void setCashLimitMax(String cashLimitMax) {
        this.cashLimitMax = cashLimitMax;
    }

    public void setCashLimitMin(String cashLimitMin) {
        this.cashLimitMin = cashLimitMin;
    }

    public void setCashRate(String cashRate) {
        this.cashRate = cashRate;
    }

    public void setPutUpRate(String putUpRate) {
        this.putUpRate = putUpRate;
    }

    public void setSellRate(String sellRate) {
        this.sellRate = sellRate;
    }

    public void setVcoinId(String vcoinId) {
        this.vcoinId = vcoinId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields go out in a fixed order that the Parcel constructor must read back identically;
        // swapping any two on one side shifts each later value into the wrong field. writeString
        // accepts null and readString returns it as null.
        parcel.writeString(this.buyRate);
        parcel.writeString(this.cashLimitMax);
        parcel.writeString(this.cashLimitMin);
        parcel.writeString(this.cashRate);
        parcel.writeString(this.putUpRate);
        parcel.writeString(this.sellRate);
        parcel.writeString(this.vcoinId);
    }

    /**
     * No-argument constructor for building an empty instance before filling it through the
     * setters.
     */
    public CashRateEntity() {
    }

    public CashRateEntity(Parcel parcel) {
        this.buyRate = parcel.readString();
        this.cashLimitMax = parcel.readString();
        this.cashLimitMin = parcel.readString();
        this.cashRate = parcel.readString();
        this.putUpRate = parcel.readString();
        this.sellRate = parcel.readString();
        this.vcoinId = parcel.readString();
    }
}
