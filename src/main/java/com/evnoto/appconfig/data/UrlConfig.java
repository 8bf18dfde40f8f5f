/*
 * Holds URL settings exposed through getters; only the hotline path and the generic support URL
 * have setters in this class. Per-language support paths are looked up in a map keyed by language
 * code.
 */
package com.evnoto.appconfig.data;

import java.util.ArrayList;
import java.util.Map;

public class UrlConfig {
    @Deprecated
    private ArrayList<String> customerServiceList;
    private String customerServiceUrl;
    private String annualSummaryUrl;
    /**
     * Starts as this relative path, so getCustomerHotlinePath returns it until
     * setCustomerHotlinePath replaces it, even with null.
     */
    private String customerHotlinePath = "/support/customer-hotline";

    private String supportUrl;

    private Map<String, String> supportUrlList;

    @Deprecated
    public ArrayList<String> getCustomerServiceList() {
        return customerServiceList;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getAnnualSummaryUrl() {
        return annualSummaryUrl;
    }

    public String getCustomerHotlinePath() {
        return customerHotlinePath;
    }

    public String getSupportUrlPath(String languageCode) {
        // Returns null for a null or empty map, and also when the code has no entry; with map
        // {en=/a}, "en" gives "/a" and "fr" gives null.
        if (supportUrlList == null || supportUrlList.isEmpty()) {
            return null;
        }
        return supportUrlList.get(languageCode);
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public Map<String, String> getSupportUrlList() {
        return supportUrlList;
    }

    public void setCustomerHotlinePath(String customerHotlinePath) {
        this.customerHotlinePath = customerHotlinePath;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }
}
