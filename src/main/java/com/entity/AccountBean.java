/*
 * Holds an account name plus country and area fields, filled by Gson from JSON keys and carried
 * between Android components in a Parcel. Identity rests on accountName alone, since equals and
 * hashCode ignore every other field. writeToParcel and the Parcel constructor move the eight
 * strings by position, so both must keep the same field order.
 */
package com.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AccountBean implements Parcelable {

    public String accountName;


    @SerializedName(value = "name_cn", alternate = {"cn"})
    private String countryName;

    @SerializedName(value = "country_id")
    private String countryCode;

    /**
     * Gson fills this from either the "area_code" or the "mobileCode" key.
     */
    @SerializedName(value = "area_code", alternate = {"mobileCode"})
    private String areaCode;

    /**
     * Defaults to empty when Gson builds the bean through the no-arg constructor and the JSON
     * lacks the key. A null set through setLetter is still written and read back as null.
     */
    private String letter = "";

    private String pinyin;

    private String code;

    private String flagsIcon;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or empty accountName makes the bean equal only to itself. Two unnamed beans
        // therefore never match, even when all their other fields agree.
        if (TextUtils.isEmpty(accountName)) {
            return false;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountBean bean = (AccountBean) obj;
        return accountName.equals(bean.accountName);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null name, so unnamed beans still hash without error and stay
        // consistent with equals.
        return Objects.hash(accountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are read back in this exact order. A field added here must be read at the same
        // position in AccountBean(Parcel).
        dest.writeString(accountName);
        dest.writeString(countryName);
        dest.writeString(countryCode);
        dest.writeString(areaCode);
        dest.writeString(letter);
        dest.writeString(pinyin);
        dest.writeString(code);
        dest.writeString(flagsIcon);
    }

    public AccountBean() {
    }

    public AccountBean(Parcel in) {
        accountName = in.readString();
        countryName = in.readString();
        countryCode = in.readString();
        areaCode = in.readString();
        letter = in.readString();
        pinyin = in.readString();
        code = in.readString();
        flagsIcon = in.readString();
    }

    /**
     * Android uses this to rebuild beans and arrays on the receiving side. It delegates to the
     * Parcel constructor.
     */
    public static final Creator<AccountBean> CREATOR = new Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel in) {
            return new AccountBean(in);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFlagsIcon() {
        return flagsIcon;
    }

    public String getLetter() {
        return letter;
    }

    public String getPinyin() {
        return pinyin;
    }


    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFlagsIcon(String flagsIcon) {
        this.flagsIcon = flagsIcon;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
