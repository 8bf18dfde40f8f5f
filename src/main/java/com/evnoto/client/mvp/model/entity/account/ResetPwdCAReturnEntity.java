/*
 * Serializable carrier for a reset step: a contact email, a mobile number with its area code, a
 * reset token, and a needGoogleAuth flag. All are read and written through plain accessors with no
 * checks.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.io.Serializable;

public class ResetPwdCAReturnEntity implements Serializable {
    private String email;
    private String mobile;
    private String mobileAreaCode;
    /**
     * Explicitly false until setNeedGoogleAuth changes it, which matches the default for an unset
     * boolean.
     */
    private boolean needGoogleAuth = false;
    private String resetPwdToken;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileAreaCode() {
        return mobileAreaCode;
    }

    public String getResetPwdToken() {
        return resetPwdToken;
    }

    public boolean isNeedGoogleAuth() {
        return needGoogleAuth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileAreaCode(String mobileAreaCode) {
        this.mobileAreaCode = mobileAreaCode;
    }

    public void setNeedGoogleAuth(boolean needGoogleAuth) {
        this.needGoogleAuth = needGoogleAuth;
    }

    public void setResetPwdToken(String resetPwdToken) {
        this.resetPwdToken = resetPwdToken;
    }
}
