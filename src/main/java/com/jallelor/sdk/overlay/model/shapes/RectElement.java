package com.jallelor.sdk.overlay.model.shapes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A rectangle filling its position box.
 */
public class RectElement extends StrokedElement {

    public RectElement(JSONObject json) throws JSONException {
        super(json);
    }
}
