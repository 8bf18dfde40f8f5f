/*
 * Holds a captcha key together with its img string, both set and read without checks.
 */
package com.evnoto.client.mvp.model.entity;

public class CaptchaEntity {

    private String captchaKey;
    private String img;

    public String getCaptchaKey() {
        return captchaKey;
    }

    public String getImg() {
        return img;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
