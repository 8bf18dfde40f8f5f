package com.microsoft.clarity.ka;

import android.net.Uri;

/**
 * A screenshot the screenshot observer found: c() is the image's content Uri.
 */
public final class d {
    private final Uri uri;

    public d(Uri uri) {
        this.uri = uri;
    }

    public Uri c() {
        return uri;
    }
}
