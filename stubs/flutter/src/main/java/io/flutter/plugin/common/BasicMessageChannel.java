// Stand-in for Flutter's BasicMessageChannel (io.flutter): a named channel on a messenger of this
// process. send hands the message object (no codec) to the handler set on a channel of the same name
// and the same messenger; the handler's reply comes back to the sender's Reply.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(@Nullable T message) {
        send(message, null);
    }

    @SuppressWarnings("unchecked")
    public void send(@Nullable T message, @Nullable Reply<T> callback) {
        messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
    }

    @SuppressWarnings("unchecked")
    public void setMessageHandler(@Nullable MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
        } else {
            messenger.setMessageHandler(name, (message, reply) -> handler.onMessage((T) message, reply::reply));
        }
    }

    public interface MessageHandler<T> {
        void onMessage(@Nullable T message, @NonNull Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(@Nullable T reply);
    }
}
