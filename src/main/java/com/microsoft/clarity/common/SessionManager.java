package com.microsoft.clarity.common;

import android.text.TextUtils;

import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.utils.UserUtils;

/**
 * The signed-in session: its token, or none while the user is signed out.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The session token, or null without a signed-in session. */
    public String getSession() {
        String token = GlobalConfiguration.getToken(UserUtils.getAppContext());
        return TextUtils.isEmpty(token) ? null : token;
    }
}
