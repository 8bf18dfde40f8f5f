package com.microsoft.clarity.j3;

/**
 * The offset of the server clock from the device clock, in milliseconds (0 until it is known):
 * d() the holder, a() the offset, f(offset) sets it.
 */
public final class b {

    private static final b INSTANCE = new b();

    private volatile long offset;

    private b() {
    }

    public static b d() {
        return INSTANCE;
    }

    public long a() {
        return offset;
    }

    public void f(long offset) {
        this.offset = offset;
    }
}
