// Stands in for the AWS WAF mobile token provider, which fetches a WAF token from the WAF
// integration of the site it is set up for; that service can't be reached here, so no token is
// ever obtained and requests go without the aws-waf-token cookie.
package com.microsoft.clarity.ae;

import android.app.Application;

/**
 * Keeps the AWS WAF token of the current site: {@link #d} sets the site up, {@link #c} gives the
 * token, or null while there is none.
 */
public final class d {

    private static final d INSTANCE = new d();

    private volatile String domain;
    private volatile String token;

    private d() {
    }

    public static d b() {
        return INSTANCE;
    }

    /** Sets the site whose WAF token is used; a different site drops the token of the old one. */
    public synchronized void d(Application application, String baseUrl) {
        if (baseUrl == null || !baseUrl.equals(domain)) {
            token = null;
        }
        domain = baseUrl;
    }

    /** The current token, or null. */
    public String c() {
        return token;
    }
}
