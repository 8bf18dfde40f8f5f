package com.microsoft.clarity.za;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler on the given looper that hands each message to its callback.
 */
public class LooperCallbackHandler extends Handler {

    public interface a {
        void handleMessage(Message message);
    }

    private final a callback;

    public LooperCallbackHandler(Looper looper, a callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
