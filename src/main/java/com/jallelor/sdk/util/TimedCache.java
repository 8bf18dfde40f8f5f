package com.jallelor.sdk.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers values for a fixed time after they are put.
 */
public class TimedCache<T> {

    private final long ttlMillis;
    private final Map<T, Long> entries = new HashMap<>();
    private T latest;

    public TimedCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public synchronized void put(T value) {
        entries.put(value, SystemClock.elapsedRealtime());
        latest = value;
    }

    /**
     * The value put last, or null once it is older than the time to live.
     */
    public synchronized T get() {
        return latest != null && isFresh(latest) ? latest : null;
    }

    /**
     * The given value if it was put within the time to live, else null.
     */
    public synchronized T getIfPresent(T value) {
        return isFresh(value) ? value : null;
    }

    private boolean isFresh(T value) {
        Long time = entries.get(value);
        if (time == null) {
            return false;
        }
        if (SystemClock.elapsedRealtime() - time > ttlMillis) {
            entries.remove(value);
            return false;
        }
        return true;
    }
}
