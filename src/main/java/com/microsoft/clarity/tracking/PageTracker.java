package com.microsoft.clarity.tracking;

import com.microsoft.clarity.analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The page the user came from, reported with the next tracked page: native screens set
 * {@link #tag} before opening a page, Flutter pages report themselves through
 * {@link #trackFlutterPage}.
 */
public final class PageTracker {

    /** Name of the page the next page is opened from. */
    public static volatile String tag = "";

    private PageTracker() {
    }

    /** Records a Flutter page view with the page it was opened from, then makes it the current page. */
    public static void trackFlutterPage(String routeUrl, String routeName) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("route_url", routeUrl);
        properties.put("route_name", routeName);
        properties.put("referrer", tag);
        Analytics.track("flutter_page_view", properties);
        tag = routeName;
    }
}
