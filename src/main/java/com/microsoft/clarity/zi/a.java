package com.microsoft.clarity.zi;

/**
 * The defaults of {@link b.a}: a page has no maintenance page id (0) and shows the notice with the
 * default {@link i}.
 */
public final class a {

    private a() {
    }

    public static long a(b.a host) {
        return 0L;
    }

    public static i b(b.a host) {
        return new i();
    }
}
