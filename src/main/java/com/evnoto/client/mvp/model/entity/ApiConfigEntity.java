/*
 * Carries three strings, an Android version and two base addresses, through plain getters and
 * setters with no checks or defaults, so each is null until set.
 */
package com.evnoto.client.mvp.model.entity;

public class ApiConfigEntity {

    private String androidVersion;
    private String appConfigBaseUrl;
    private String cdnBaseUrl;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppConfigBaseUrl() {
        return appConfigBaseUrl;
    }

    public String getCdnBaseUrl() {
        return cdnBaseUrl;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppConfigBaseUrl(String appConfigBaseUrl) {
        this.appConfigBaseUrl = appConfigBaseUrl;
    }

    public void setCdnBaseUrl(String cdnBaseUrl) {
        this.cdnBaseUrl = cdnBaseUrl;
    }
}
