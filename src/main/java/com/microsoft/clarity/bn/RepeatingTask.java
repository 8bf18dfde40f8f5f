/*
 * Runs onTick on the main thread again and again until stopped, with each run posting the next one
 * an interval after it ends.
 */
package com.microsoft.clarity.bn;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that, once {@link #start()}ed, runs {@link #onTick()} on the main thread every
 * {@code intervalMillis} until {@link #stop()}.
 */
public abstract class RepeatingTask {

    private final long intervalMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            onTick();
            // onTick may call stop(), and this second check keeps that stop from being undone by a
            // new post.
            if (running) {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public RepeatingTask(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public abstract void onTick();

    public void start() {
        if (running) {
            return;
        }
        running = true;
        // The first tick comes one interval after start, and the running check above keeps a
        // single chain of posts.
        handler.postDelayed(tick, intervalMillis);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
