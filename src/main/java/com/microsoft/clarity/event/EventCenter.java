package com.microsoft.clarity.event;

import com.microsoft.clarity.common.RouteSubscription;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Named events exchanged between the native screens and the Flutter pages: post() delivers an
 * event with its parameters to every listener of that name, on the caller's thread.
 */
public final class EventCenter {

    /** A listener of one event name. */
    public interface Listener {
        void onEvent(String eventName, Map<String, ?> data);
    }

    private static final Map<String, List<Listener>> LISTENERS = new ConcurrentHashMap<>();

    private EventCenter() {
    }

    public static void post(String eventName, Map<String, ?> data) {
        List<Listener> listeners = LISTENERS.get(eventName);
        if (listeners == null) {
            return;
        }
        for (Listener listener : listeners) {
            listener.onEvent(eventName, data);
        }
    }

    public static RouteSubscription subscribe(String eventName, Listener listener) {
        List<Listener> listeners = LISTENERS.computeIfAbsent(eventName, key -> new CopyOnWriteArrayList<>());
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
