package com.microsoft.clarity.f9;

/**
 * Addresses of web pages opened from the home screen (see {@link ExchangeWebUrls}).
 */
public final class WebUrls {

    private WebUrls() {
    }

    /** The rewards (gift) center. */
    public static String getGiftUrl() {
        return ExchangeWebUrls.page("/rewards");
    }
}
