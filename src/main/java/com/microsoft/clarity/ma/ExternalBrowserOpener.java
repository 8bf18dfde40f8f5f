package com.microsoft.clarity.ma;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evnoto.client.app.alilog.SourceType;

/**
 * b() opens an address that may not load inside the app in the browser (or the app the address
 * belongs to), and notes in the app's log where it was opened from.
 */
public final class ExternalBrowserOpener {

    private ExternalBrowserOpener() {
    }

    public static void b(Activity activity, String url, SourceType source) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        com.microsoft.clarity.h9.DiagnosticLog.d(source, "open outside the app: " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
