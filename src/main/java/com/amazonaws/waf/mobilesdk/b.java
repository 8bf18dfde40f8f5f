package com.amazonaws.waf.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared state of the WAF SDK's hidden-string code: the loop index its decoding loops share
 * ({@link #WAFToken} the field) and, in {@link WAFToken} the class, the cache of reflectively
 * found methods and the loader of the SDK's hidden classes.
 * <p>
 * The hidden classes are not part of this source tree, so nothing is decoded here: asking for one
 * fails with an {@link UnsupportedOperationException}.
 */
public final class b {

    /**
     * Loop index shared by the decoding loops.
     */
    public static int WAFToken;

    private b() {
    }

    public static final class WAFToken {

        /**
         * Methods found by reflection, keyed by the caller's id (one cache under both names).
         */
        public static final Map<Integer, Object> d = new HashMap<>();
        public static final Map<Integer, Object> methodCache = d;

        private WAFToken() {
        }

        /**
         * The hidden class at the given position of the SDK's hidden data.
         */
        public static Object b(int offset, int length, char key) {
            throw new UnsupportedOperationException("WAF SDK hidden classes are not available");
        }

        public static Object loadClass(int offset, int length, char key) {
            return b(offset, length, key);
        }
    }
}
