package com.microsoft.clarity.ja;

import android.app.Activity;
import android.text.TextUtils;

import com.evnoto.client.mvp.ui.activity.WebActivity;

/**
 * Opens web links read by the home scanner (scan type "scanLogin") in the app's web page and
 * closes the scanner; other texts and scan types are left to the next handler.
 */
public class ScanWebLinkHandler implements ScanResultHandler {
    private final Activity activity;

    public ScanWebLinkHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(String text, String scanType) {
        if (!"scanLogin".equals(scanType) || TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.trim().toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return false;
        }
        WebActivity.startSimple(activity, "", text.trim());
        activity.finish();
        return true;
    }
}
