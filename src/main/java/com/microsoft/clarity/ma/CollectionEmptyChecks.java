package com.microsoft.clarity.ma;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for collections (a) and maps (b); null counts as empty in both.
 */
public final class CollectionEmptyChecks {

    private CollectionEmptyChecks() {
    }

    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean b(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
