// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the kinds of cache the framework builds, each with its size.
package com.jess.arms.integration.cache;

public enum CacheType {
    RETROFIT_SERVICE_CACHE(150),
    EXTRAS(500),
    ACTIVITY_CACHE(80),
    FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int calculateCacheSize() {
        return maxSize;
    }
}
