package com.microsoft.clarity.y8;

/**
 * A changer data source that reads through a store and caches what it read; the fetch lambdas
 * built around it reach the store through h(...) and size their cache with i(...).
 */
public class a {

    private final g source;
    private final f store;

    public a(g source, f store) {
        this.source = source;
        this.store = store;
    }

    /** The store the values are read from. */
    public static f h(a outer) {
        return outer.store;
    }

    /** How many entries the source holds: both groups of host classes together. */
    public static int i(a outer) {
        return outer.source.c().size() + outer.source.a().size();
    }
}
