/*
 * Lombok @Data entity for per-user settings: a token, a gesture password string and three boolean
 * switches. The hand-written accessors take the place of Lombok's, since Lombok skips methods that
 * already exist, while equals, hashCode and toString still come from @Data.
 */
package com.evnoto.client.mvp.model.entity;

import android.text.TextUtils;

import lombok.Data;

//lombok 实体
@Data
public class UserConfigEntity {


    private String token;

    private String gesturePwd;//手势密码

    private boolean openTouchId = false;//是否允许用指纹登录

    private boolean isSwitchInstKyc = false;

    private boolean isTempUser = false;//是否是临时用户

    public String getGesturePwd() {
        return gesturePwd;
    }

    public String getToken() {
        return token;
    }

    /**
     * No separate flag is stored: gesture login counts as on exactly when gesturePwd is non-null
     * and non-empty, so setGesturePwd(null) or setGesturePwd("") turns it off.
     */
    public boolean isOpenGesturePwd() {
        return !TextUtils.isEmpty(gesturePwd);
    }

    public boolean isOpenTouchId() {
        return openTouchId;
    }

    public boolean isSwitchInstKyc() {
        return isSwitchInstKyc;
    }

    public boolean isTempUser() {
        return isTempUser;
    }

    public void setGesturePwd(String gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    public void setOpenTouchId(boolean openTouchId) {
        this.openTouchId = openTouchId;
    }

    public void setSwitchInstKyc(boolean switchInstKyc) {
        isSwitchInstKyc = switchInstKyc;
    }

    public void setTempUser(boolean tempUser) {
        isTempUser = tempUser;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
