package com.microsoft.clarity.ma;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Addresses of the app's own resources: a.a(context, id) the address a media player opens a raw
 * resource (a sound) by.
 */
public final class RawResourceUri {

    public static final RawResourceUri a = new RawResourceUri();

    private RawResourceUri() {
    }

    public Uri a(Context context, int rawResId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath(String.valueOf(rawResId))
                .build();
    }
}
