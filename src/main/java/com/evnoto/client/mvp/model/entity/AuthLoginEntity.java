/*
 * Carries the result of a login through Android's Parcelable mechanism, so it can be passed
 * between components in an Intent or Bundle. writeToParcel and the Parcel constructor must walk
 * the fields in one fixed order. CREATOR is how the platform rebuilds an instance, by calling that
 * constructor. Apart from this, the class is a getter and setter holder.
 */
package com.evnoto.client.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable login result; all thirteen fields travel through the parcel.
 */
public class AuthLoginEntity implements Parcelable {
    /**
     * The platform looks up this public static CREATOR field by name when unparceling, so it must
     * keep that name and type.
     */
    public static final Creator<AuthLoginEntity> CREATOR = new Creator<AuthLoginEntity>() {
        @Override
        public AuthLoginEntity createFromParcel(Parcel in) {
            return new AuthLoginEntity(in);
        }

        @Override
        public AuthLoginEntity[] newArray(int size) {
            return new AuthLoginEntity[size];
        }
    };
    /**
     * memberId is written to and read from the parcel last, after internal.
     */
    private String memberId;
    private String token;
    private int secondAuthType;
    private String secondAuthToken;
    private String account;
    private String areaCode;
    private boolean bind;
    private String bindToken;
    private String email;
    private String mobile;
    private String mobileCountry;
    private boolean internal;
    private String thirdpartyType;

    /**
     * Allows an instance to be filled field by field with setters, since the only other
     * constructor requires a Parcel.
     */
    public AuthLoginEntity() {
    }

    /**
     * The read order must match writeToParcel exactly: secondAuthToken, token, secondAuthType,
     * account, areaCode, bind, bindToken, email, mobile, mobileCountry, thirdpartyType, internal,
     * memberId.
     * Any change must be made in both places.
     */
    public AuthLoginEntity(Parcel in) {
        secondAuthToken = in.readString();
        token = in.readString();
        secondAuthType = in.readInt();
        account = in.readString();
        areaCode = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        bind = in.readByte() != 0;
        bindToken = in.readString();
        email = in.readString();
        mobile = in.readString();
        mobileCountry = in.readString();
        thirdpartyType = in.readString();
        internal = in.readByte() != 0;
        memberId = in.readString();
    }

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * getAuthToken and setAuthToken read and write secondAuthToken, the same field as
     * setSecondAuthToken; there is no separate authToken field.
     */
    public String getAuthToken() {
        return secondAuthToken;
    }

    public String getBindToken() {
        return bindToken;
    }

    public String getEmail() {
        return email;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileCountry() {
        return mobileCountry;
    }

    public int getSecondAuthType() {
        return secondAuthType;
    }

    public String getThirdpartyType() {
        return thirdpartyType;
    }

    public String getToken() {
        return token;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isInternal() {
        return internal;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthToken(String authToken) {
        this.secondAuthToken = authToken;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCountry(String mobileCountry) {
        this.mobileCountry = mobileCountry;
    }

    /**
     * Writes the same field as setAuthToken, so whichever of the two is called last wins.
     */
    public void setSecondAuthToken(String secondAuthToken) {
        this.secondAuthToken = secondAuthToken;
    }

    public void setSecondAuthType(int secondAuthType) {
        this.secondAuthType = secondAuthType;
    }

    public void setThirdpartyType(String thirdpartyType) {
        this.thirdpartyType = thirdpartyType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If the reader's order differed by even one field, every later value would be read into
        // the wrong field or fail with a type mismatch.
        dest.writeString(secondAuthToken);
        dest.writeString(token);
        dest.writeInt(secondAuthType);
        dest.writeString(account);
        dest.writeString(areaCode);
        // true is written as 1 and false as 0, matching the != 0 test in the reading constructor.
        dest.writeByte((byte) (bind ? 1 : 0));
        dest.writeString(bindToken);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(mobileCountry);
        dest.writeString(thirdpartyType);
        dest.writeByte((byte) (internal ? 1 : 0));
        dest.writeString(memberId);
    }
}
