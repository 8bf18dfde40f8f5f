// Stand-in for the Sensors Data analytics SDK (com.sensorsdata.analytics): nothing is tracked or
// sent, there is no network; the calls are only written to android.util.Log.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;

import java.util.UUID;

public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /** The anonymous id of this install while the process lives; no login id is ever set here. */
    private final String distinctId = UUID.randomUUID().toString();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void trackViewScreen(Activity activity) {
        Log.d(TAG, "trackViewScreen: " + (activity == null ? null : activity.getClass().getName()));
    }

    public void trackViewScreen(Object fragment) {
        Log.d(TAG, "trackViewScreen: " + (fragment == null ? null : fragment.getClass().getName()));
    }

    public void trackViewScreen(String url, JSONObject properties) {
        Log.d(TAG, "trackViewScreen: " + url + " " + properties);
    }

    public void ignoreView(View view) {
    }

    public void showUpX5WebView(Object webView, boolean enable) {
    }
}
