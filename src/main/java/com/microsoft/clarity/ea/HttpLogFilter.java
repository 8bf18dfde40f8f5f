package com.microsoft.clarity.ea;

/**
 * Decides which responses stay out of the HTTP log.
 */
public final class HttpLogFilter {

    private HttpLogFilter() {
    }

    /** True when {@code url} contains one of the ignored address parts of {@link HttpLogSettings#f()}. */
    public static boolean a(String url) {
        if (url == null) {
            return false;
        }
        for (String part : HttpLogSettings.d().f()) {
            if (part != null && !part.isEmpty() && url.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
