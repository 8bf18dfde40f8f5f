package com.microsoft.clarity.yc;

import com.evnoto.client.app.AppConfig.ThirdLoginType;

import java.util.Map;

/**
 * What a third-party sign-in reports back to the screen that started it: b the sign-in's result
 * (its type and the values to send to the server), p a sign-in that failed or was cancelled, a
 * and c show and hide the loading while the result is read.
 */
public interface k {
    void b(ThirdLoginType type, Map<String, Object> params);

    void p();

    void a();

    void c();
}
