// Stand-in for the Flutter module's page host (com.microsoft.clarity.i7.d): it knows which Flutter
// page is on top, the one the page navigator (j7.j) has.
package com.microsoft.clarity.i7;

import com.microsoft.clarity.j7.l;

public final class d {

    private static final d INSTANCE = new d();

    private d() {
    }

    /** The host. */
    public static d i() {
        return INSTANCE;
    }

    /** The Flutter page on top, or null when none is shown. */
    public l h() {
        return com.microsoft.clarity.j7.j.h().f();
    }
}
