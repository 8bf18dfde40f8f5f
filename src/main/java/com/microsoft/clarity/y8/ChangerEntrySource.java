package com.microsoft.clarity.y8;

import java.util.Collection;

/**
 * The source of the changer entries: two groups of host classes (c() and a()) and, for one host
 * class, its entry b(...), or null when the class has none.
 */
public interface ChangerEntrySource {

    Collection<?> a();

    ChangerEntry b(Class<?> hostClass);

    Collection<?> c();
}
