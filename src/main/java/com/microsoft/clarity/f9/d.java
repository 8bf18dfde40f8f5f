package com.microsoft.clarity.f9;

import com.microsoft.clarity.ba.f;
import com.microsoft.clarity.ba.h;

/**
 * Observer of the asset requests; unwraps the {@code BaseJson} reply exactly as {@link e} does.
 */
public class d<T> extends e<T> {

    public d(f<T> callback) {
        super(callback);
    }

    public d(Object view, f<T> callback) {
        super(view, callback);
    }

    public d(h<T> callback) {
        super(callback);
    }

    public d(Object view, h<T> callback) {
        super(view, callback);
    }

    public d(com.microsoft.clarity.ba.g<T> callback) {
        super(callback);
    }

    public d(Object view, com.microsoft.clarity.ba.g<T> callback) {
        super(view, callback);
    }
}
