package com.jallelor.sdk.overlay.model.shapes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A line of text centred in its position box (keys text, size and colour).
 */
public class TextElement extends Element {

    private final String text;
    private final float textSize;
    private final int color;

    public TextElement(JSONObject json) throws JSONException {
        super(json);
        text = json.optString("text", "");
        textSize = (float) json.optDouble("size", 0);
        color = parseColor(json, "colour");
    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getColor() {
        return color;
    }
}
