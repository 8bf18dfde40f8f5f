// Replacement for AndroidEventBus (org.simple.eventbus), written for this app from its callers:
// the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted from it, else handed to the main looper. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
