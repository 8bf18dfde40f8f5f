/*
 * Holds two strings, qrcode and secret, and moves them between Android components as a Parcelable.
 */
package com.evnoto.client.mvp.model.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleAuthInfoEntity implements Parcelable {
    /**
     * Used by the platform to rebuild one instance from a Parcel or to size an array of them.
     */
    public static final Parcelable.Creator<GoogleAuthInfoEntity> CREATOR = new Parcelable.Creator<GoogleAuthInfoEntity>() {

        @Override
        public GoogleAuthInfoEntity createFromParcel(Parcel parcel) {
            return new GoogleAuthInfoEntity(parcel);
        }

        @Override
        public GoogleAuthInfoEntity[] newArray(int i) {
            return new GoogleAuthInfoEntity[i];
        }
    };
    private String qrcode;
    private String secret;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getQrcode() {
        return this.qrcode;
    }

    public String getSecret() {
        return this.secret;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes qrcode then secret; the Parcel constructor reads them back in this same order,
        // and swapping either side puts each value in the other's field.
        parcel.writeString(this.qrcode);
        parcel.writeString(this.secret);
    }

    public GoogleAuthInfoEntity() {
    }

    public GoogleAuthInfoEntity(Parcel parcel) {
        this.qrcode = parcel.readString();
        this.secret = parcel.readString();
    }
}
