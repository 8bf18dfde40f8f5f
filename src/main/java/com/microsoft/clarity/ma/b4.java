package com.microsoft.clarity.ma;

/**
 * Reacts to a refresh of the "other common information" of the app configuration; a() is the one
 * instance, b() runs on each such refresh (MyApplication's config listener). The first commit
 * shows only that call and nothing of what it updates, so b() has nothing to update.
 */
public final class b4 {

    private static final b4 INSTANCE = new b4();

    private b4() {
    }

    public static b4 a() {
        return INSTANCE;
    }

    public void b() {
    }
}
