// Stand-in for Flutter's MethodChannel (io.flutter): a named channel on a messenger of this process.
// invokeMethod hands a MethodCall to the handler set on a channel of the same name and the same
// messenger, and brings its success, error or notImplemented back to the caller's Result.
package io.flutter.plugin.common;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MethodChannel {
    private static final String TAG = "MethodChannel";

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(@NonNull String method, @Nullable Object arguments, @Nullable Result callback) {
        // No codec runs here: the handler receives this MethodCall object itself, so arguments
        // keep their Java types and are never checked, whereas Flutter's standard codec rejects
        // types it cannot encode.
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else if (reply instanceof Envelope && ((Envelope) reply).error) {
                Envelope envelope = (Envelope) reply;
                callback.error(envelope.code, envelope.message, envelope.value);
            } else if (reply instanceof Envelope) {
                callback.success(((Envelope) reply).value);
            } else {
                callback.success(reply);
            }
        });
    }

    public void setMethodCallHandler(@Nullable MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            if (!(message instanceof MethodCall)) {
                reply.reply(new Envelope(true, "error", "not a method call: " + message, null));
                return;
            }
            try {
                // Nothing here stops an answer from being sent twice: each success, error or
                // notImplemented call reaches the sender's callback, while Flutter's messenger
                // throws when a reply is submitted a second time.
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(@Nullable Object result) {
                        reply.reply(new Envelope(false, null, null, result));
                    }

                    @Override
                    public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                        reply.reply(new Envelope(true, errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                Log.e(TAG + "#" + name, "Failed to handle method call", e);
                reply.reply(new Envelope(true, "error", e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(@NonNull MethodCall call, @NonNull Result result);
    }

    public interface Result {
        void success(@Nullable Object result);

        void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails);

        void notImplemented();
    }

    /** A handler's answer as it travels back: a value, or an error with code and message. */
    private static final class Envelope {
        final boolean error;
        final String code;
        final String message;
        final Object value;

        Envelope(boolean error, String code, String message, Object value) {
            this.error = error;
            this.code = code;
            this.message = message;
            this.value = value;
        }
    }
}
