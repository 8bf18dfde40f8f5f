package com.microsoft.clarity.h9;

import android.content.Context;

import com.evnoto.client.app.alilog.Level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import timber.log.Timber;

/**
 * Records the app's diagnostic log events: each event is written to the log output under its
 * topic and kept in a bounded in-memory buffer (the newest {@link #CAPACITY}), then its callback
 * hears it was recorded. {@link #c} records at once; {@link #b} is for low-priority analytics
 * events and records them the same way.
 */
public final class LogEventRecorder {

    public static final int CAPACITY = 200;

    private static final LogEventRecorder INSTANCE = new LogEventRecorder();

    private final Deque<e> buffer = new ArrayDeque<>();

    private Context context;

    private LogEventRecorder() {
    }

    public static LogEventRecorder f() {
        return INSTANCE;
    }

    /** Sets the recorder up in this process with the application context. */
    public void g(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Records an event now. */
    public void c(e event) {
        record(event);
    }

    /** Records a low-priority event. */
    public void b(e event) {
        record(event);
    }

    /** The recorded events still in the buffer, oldest first. */
    public synchronized List<e> recorded() {
        return new ArrayList<>(buffer);
    }

    private void record(e event) {
        if (event == null) {
            return;
        }
        synchronized (this) {
            if (buffer.size() >= CAPACITY) {
                buffer.removeFirst();
            }
            buffer.addLast(event);
        }
        String tag = event.topic == null ? "LOG" : event.topic.getName();
        if (event.getLevel() == Level.ERROR) {
            Timber.tag(tag).e("%s", event);
        } else {
            Timber.tag(tag).i("%s", event);
        }
        LogEventCallback callback = event.getCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
