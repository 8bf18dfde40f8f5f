// Stand-in for Flutter's BinaryMessenger (io.flutter): there is no Dart side and no codec here, so a
// message is handed as a Java object to the handler set for its channel name in this process.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BinaryMessenger {

    /** Sends a message to the handler of the channel; the reply, if any, comes to callback. */
    void send(@NonNull String channel, @Nullable Object message, @Nullable BinaryReply callback);

    /** Sets, or with null removes, the handler of the channel. */
    void setMessageHandler(@NonNull String channel, @Nullable BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(@Nullable Object message, @NonNull BinaryReply reply);
    }

    interface BinaryReply {
        void reply(@Nullable Object reply);
    }
}
