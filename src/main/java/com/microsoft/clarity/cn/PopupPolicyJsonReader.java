package com.microsoft.clarity.cn;

import org.json.JSONObject;

/**
 * Reading optional fields of the popup policy JSON: a() a number (null when the field is absent,
 * null or no number), b() a text (null when absent or null).
 */
public final class PopupPolicyJsonReader {

    private PopupPolicyJsonReader() {
    }

    public static Long a(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String b(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
