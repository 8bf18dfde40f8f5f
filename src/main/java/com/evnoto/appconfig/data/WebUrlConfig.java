/*
 * Holds web support settings: a Zendesk URL, a support URL and, per language code, a nested map of
 * strings.
 */
package com.evnoto.appconfig.data;

import java.util.Map;

public class WebUrlConfig {
    private String zendeskUrl;

    private String supportUrl;

    private Map<String, Map<String, String>> supportUrlList;


    /**
     * Returns null when the outer map is null or empty or lacks the code; otherwise it returns the
     * stored inner map itself.
     */
    public Map<String, String> getSupportUrlMap(String languageCode) {
        if (supportUrlList == null || supportUrlList.isEmpty()) {
            return null;
        }
        return supportUrlList.get(languageCode);
    }

    public Map<String, Map<String, String>> getSupportList() {
        return supportUrlList;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    /**
     * The accessor name differs from the field supportUrlList, but getSupportList and
     * setSupportList both use that field.
     */
    public void setSupportList(Map<String, Map<String, String>> supportList) {
        this.supportUrlList = supportList;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    public void setZendeskUrl(String zendeskUrl) {
        this.zendeskUrl = zendeskUrl;
    }
}
