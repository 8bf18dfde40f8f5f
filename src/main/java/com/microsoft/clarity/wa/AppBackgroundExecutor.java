package com.microsoft.clarity.wa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread: h() hands a task to the app's shared background threads.
 */
public final class AppBackgroundExecutor {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-background");
        thread.setDaemon(true);
        return thread;
    });

    private AppBackgroundExecutor() {
    }

    public static void h(Runnable task) {
        BACKGROUND.execute(task);
    }
}
