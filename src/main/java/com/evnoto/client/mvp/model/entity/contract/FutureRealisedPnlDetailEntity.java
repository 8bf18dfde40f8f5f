/*
 * Holds three fee and funding amounts as strings with Lombok getters and setters, and parcels them
 * in the fixed order closeProfitFee, feeProfit, fundingProfit.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FutureRealisedPnlDetailEntity implements Parcelable {
    /**
     * 平仓手续费
     */
    private String closeProfitFee;

    /**
     *  开仓手续费
     */
    private String feeProfit;

    /**
     *  资金费
     */
    private String fundingProfit;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(closeProfitFee);
        dest.writeString(feeProfit);
        dest.writeString(fundingProfit);
    }

    /**
     * Overwrites all three fields of an existing instance, in the same order as writeToParcel and
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        closeProfitFee = source.readString();
        feeProfit = source.readString();
        fundingProfit = source.readString();
    }

    public FutureRealisedPnlDetailEntity() {
    }

    /**
     * Reached through CREATOR; must stay in step with writeToParcel's order, or the values land in
     * the wrong fields.
     */
    public FutureRealisedPnlDetailEntity(Parcel in) {
        closeProfitFee = in.readString();
        feeProfit = in.readString();
        fundingProfit = in.readString();
    }

    public static final Creator<FutureRealisedPnlDetailEntity> CREATOR = new Creator<FutureRealisedPnlDetailEntity>() {
        @Override
        public FutureRealisedPnlDetailEntity createFromParcel(Parcel in) {
            return new FutureRealisedPnlDetailEntity(in);
        }

        @Override
        public FutureRealisedPnlDetailEntity[] newArray(int size) {
            return new FutureRealisedPnlDetailEntity[size];
        }
    };



}
