package com.microsoft.clarity.j2;

import com.amazonaws.waf.mobilesdk.a.valueOf$getValue;

/**
 * Value of an error token refresh setting of a kind other than the fixed ones: the kind's name
 * followed by the setting's suffix.
 */
public final class a {

    private a() {
    }

    public static String b(valueOf$getValue type, String suffix) {
        return type.name() + suffix;
    }
}
