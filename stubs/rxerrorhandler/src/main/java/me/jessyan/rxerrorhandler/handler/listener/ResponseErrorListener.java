// Replacement for RxErrorHandler (me.jessyan.rxerrorhandler), written for this app from its callers:
// the app's hook that turns a request error into what the user sees.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> { };

    void handleResponseError(Context context, Throwable t);
}
