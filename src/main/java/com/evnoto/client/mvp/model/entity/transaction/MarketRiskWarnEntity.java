/*
 * Carries a risk-warning message and a status string, and decides from the status whether the
 * warning is displayed. It can cross a Parcel, which writes message then status and reads them
 * back in that order.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户风险提示实体
 */
public class MarketRiskWarnEntity implements Parcelable {


    private String message; //		string	风险提示内容
    private String status; //	 	string	状态("1":展示)

    private static final String STATUS_SHOW = "1"; //展示

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Calls equals on the constant, so a null status gives false rather than an exception. Only
     * the exact string "1" returns true; "01" or " 1" do not.
     */
    public boolean isShow() {
        return STATUS_SHOW.equals(status);
    }


    public MarketRiskWarnEntity() {

    }

    public MarketRiskWarnEntity(Parcel in) {
        message = in.readString();
        status = in.readString();
    }

    public static final Creator<MarketRiskWarnEntity> CREATOR = new Creator<MarketRiskWarnEntity>() {
        @Override
        public MarketRiskWarnEntity createFromParcel(Parcel in) {
            return new MarketRiskWarnEntity(in);
        }

        @Override
        public MarketRiskWarnEntity[] newArray(int size) {
            return new MarketRiskWarnEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
