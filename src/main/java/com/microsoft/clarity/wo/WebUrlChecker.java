package com.microsoft.clarity.wo;

import android.webkit.URLUtil;

/**
 * Whether a link is a web address (http or https) rather than an in-app route.
 */
public final class WebUrlChecker {

    private WebUrlChecker() {
    }

    public static boolean a(String url) {
        return url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }
}
