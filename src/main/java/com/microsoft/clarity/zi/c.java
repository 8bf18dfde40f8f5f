package com.microsoft.clarity.zi;

import android.view.View;
import android.view.ViewGroup;

/**
 * The defaults of {@link d.a}: a page has no maintenance page id (0), shows the notice with the
 * default {@link i}, and puts it over the fragment's root view.
 */
public final class c {

    private c() {
    }

    public static long a(d.a host) {
        return 0L;
    }

    public static ViewGroup b(d.a host) {
        View root = host.w0().getView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    public static i c(d.a host) {
        return new i();
    }
}
