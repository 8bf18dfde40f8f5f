/*
 * A result object for a withdrawal request that carries two verification-related flags, a mobile
 * number, an email and an actual amount, and can be passed between Android components through
 * Parcelable. writeToParcel and the Parcel constructor handle the same five fields in the same
 * order, and CREATOR is the hook Android uses to rebuild an instance through that constructor.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.os.Parcel;
import android.os.Parcelable;

public class WithDrawReponseEntity implements Parcelable {

    private boolean needGoogleAuth;//是否需要谷歌验证
    private String mobile;
    private String email;
    private String actualAmount;

    private boolean isQuickWithdraw;//快速提币


    public WithDrawReponseEntity() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; reordering or adding a
     * field on only one side misaligns every later value.
     */
    public WithDrawReponseEntity(Parcel in) {
        // Booleans travel as one byte, 1 or 0, and any non-zero byte is read back as true.
        needGoogleAuth = in.readByte() != 0;
        mobile = in.readString();
        email = in.readString();
        actualAmount = in.readString();
        isQuickWithdraw = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires a public static CREATOR field; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<WithDrawReponseEntity> CREATOR = new Creator<WithDrawReponseEntity>() {
        @Override
        public WithDrawReponseEntity createFromParcel(Parcel in) {
            return new WithDrawReponseEntity(in);
        }

        @Override
        public WithDrawReponseEntity[] newArray(int size) {
            return new WithDrawReponseEntity[size];
        }
    };

    public String getActualAmount() {
        return actualAmount;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isNeedGoogleAuth() {
        return needGoogleAuth;
    }

    public boolean isQuickWithdraw() {
        return isQuickWithdraw;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeedGoogleAuth(boolean needGoogleAuth) {
        this.needGoogleAuth = needGoogleAuth;
    }

    public void setQuickWithdraw(boolean quickWithdraw) {
        isQuickWithdraw = quickWithdraw;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (needGoogleAuth ? 1 : 0));
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(actualAmount);
        dest.writeByte((byte) (isQuickWithdraw ? 1 : 0));
    }
}
