/*
 * Wraps two Bundles, one for limit-price order parameters and one for plan order parameters, in a
 * single Parcelable so both travel together as one parcel.
 */
package com.evnoto.client.mvp.model.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EntrustParamEnttiy implements Parcelable {
    private Bundle limitPriceEntrust;
    private Bundle planEntrust;

    public EntrustParamEnttiy() {
    }
    /**
     * Reads the Bundles in the same order writeToParcel writes them. The parcel stores them by
     * position, so reversing one side would swap the limit and plan parameters.
     */
    public EntrustParamEnttiy(Parcel in) {
       this.limitPriceEntrust= in.readBundle();
       this. planEntrust=in.readBundle();
    }
    public static final Creator<EntrustParamEnttiy> CREATOR = new Creator<EntrustParamEnttiy>() {
        @Override
        public EntrustParamEnttiy createFromParcel(Parcel in) {
            return new EntrustParamEnttiy(in);
        }

        @Override
        public EntrustParamEnttiy[] newArray(int size) {
            return new EntrustParamEnttiy[size];
        }
    };


    public Bundle getLimitPriceEntrust() {
        return limitPriceEntrust;
    }

    public Bundle getPlanEntrust() {
        return planEntrust;
    }

    public void setLimitPriceEntrust(Bundle limitPriceEntrust) {
        this.limitPriceEntrust = limitPriceEntrust;
    }

    public void setPlanEntrust(Bundle planEntrust) {
        this.planEntrust = planEntrust;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null Bundle is written as a marker and read back as null, so either field may be left
        // unset.
        dest.writeBundle(this.limitPriceEntrust);
        dest.writeBundle(planEntrust);
    }

    @Override
    public int describeContents() {
        return 0;
}
}
