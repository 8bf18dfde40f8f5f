package com.microsoft.clarity.o2;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread that passes its messages to the screen or service that made it
 * (its Handler.Callback).
 */
public class MainLooperHandler extends Handler {

    public MainLooperHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
