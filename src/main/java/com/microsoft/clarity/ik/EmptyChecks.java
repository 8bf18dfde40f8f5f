package com.microsoft.clarity.ik;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small checks on texts and collections used by the market lists: b() is empty (null counts as
 * empty), c() is not empty, a() puts an item into a list at a position when the list exists.
 */
public final class EmptyChecks {

    private EmptyChecks() {
    }

    public static <T> void a(List<T> list, T item, int index) {
        if (list == null) {
            return;
        }
        list.add(Math.max(0, Math.min(index, list.size())), item);
    }

    public static boolean b(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean b(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean b(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean c(CharSequence text) {
        return !b(text);
    }

    public static boolean c(Collection<?> collection) {
        return !b(collection);
    }

    public static boolean c(Map<?, ?> map) {
        return !b(map);
    }
}
