package com.microsoft.clarity.bn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks what the user is looking at: pages (fragments and dialogs) report entering with
 * {@link #B(Object)} and leaving with {@link #A(Object)}; once {@link #y(Application, b)} has
 * registered it, started activities are counted so that listeners hear when the whole app goes to
 * the background.
 */
public final class PageVisibilityTracker {

    /** Listener of page and app visibility changes. */
    public interface c_2 {
        /** A page was entered; the page's class name. */
        void a(String page);

        /** A page was left; the page's class name. */
        void b(String page);

        /** The last started activity stopped: the app is in the background. */
        void onBackground();

        /** An activity started while none was: the app is in the foreground again. */
        default void onForeground() {
        }
    }

    /** Hooks of the activity tracking registered with {@link #y(Application, b)}. */
    public static class b {
        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }
    }

    private static final List<c_2> listeners = new CopyOnWriteArrayList<>();
    private static volatile String currentPage;
    private static int startedActivities;
    private static boolean registered;

    private PageVisibilityTracker() {
    }

    /** Adds a visibility listener. */
    public static void l(c_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The page entered last and not yet left, or null. */
    public static String currentPage() {
        return currentPage;
    }

    /** Records that {@code page} is left. */
    public static void A(Object page) {
        if (page == null) {
            return;
        }
        String name = page.getClass().getName();
        if (name.equals(currentPage)) {
            currentPage = null;
        }
        for (c_2 listener : listeners) {
            listener.b(name);
        }
    }

    /** Records that {@code page} is entered. */
    public static void B(Object page) {
        if (page == null) {
            return;
        }
        String name = page.getClass().getName();
        currentPage = name;
        for (c_2 listener : listeners) {
            listener.a(name);
        }
    }

    /** True while at least one activity of the app is started. */
    public static synchronized boolean isForeground() {
        return startedActivities > 0;
    }

    /** Starts counting the application's started activities; {@code hooks} hears each change. */
    public static synchronized void y(Application application, final b hooks) {
        if (registered || application == null) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                boolean foreground;
                synchronized (PageVisibilityTracker.class) {
                    startedActivities++;
                    foreground = startedActivities == 1;
                }
                if (hooks != null) {
                    hooks.onActivityStarted(activity);
                }
                if (foreground) {
                    for (c_2 listener : listeners) {
                        listener.onForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                boolean background;
                synchronized (PageVisibilityTracker.class) {
                    startedActivities = Math.max(0, startedActivities - 1);
                    background = startedActivities == 0;
                }
                if (hooks != null) {
                    hooks.onActivityStopped(activity);
                }
                if (background) {
                    for (c_2 listener : listeners) {
                        listener.onBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
