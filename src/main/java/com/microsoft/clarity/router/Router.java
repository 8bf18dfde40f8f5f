package com.microsoft.clarity.router;

import java.util.LinkedHashMap;
import java.util.Map;

import com.evnoto.client.flutter.FlutterContainerActivity;
import com.microsoft.clarity.event.EventCenter;

/**
 * Opens pages of the Flutter part of the app by route ("/settings/language", "/assets/transfer",
 * ...). Each navigation is announced as a "navigate" event carrying the route and its parameters,
 * which opens a Flutter container for the page; the open containers tell which page is on top.
 */
public final class Router {

    private Router() {
    }

    public static void navigate(String route) {
        navigate(route, new LinkedHashMap<>());
    }

    public static void navigate(String route, Map<String, ?> params) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("route", route);
        event.put("params", params == null ? new LinkedHashMap<>() : params);
        EventCenter.post("navigate", event);
    }

    /** The route of the page on top, or null when no Flutter page is open. */
    public static String currentRoute() {
        return FlutterContainerActivity.topRoute();
    }
}
