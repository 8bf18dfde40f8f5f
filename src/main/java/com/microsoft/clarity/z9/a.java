package com.microsoft.clarity.z9;

/**
 * The visitor info a fingerprint fetch gives: the visitor id, the request id and when it was
 * fetched; a() is that time in milliseconds, by which the strategies tell an old entry. It is kept
 * in the store as JSON.
 */
public final class a {

    private final String visitorId;
    private final String requestId;
    private final long timestamp;

    public a(String visitorId, String requestId, long timestamp) {
        this.visitorId = visitorId;
        this.requestId = requestId;
        this.timestamp = timestamp;
    }

    public long a() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "VisitorInfo(visitorId=" + visitorId + ", requestId=" + requestId
                + ", timestamp=" + timestamp + ")";
    }
}
