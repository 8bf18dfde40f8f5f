/*
 * Registration analytics point with hand-written accessors and toString, and no equals or hashCode
 * of its own, so equality comes from BasePointDto.
 */
package com.evnoto.client.app.analyze.dto;

/**
 * Three fields are public, so callers may set them directly as well as through setters; memberId
 * is reachable only through its accessors.
 */
public class UserRegisterDto extends BasePointDto {
    /**
     * 注册方式
     */
    public String registerMethod;
    /**
     * 推荐码
     */
    public String referralCode;
    /**
     * 用户id
     */
    private String memberId;
    /**
     * 是否注册
     */
    public String loginRegister;

    public UserRegisterDto(boolean isTimer, String module, String event) {
        super(isTimer, module, event);
    }

    public String getLoginRegister() {
        return this.loginRegister;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getReferralCode() {
        return this.referralCode;
    }

    public String getRegisterMethod() {
        return this.registerMethod;
    }

    public void setLoginRegister(String loginRegister) {
        this.loginRegister = loginRegister;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setRegisterMethod(String registerMethod) {
        this.registerMethod = registerMethod;
    }

    @Override
    public String toString() {
        // Lists only the four fields declared here; inherited BasePointDto state does not appear
        // in the output.
        return "UserRegisterDto(registerMethod=" + getRegisterMethod() + ", referralCode=" + getReferralCode() + ", memberId=" + getMemberId() + ", loginRegister=" + getLoginRegister() + ")";
    }
}
