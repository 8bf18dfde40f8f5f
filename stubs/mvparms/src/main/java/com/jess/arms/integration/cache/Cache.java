// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a bounded key-value cache; Factory builds one for a CacheType (the app calls its build a()).
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface Cache<K, V> {
    int size();

    int getMaxSize();

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    /** Same as put, for callers that write cache[key] = value. */
    default void set(K key, V value) {
        put(key, value);
    }

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();

    interface Factory {
        @NonNull
        <K, V> Cache<K, V> a(CacheType type);
    }
}
