package com.microsoft.clarity.dispatch;

import com.microsoft.clarity.router.Router;

/**
 * Answers which Flutter route is on top, so a caller can avoid opening a page twice.
 */
public final class RouteDispatcher {

    private RouteDispatcher() {
    }

    /** Hands the current top route (null when none) to the callback. */
    public static void dispatch(ResultCallback<String> callback) {
        callback.onResult(Router.currentRoute());
    }
}
