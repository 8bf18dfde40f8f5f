package com.microsoft.clarity.y8;

/**
 * A changer data source that reads through a store and caches what it read; the fetch lambdas
 * built around it reach the store through h(...) and size their cache with i(...).
 */
public class CacheChangerDataSource {

    private final ChangerEntrySource source;
    private final ChangerValueStore store;

    public CacheChangerDataSource(ChangerEntrySource source, ChangerValueStore store) {
        this.source = source;
        this.store = store;
    }

    /** The store the values are read from. */
    public static ChangerValueStore h(CacheChangerDataSource outer) {
        return outer.store;
    }

    /** How many entries the source holds: both groups of host classes together. */
    public static int i(CacheChangerDataSource outer) {
        return outer.source.c().size() + outer.source.a().size();
    }
}
