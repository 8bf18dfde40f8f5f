package com.microsoft.clarity.qa;

/**
 * Hears how a human check (captcha) ended: a() it failed or was left, b() it passed, with the token
 * to send along with the request it guarded.
 */
public interface e {
    void a();

    void b(String token);
}
