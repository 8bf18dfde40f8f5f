/*
 * Bundles the settings needed to start a captcha: an optional expiry, a GtCaptchaToken, a nested
 * RecaptchaEntity holding a site key, an offline flag and a session token. Only getSessionToken
 * rewrites its value; every other getter returns the raw field, which may be null.
 */
package com.evnoto.client.mvp.model.entity.account;

import androidx.annotation.NonNull;

public class CaptchaConfigEntity {
    /**
     * Boxed Long, so a missing expiry stays null, and unboxing it into a long without a check
     * throws NullPointerException.
     */
    private Long expiresIn;
    private GtCaptchaToken geetestV4;
    private boolean offline;
    private RecaptchaEntity recaptcha;
    private String sessionToken;

    public static class RecaptchaEntity {
        private String siteKey;

        public String getSiteKey() {
            return this.siteKey;
        }

        public void setSiteKey(String siteKey) {
            this.siteKey = siteKey;
        }
    }

    public Long getExpiresIn() {
        return this.expiresIn;
    }

    public GtCaptchaToken getGeetestV4() {
        return this.geetestV4;
    }

    public RecaptchaEntity getRecaptcha() {
        return this.recaptcha;
    }

    @NonNull
    public String getSessionToken() {
        // Maps null to "" so the @NonNull promise holds.
        return this.sessionToken == null ? "" : this.sessionToken;
    }

    public boolean isOffline() {
        return this.offline;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setGeetestV4(GtCaptchaToken gtCaptchaToken) {
        this.geetestV4 = gtCaptchaToken;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setRecaptcha(RecaptchaEntity recaptchaEntity) {
        this.recaptcha = recaptchaEntity;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
