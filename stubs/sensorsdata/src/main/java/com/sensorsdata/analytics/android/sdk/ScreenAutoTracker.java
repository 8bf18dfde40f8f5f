// Stand-in for the Sensors Data analytics SDK (com.sensorsdata.analytics): the interface a screen
// implements to name itself and its properties for page-view tracking (nothing is tracked here).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
