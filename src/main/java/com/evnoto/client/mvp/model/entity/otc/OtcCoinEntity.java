/*
 * Describes one coin's settings (name, quantity scale, fee, fee type and state) and carries them
 * between Android components through Parcel. It also implements r: getDisplayField returns
 * coinName, and getFormatText builds its text by passing the object itself to
 * DisplayItemFormatter.a.
 */
package com.evnoto.client.mvp.model.entity.otc;

import android.os.Parcel;
import android.os.Parcelable;

import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

public class OtcCoinEntity implements Parcelable, r {

    /**
     * createFromParcel hands off to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<OtcCoinEntity> CREATOR = new Creator<OtcCoinEntity>() {
        @Override
        public OtcCoinEntity createFromParcel(Parcel in) {
            return new OtcCoinEntity(in);
        }

        @Override
        public OtcCoinEntity[] newArray(int size) {
            return new OtcCoinEntity[size];
        }
    };

    private String coinName;

    private int quantityScale;

    private double fee;

    private int state;

    private int feeType;

    public OtcCoinEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as string, int, double, int, int. The Parcel constructor must read the same
        // types in the same order, since Parcel stores values by position and a mismatch shifts
        // every later value.
        parcel.writeString(this.coinName);
        parcel.writeInt(this.quantityScale);
        parcel.writeDouble(this.fee);
        parcel.writeInt(this.state);
        parcel.writeInt(this.feeType);
    }

    public OtcCoinEntity(Parcel parcel) {
        this.coinName = parcel.readString();
        this.quantityScale = parcel.readInt();
        this.fee = parcel.readDouble();
        this.state = parcel.readInt();
        this.feeType = parcel.readInt();
    }

    public String getCoinName() {
        return this.coinName;
    }

    @Override
    public String getDisplayField() {
        // Returns coinName directly, so a null name gives a null display field.
        return coinName;
    }

    public double getFee() {
        return this.fee;
    }

    public int getFeeType() {
        return this.feeType;
    }

    @Override
    public String getFormatText() {
        // Hands this object to DisplayItemFormatter.a and returns whatever text that produces.
        return DisplayItemFormatter.a(this);
    }

    public int getQuantityScale() {
        return this.quantityScale;
    }

    public int getState() {
        return this.state;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setQuantityScale(int quantityScale) {
        this.quantityScale = quantityScale;
    }

    public void setState(int state) {
        this.state = state;
    }
}
