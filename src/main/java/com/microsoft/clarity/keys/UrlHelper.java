package com.microsoft.clarity.keys;

import com.evnoto.client.app.utils.AppConfigUtil;

/**
 * Addresses of the exchange's web pages the native screens open, each a path under the localized
 * web address of the current site.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    static String page(String path) {
        String base = AppConfigUtil.getLocalizedBaseUrl2();
        if (base == null) {
            base = "";
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }

    /** Help page for a withdrawal that has not arrived. */
    public static String getWithdrawalNoArrivedUrl() {
        return page("/support/withdrawal-not-arrived");
    }

    /** The fee rate table. */
    public static String getFeeRateUrl() {
        return page("/fee");
    }

    /** The new user activity page. */
    public static String newUserActivityUrl() {
        return page("/activity/new-user");
    }
}
