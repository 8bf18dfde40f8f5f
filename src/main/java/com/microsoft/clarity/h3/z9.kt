package com.microsoft.clarity.h3

import android.net.Uri

/**
 * An HTTP request: GET of [a] with no body, POST of body [b] with headers [c] otherwise.
 */
class z9(
    @JvmField val a: String,
    @JvmField val b: ByteArray? = null,
    @JvmField val c: Map<String, String> = emptyMap(),
) {
    /**
     * The remote configuration request described by [spec].
     */
    constructor(spec: la) : this(
        Uri.parse(spec.b).buildUpon()
            .appendQueryParameter("app", spec.a)
            .appendQueryParameter("app_version", spec.d)
            .appendQueryParameter("sdk_version", spec.c)
            .build().toString()
    )
}
