package com.microsoft.clarity.r9;

import android.net.Uri;

/**
 * a() whether an app link raised by a web page opens one of the main screen's own tabs (home,
 * quotes, spot, futures, assets): the page is then closed, so going back leads to the main screen
 * rather than to the page.
 */
public final class MainTabLinkChecker {

    private MainTabLinkChecker() {
    }

    public static boolean a(Uri uri) {
        String host = uri == null ? null : uri.getHost();
        if (host == null) {
            return false;
        }
        switch (host) {
            case "home":
            case "quotes":
            case "jump_page_quotes_tab":
            case "spot":
            case "coin_authenticate":
            case "polka":
            case "constract_authenticate":
            case "margin_authenticate":
            case "assetspage":
                return true;
            default:
                return false;
        }
    }
}
