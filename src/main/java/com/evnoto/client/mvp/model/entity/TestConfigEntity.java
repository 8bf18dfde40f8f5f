/*
 * Holds configuration values such as a base URL, path version, share URL and several mode flags.
 * Three flags are public fields that code can read or write directly as well as through their
 * accessors, and both routes touch the same field.
 */
package com.evnoto.client.mvp.model.entity;

public class TestConfigEntity {
    private String baseUrl;//调试地址
    private String pathVersion;
    private String shareUrl;
    private boolean commonConfig;
    public boolean releaseMode;
    /**
     * Starts true, so an instance built with the no-arg constructor has this flag on until
     * setHttpsCertCheckOpen(false) or a direct assignment turns it off.
     */
    public boolean isHttpsCertCheckOpen = true;
    private boolean versionUpdateMode;
    /**
     * Starts false. Like releaseMode and isHttpsCertCheckOpen it is public, so the setter is not
     * the only way to change it.
     */
    public boolean isOneSignalUseTestPlayerId = false;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPathVersion() {
        return pathVersion;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isCommonConfig() {
        return commonConfig;
    }

    public boolean isHttpsCertCheckOpen() {
        return isHttpsCertCheckOpen;
    }

    public boolean isOneSignalUseTestPlayerId() {
        return isOneSignalUseTestPlayerId;
    }

    public boolean isReleaseMode() {
        return releaseMode;
    }

    public boolean isVersionUpdateMode() {
        return versionUpdateMode;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCommonConfig(boolean commonConfig) {
        this.commonConfig = commonConfig;
    }

    public void setHttpsCertCheckOpen(boolean httpsCertCheckOpen) {
        isHttpsCertCheckOpen = httpsCertCheckOpen;
    }

    public void setOneSignalUseTestPlayerId(boolean oneSignalUseTestPlayerId) {
        isOneSignalUseTestPlayerId = oneSignalUseTestPlayerId;
    }

    public void setPathVersion(String pathVersion) {
        this.pathVersion = pathVersion;
    }

    public void setReleaseMode(boolean releaseMode) {
        this.releaseMode = releaseMode;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setVersionUpdateMode(boolean versionUpdateMode) {
        this.versionUpdateMode = versionUpdateMode;
    }

    /**
     * Lists six fields; isHttpsCertCheckOpen and isOneSignalUseTestPlayerId do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "TestConfigEntity{" +
                "baseUrl='" + baseUrl + '\'' +
                ", pathVersion='" + pathVersion + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", commonConfig=" + commonConfig +
                ", releaseMode=" + releaseMode +
                ", versionUpdateMode=" + versionUpdateMode +
                '}';
    }
}
