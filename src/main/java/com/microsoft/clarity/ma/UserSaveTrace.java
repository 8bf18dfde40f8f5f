package com.microsoft.clarity.ma;

import com.evnoto.client.app.utils.UserController;

/**
 * b() notes in the session log that a user's settings are being saved, and whether they carry a
 * token, so a later loss of the login can be traced to the save that dropped it.
 */
public final class UserSaveTrace {

    private UserSaveTrace() {
    }

    public static void b(String uid, boolean withToken) {
        com.microsoft.clarity.ql.f.o("USER_CONFIG").a("save user config: uid = %s, token = %s", uid,
                withToken ? "set" : "empty");
        if (!withToken) {
            UserController.log401("UserConfigController save without token, uid = " + uid);
        }
    }
}
