// Replacement for RxErrorHandler (me.jessyan.rxerrorhandler), written for this app from its callers:
// holds the ErrorHandlerFactory that the error-handling subscribers report to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The builder wraps the context and listener in an ErrorHandlerFactory, and a missing listener
 * falls back to ResponseErrorListener.EMPTY in this stub, unlike RxErrorHandler, which throws
 * IllegalStateException.
 */
public final class RxErrorHandler {
    private final ErrorHandlerFactory handlerFactory;

    private RxErrorHandler(Builder builder) {
        this.handlerFactory = new ErrorHandlerFactory(builder.context, builder.responseErrorListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return handlerFactory;
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("Context is required");
            }
            if (responseErrorListener == null) {
                responseErrorListener = ResponseErrorListener.EMPTY;
            }
            return new RxErrorHandler(this);
        }
    }
}
