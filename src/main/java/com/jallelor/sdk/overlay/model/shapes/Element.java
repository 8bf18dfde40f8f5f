package com.jallelor.sdk.overlay.model.shapes;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One drawable element of an overlay shape set, built from its JSON definition.
 */
public abstract class Element {

    private final Position position;

    protected Element(JSONObject json) {
        position = new Position(json);
    }

    public Position getPosition() {
        return position;
    }

    /**
     * A colour written as "#RRGGBB", "#AARRGGBB" or a colour name; transparent when absent.
     */
    protected static int parseColor(JSONObject json, String key) throws JSONException {
        String value = json.optString(key, "");
        if (value.isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            throw new JSONException("Bad colour " + key + ": " + value);
        }
    }
}
