package com.microsoft.clarity.ma;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks the requests of one refresh by name: b()/g() register names, f() starts the round, d()
 * reports one name as finished, and once a started round has no name left the listener's
 * onFinish() runs (for instance to stop the pull-to-refresh animation). c() drops the round.
 */
public final class RefreshRequestTracker {

    public interface a {
        void onFinish();
    }

    private final a listener;
    private final Set<String> pending = new HashSet<>();
    private boolean started;

    public RefreshRequestTracker(a listener) {
        this.listener = listener;
    }

    /** Adds names to wait for. */
    public synchronized void b(List<String> names) {
        if (names != null) {
            pending.addAll(names);
        }
    }

    /** Starts the round with the names registered so far. */
    public void f() {
        synchronized (this) {
            started = true;
        }
        finishIfDone();
    }

    /** Starts a new round that waits for exactly these names. */
    public void g(List<String> names) {
        synchronized (this) {
            pending.clear();
            if (names != null) {
                pending.addAll(names);
            }
            started = true;
        }
        finishIfDone();
    }

    /** Reports that the request of this name has finished. */
    public void d(String name) {
        synchronized (this) {
            pending.remove(name);
        }
        finishIfDone();
    }

    /** Drops the current round without calling the listener. */
    public synchronized void c() {
        pending.clear();
        started = false;
    }

    private void finishIfDone() {
        boolean done;
        synchronized (this) {
            done = started && pending.isEmpty();
            if (done) {
                started = false;
            }
        }
        if (done && listener != null) {
            listener.onFinish();
        }
    }
}
