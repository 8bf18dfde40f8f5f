package com.microsoft.clarity.v8;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Soft assertions: the block given to a(...) or b(...) is run at once, and whatever it throws is
 * caught and logged, so a failed check is reported without ending the caller's work. The caller
 * goes on with its own fallback after the call.
 */
public final class SoftAssert {

    private SoftAssert() {
    }

    /** Runs the check block; a Throwable from it is logged as an error. */
    public static void a(Function0<?> block) {
        run(block);
    }

    /** Same as {@link #a(Function0)}; kept for the callers that use this name. */
    public static void b(Function0<?> block) {
        run(block);
    }

    private static void run(Function0<?> block) {
        if (block == null) return;
        try {
            block.invoke();
        } catch (Throwable t) {
            Timber.e(t, "assertion failed");
        }
    }
}
