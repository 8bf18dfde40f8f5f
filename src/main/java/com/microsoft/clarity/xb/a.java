package com.microsoft.clarity.xb;

/**
 * Log output of the device-risk module: the host app hands one to the config builder, and the
 * module writes its step messages through it.
 */
public interface a {
    /** A step message. */
    void a(String message);

    /** A failure message. */
    void b(String message);
}
