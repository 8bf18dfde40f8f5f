package com.microsoft.clarity.sensors;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Turns the properties a Flutter page sends with a tracked view into the JSON the analytics SDK
 * takes; null properties give an empty object.
 */
public final class SensorsParams {

    private SensorsParams() {
    }

    public static JSONObject toJson(Map<String, ?> params) {
        JSONObject json = new JSONObject();
        if (params == null) {
            return json;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException ignored) {
                // a value JSON cannot hold is left out
            }
        }
        return json;
    }
}
