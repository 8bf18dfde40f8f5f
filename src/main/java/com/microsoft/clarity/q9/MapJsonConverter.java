package com.microsoft.clarity.q9;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * c() a map of values as a JSON object (its toString() is the JSON text); null values are left
 * out.
 */
public final class MapJsonConverter {

    private MapJsonConverter() {
    }

    public static JSONObject c(Map<String, ?> values) {
        if (values == null) {
            return new JSONObject();
        }
        Map<String, Object> present = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            if (entry.getValue() != null) {
                present.put(entry.getKey(), entry.getValue());
            }
        }
        return new JSONObject(present);
    }
}
