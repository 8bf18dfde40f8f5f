package com.microsoft.clarity.q9;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports to the event tracker what the user does with the camera and the screen: d() a code was
 * scanned (its kind: a link or plain text), e() a picture of the screen was shared from a page.
 */
public final class ScanShareEventReporter {

    private ScanShareEventReporter() {
    }

    public static void d(String scanned) {
        Map<String, Object> event = new HashMap<>();
        boolean link = scanned != null && (scanned.startsWith("http://") || scanned.startsWith("https://"));
        event.put("content_type", link ? "link" : "text");
        com.microsoft.clarity.l9.EventTracker.l0().b("scan_code_result", event);
    }

    public static void e(Activity activity) {
        Map<String, Object> event = new HashMap<>();
        event.put("page", activity == null ? "" : activity.getClass().getSimpleName());
        com.microsoft.clarity.l9.EventTracker.l0().b("screenshot_share", event);
    }
}
