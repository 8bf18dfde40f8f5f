package com.jallelor.sdk.overlay.model.shapes;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A closed polygon through the points of the "points" array, each an [x, y] pair in model units.
 */
public class PathElement extends StrokedElement {

    private final List<PointF> points = new ArrayList<>();

    public PathElement(JSONObject json) throws JSONException {
        super(json);
        JSONArray array = json.optJSONArray("points");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONArray point = array.getJSONArray(i);
                points.add(new PointF((float) point.getDouble(0), (float) point.getDouble(1)));
            }
        }
    }

    public List<PointF> getPoints() {
        return Collections.unmodifiableList(points);
    }
}
