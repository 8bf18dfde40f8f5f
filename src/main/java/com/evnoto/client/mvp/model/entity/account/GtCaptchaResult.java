/*
 * Read-only holder of a captcha verification result; it has no setters, so its fields are filled
 * by Gson from the snake_case keys below.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.google.gson.annotations.SerializedName;

public class GtCaptchaResult {
    @SerializedName("captcha_id")
    private String captchaId;
    @SerializedName("captcha_output")
    private String captchaOutput;
    @SerializedName("gen_time")
    private String genTime;
    @SerializedName("lot_number")
    private String lotNumber;
    /**
     * The JSON key isOffline, not offline, fills this flag; it stays false when the key is absent.
     */
    @SerializedName("isOffline")
    private boolean offline;
    @SerializedName("pass_token")
    private String passToken;

    public String getCaptchaId() {
        return this.captchaId;
    }

    public String getCaptchaOutput() {
        return this.captchaOutput;
    }

    public String getGenTime() {
        return this.genTime;
    }

    public String getLotNumber() {
        return this.lotNumber;
    }

    public String getPassToken() {
        return this.passToken;
    }

    public boolean isOffline() {
        return this.offline;
    }
}
