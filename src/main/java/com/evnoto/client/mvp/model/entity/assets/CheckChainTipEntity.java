/*
 * Carries the result of a check run before a withdrawal: a code, a type and a message, plus
 * contact details, flags and extra string pairs that come with them. Each field has a plain getter
 * and setter that stores the value as given, with no validation, so callers read back exactly what
 * was set.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.util.Map;

/**
 * 描述：提现之前验证的提示
 */
public class CheckChainTipEntity {

    private int code;
    private int type;
    private String msg;
    /**
     * This is a boxed Boolean, unlike the primitive flags, so it stays null until it is set.
     * Callers that unbox it must check for null first.
     */
    private Boolean isAddressMark;
    private String addressTab;
    /**
     * The primitive flags default to false when nothing sets them.
     */
    private boolean isQuickWithdraw;
    private String mobile;
    private String email;
    private boolean needGoogleAuth;
    /**
     * Free-form string map that stays null unless setExtras is called.
     */
    private Map<String, String> extras;
    // 提币用的，实际到账金额文案
    private String actualAmount;

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * These accessors drop the field's "is" prefix: getAddressMark and setAddressMark.
     */
    public Boolean getAddressMark() {
        return isAddressMark;
    }

    public void setAddressMark(Boolean addressMark) {
        isAddressMark = addressMark;
    }

    public String getAddressTab() {
        return addressTab;
    }

    public void setAddressTab(String addressTab) {
        this.addressTab = addressTab;
    }

    public boolean isQuickWithdraw() {
        return isQuickWithdraw;
    }

    public void setQuickWithdraw(boolean quickWithdraw) {
        isQuickWithdraw = quickWithdraw;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isNeedGoogleAuth() {
        return needGoogleAuth;
    }

    public void setNeedGoogleAuth(boolean needGoogleAuth) {
        this.needGoogleAuth = needGoogleAuth;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }
}
