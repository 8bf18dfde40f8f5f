package com.microsoft.clarity.n9;

import com.microsoft.clarity.analytics.Analytics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracker of the favorites editing screen: each method records one action on the favorites as an
 * event. No analytics service is reached from this build: events go to {@link Analytics#track},
 * which writes them to the log.
 */
public final class FavoriteEditTracker {

    private FavoriteEditTracker() {
    }

    /** An action (add, delete, move ...) on favorites; isSpot tells spot from futures favorites. */
    public static void k(boolean isSpot, String action, List<String> symbols) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("market", isSpot ? "SPOT" : "SWAP");
        properties.put("action", action);
        properties.put("symbols", symbols);
        Analytics.track("favorite_edit", properties);
    }

    /** An action on spot favorites, with the symbols also given by their ids. */
    public static void l(boolean isSpot, String action, List<String> symbols, List<String> symbolIds) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("market", isSpot ? "SPOT" : "SWAP");
        properties.put("action", action);
        properties.put("symbols", symbols);
        properties.put("symbol_ids", symbolIds);
        Analytics.track("favorite_edit", properties);
    }
}
