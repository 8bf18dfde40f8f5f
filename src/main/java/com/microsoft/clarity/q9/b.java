package com.microsoft.clarity.q9;

import org.json.JSONObject;

import java.util.Map;

/**
 * c() a map of values as a JSON object (its toString() is the JSON text); null values are left
 * out.
 */
public final class b {

    private b() {
    }

    public static JSONObject c(Map<String, ?> values) {
        return values == null ? new JSONObject() : new JSONObject(values);
    }
}
