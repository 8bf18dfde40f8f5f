package com.microsoft.clarity.ka;

import android.net.Uri;

/**
 * A screenshot the screenshot observer found: c() is the image's content Uri.
 */
public final class ScreenshotResult {
    private final Uri uri;

    public ScreenshotResult(Uri uri) {
        this.uri = uri;
    }

    public Uri c() {
        return uri;
    }
}
