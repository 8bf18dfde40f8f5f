package com.microsoft.clarity.router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.microsoft.clarity.event.EventCenter;

/**
 * Opens pages of the Flutter part of the app by route ("/settings/language", "/assets/transfer",
 * ...). Each navigation is added to the route stack and announced to the Flutter side as a
 * "navigate" event carrying the route and its parameters; the stack tells which page is on top.
 */
public final class Router {

    private static final List<String> STACK = Collections.synchronizedList(new ArrayList<>());

    private Router() {
    }

    public static void navigate(String route) {
        navigate(route, new LinkedHashMap<>());
    }

    public static void navigate(String route, Map<String, ?> params) {
        STACK.add(route);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("route", route);
        event.put("params", params == null ? new LinkedHashMap<>() : params);
        EventCenter.post("navigate", event);
    }

    /** Removes the top page, when the Flutter side reports it closed. */
    public static void pop() {
        synchronized (STACK) {
            if (!STACK.isEmpty()) {
                STACK.remove(STACK.size() - 1);
            }
        }
    }

    /** The route of the page on top, or null when no Flutter page is open. */
    public static String currentRoute() {
        synchronized (STACK) {
            return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
        }
    }
}
