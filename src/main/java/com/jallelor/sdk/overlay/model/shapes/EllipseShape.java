package com.jallelor.sdk.overlay.model.shapes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ellipse inscribed in its position box.
 */
public class EllipseShape extends StrokedElement {

    public EllipseShape(JSONObject json) throws JSONException {
        super(json);
    }
}
