// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// keeps the app's live activities in creation order and the one in the foreground.
// a(Class) says whether one of that class is alive, e(Class) finds it, f() lists them all,
// g() is the activity in the foreground (null while none is), h(Class) finishes those of a class.
package com.jess.arms.integration;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private final List<Activity> activities = new ArrayList<>();
    @Nullable
    private Activity currentActivity;

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(@Nullable Activity activity) {
        this.currentActivity = activity;
    }

    public synchronized boolean a(Class<?> activityClass) {
        return e(activityClass) != null;
    }

    @Nullable
    public synchronized Activity e(Class<?> activityClass) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** The live activities, oldest first (the list itself, as the app reads its size). */
    public synchronized List<Activity> f() {
        return activities;
    }

    @Nullable
    public synchronized Activity g() {
        return currentActivity;
    }

    /** The most recently created live activity. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void h(Class<?> activityClass) {
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(activityClass)) {
                    toFinish.add(activity);
                }
            }
        }
        for (Activity activity : toFinish) {
            activity.finish();
        }
    }
}
