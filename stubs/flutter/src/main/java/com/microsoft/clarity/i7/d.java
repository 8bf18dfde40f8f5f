// Stand-in for the Flutter module's page host (com.microsoft.clarity.i7.d): it knows which Flutter
// page is on top. No Flutter engine runs here, so no Flutter page is ever shown and the top page
// is always absent.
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
        return null;
    }
}
