package com.microsoft.clarity.util;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for lists and maps; a null collection counts as empty.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
