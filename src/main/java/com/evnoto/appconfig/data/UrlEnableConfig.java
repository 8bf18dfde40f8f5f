/*
 * Holds a shared on/off switch and several URLs; only the switch, url and responsiveUrl can be set
 * here, while the two invitation URLs have getters but no setter.
 */
package com.evnoto.appconfig.data;

public class UrlEnableConfig {
    /**
     * 公共开关
     */
    private boolean enable;
    /**
     * 邀请代理url
     */
    private String invitationAgentUrl;
    /**
     * 用户邀请url
     */
    private String invitationUserUrl;
    private String url;
    /**
     * 响应url
     */
    private String responsiveUrl;

    public String getInvitationAgentUrl() {
        return invitationAgentUrl;
    }

    public String getInvitationUserUrl() {
        return invitationUserUrl;
    }

    public String getResponsiveUrl() {
        return responsiveUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * As a primitive boolean field this is false until setEnable is called.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setResponsiveUrl(String responsiveUrl) {
        this.responsiveUrl = responsiveUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
