package com.microsoft.clarity.util;

import android.text.TextUtils;

/**
 * Cleans a web address from configuration: surrounding blanks are dropped, an address without
 * scheme gets "https://", and "//host" becomes "https://host".
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static String normalize(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("//")) {
            return "https:" + trimmed;
        }
        if (!trimmed.contains("://")) {
            return "https://" + trimmed;
        }
        return trimmed;
    }
}
