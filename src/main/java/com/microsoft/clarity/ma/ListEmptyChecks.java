package com.microsoft.clarity.ma;

import java.util.Collection;

/**
 * List checks used before reading a list: a null list counts as empty.
 */
public final class ListEmptyChecks {

    private ListEmptyChecks() {
    }

    /**
     * Whether the collection is null or holds nothing.
     */
    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
