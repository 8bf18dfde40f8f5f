// Replacement for RxErrorHandler (me.jessyan.rxerrorhandler), written for this app from its callers:
// hands each error to the app's ResponseErrorListener with the app context.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ErrorHandlerFactory {
    private final Context context;
    private final ResponseErrorListener responseErrorListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener responseErrorListener) {
        this.context = context;
        this.responseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        responseErrorListener.handleResponseError(context, throwable);
    }
}
