/*
 * Carries one leverage risk-limit tier: level, position type, leverage, maxVol and maxVolView,
 * mmr, imr, currentMmr, openType and a system-limit flag, with plain accessors. It is Parcelable,
 * and writeToParcel, the Parcel constructor and readFromParcel all walk one field order. The three
 * Integer fields go through writeValue and readValue, so a null survives the round trip.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.os.Parcel;
import android.os.Parcelable;

public class LeverageRiskLimitEntity implements Parcelable {

    /**
     * Boxed Integer so null can be carried; positionType and leverage follow the same rule.
     */
    private Integer level;

    private Integer positionType;

    private Integer leverage;

    private String maxVol;

    private String maxVolView;

    private String mmr;

    private String imr;

    //是否系统对资产进行了金额限制
    private boolean limitBySys;

    private String currentMmr;

    private int     openType;

    private boolean isCross(){
        return 1 == openType;
    }

    public LeverageRiskLimitEntity() {
    }

    public LeverageRiskLimitEntity(Parcel in) {
        // readValue with Integer's class loader yields a boxed Integer or null, matching
        // writeValue in writeToParcel.
        level = (Integer) in.readValue(Integer.class.getClassLoader());
        maxVol = in.readString();
        maxVolView = in.readString();
        mmr = in.readString();
        imr = in.readString();
        positionType = (Integer) in.readValue(Integer.class.getClassLoader());
        leverage = (Integer) in.readValue(Integer.class.getClassLoader());
        openType = in.readInt();
        currentMmr = in.readString();
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        limitBySys = in.readByte() != 0;
    }

    /**
     * Same sequence as the constructor, used to refill an existing instance; if the two readers
     * differ, one of them decodes parcels from writeToParcel into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        level = (Integer) source.readValue(Integer.class.getClassLoader());
        maxVol = source.readString();
        maxVolView = source.readString();
        mmr = source.readString();
        imr = source.readString();
        positionType = (Integer) source.readValue(Integer.class.getClassLoader());
        leverage = (Integer) source.readValue(Integer.class.getClassLoader());
        openType = source.readInt();
        currentMmr = source.readString();
        limitBySys = source.readByte() != 0;
    }

    /**
     * Android calls createFromParcel, which goes through the Parcel constructor, and newArray when
     * unparcelling arrays.
     */
    public static final Creator<LeverageRiskLimitEntity> CREATOR = new Creator<LeverageRiskLimitEntity>() {
        @Override
        public LeverageRiskLimitEntity createFromParcel(Parcel in) {
            return new LeverageRiskLimitEntity(in);
        }

        @Override
        public LeverageRiskLimitEntity[] newArray(int size) {
            return new LeverageRiskLimitEntity[size];
        }
    };

    public boolean isLimitBySys() {
        return limitBySys;
    }

    public void setLimitBySys(boolean limitBySys) {
        this.limitBySys = limitBySys;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getPositionType() {
        return positionType;
    }

    public void setPositionType(Integer positionType) {
        this.positionType = positionType;
    }

    public Integer getLeverage() {
        return leverage;
    }

    public void setLeverage(Integer leverage) {
        this.leverage = leverage;
    }

    public String getMaxVol() {
        return maxVol;
    }

    public void setMaxVol(String maxVol) {

        this.maxVol = maxVol;
    }

    public String getMaxVolView() {
        return maxVolView;
    }

    public void setMaxVolView(String maxVolView) {
        this.maxVolView = maxVolView;
    }

    public String getMmr() {
        return mmr;
    }

    public void setMmr(String mmr) {
        this.mmr = mmr;
    }

    public String getImr() {
        return imr;
    }

    public void setImr(String imr) {
        this.imr = imr;
    }

    public String getCurrentMmr() {
        return currentMmr;
    }

    public void setCurrentMmr(String currentMmr) {
        this.currentMmr = currentMmr;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is level, maxVol, maxVolView, mmr, imr, positionType, leverage, openType,
        // currentMmr, limitBySys; both readers depend on it.
        dest.writeValue(level);
        dest.writeString(maxVol);
        dest.writeString(maxVolView);
        dest.writeString(mmr);
        dest.writeString(imr);
        dest.writeValue(positionType);
        dest.writeValue(leverage);
        dest.writeInt(openType);
        dest.writeString(currentMmr);
        dest.writeByte((byte) (limitBySys ? 1 : 0));
    }
}
