package com.microsoft.clarity.ua;

/**
 * Told whether the user is logged in once a login check or login flow has finished.
 */
public interface LoginResultListener {

    void a(boolean isLogin);
}
