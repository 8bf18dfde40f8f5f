package com.microsoft.clarity.hj;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.microsoft.clarity.ma.j;

/**
 * Local store of the favorites (as the JSON the caller makes), one entry per owner: the signed-in
 * user by its digital id, or the device's own list while nobody is signed in. a() names the
 * current owner, d()/g() read and write an owner's entry, f()/h() the device's own list, and e()
 * reads the data an owner had under the former favorites key.
 */
public final class a {

    private static final String KEY_PREFIX = "new_favorite_";
    private static final String OLD_KEY_PREFIX = "favorite_";
    private static final String LOCAL_OWNER = "local";

    private a() {
    }

    public static String a() {
        return UserUtils.isLoggedIn() ? UserController.getDigitalId2() : LOCAL_OWNER;
    }

    public static String d(String owner) {
        return j.c().getString(KEY_PREFIX + owner);
    }

    public static String e(String owner) {
        return j.c().getString(OLD_KEY_PREFIX + owner);
    }

    public static String f() {
        return d(LOCAL_OWNER);
    }

    public static void g(String owner, String favorites) {
        j.c().a(KEY_PREFIX + owner, favorites);
    }

    public static void h(String favorites) {
        g(LOCAL_OWNER, favorites);
    }
}
