package com.microsoft.clarity.ma;

import android.os.Looper;
import android.os.MessageQueue;

/**
 * Work kept off the start path: a(task) runs the task on the main thread once it is idle, that is
 * after the screen being started has been drawn.
 */
public final class IdleTaskRunner {

    private IdleTaskRunner() {
    }

    public static void a(final Runnable task) {
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                task.run();
                return false;
            }
        });
    }
}
