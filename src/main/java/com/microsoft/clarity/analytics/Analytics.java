package com.microsoft.clarity.analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's event tracking: each event is a name with its properties. There is no analytics
 * service in this build, so an event is written to the log with its properties as JSON; the
 * methods keep the event names and properties the screens report.
 */
public final class Analytics {

    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Records an event with its properties; null properties count as none. */
    public static void track(String event, Map<String, ?> properties) {
        JSONObject json = new JSONObject();
        if (properties != null) {
            for (Map.Entry<String, ?> entry : properties.entrySet()) {
                try {
                    json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
                } catch (org.json.JSONException ignored) {
                    // a property without a key is not recorded
                }
            }
        }
        Log.i(TAG, event + " " + json);
    }

    /** A page event: the page category and what was done there. */
    public void logEvent(String category, String action) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("category", category);
        properties.put("action", action);
        track("page_event", properties);
    }

    /** A pair the user opened, with its coin. */
    public void trackSymbol(String symbol, String currency) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("symbol", symbol);
        properties.put("currency", currency);
        track("symbol_click", properties);
    }

    /** The edited stop order's parameters, recorded field by field. */
    public static void trackStopLossEdit(Object params) {
        track("ContractStopLossEdit", toMap(params));
    }

    public static void trackBatchStopLossEdit() {
        track("ContractBatchStopLossEdit", null);
    }

    public static void trackPositionStopLossAdd(Object params) {
        track("ContractPositionStopLossAdd", toMap(params));
    }

    private static Map<String, Object> toMap(Object params) {
        if (params == null) {
            return null;
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.fromJson(gson.toJson(params), new com.google.gson.reflect.TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /** An order placed: its kind ("ENTRUST_STOP", ...) and the order or position id. */
    public static void trackEntrust(String entrustType, String id) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("entrust_type", entrustType);
        properties.put("id", id);
        track("ContractEntrust", properties);
    }
}
