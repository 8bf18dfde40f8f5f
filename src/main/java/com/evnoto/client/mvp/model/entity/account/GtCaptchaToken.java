/*
 * Holds two strings, a captchaId and a riskType, with plain getters and setters; either stays null
 * until set.
 */
package com.evnoto.client.mvp.model.entity.account;

public class GtCaptchaToken {
    private String captchaId;
    private String riskType;

    public String getCaptchaId() {
        return this.captchaId;
    }

    public String getRiskType() {
        return this.riskType;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }
}
