package com.microsoft.clarity.container;

import android.app.Activity;

import com.evnoto.client.app.utils.UserUtils;
import com.jess.arms.base.App;

import java.util.List;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Finds the Flutter page on top: the most recently created live activity that hosts Flutter.
 */
public final class FlutterContainerManager {

    private static final FlutterContainerManager INSTANCE = new FlutterContainerManager();

    /** A live activity that hosts Flutter pages. */
    public interface FlutterViewContainer {
        Activity getContainerActivity();
    }

    private FlutterContainerManager() {
    }

    public static FlutterContainerManager getInstance() {
        return INSTANCE;
    }

    /** The top Flutter container, or null when no Flutter activity is alive. */
    public FlutterViewContainer getTopContainer() {
        if (!(UserUtils.getAppContext() instanceof App)) {
            return null;
        }
        List<Activity> activities = ((App) UserUtils.getAppContext()).getAppComponent().c().f();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity instanceof FlutterActivity && !activity.isFinishing()) {
                return () -> activity;
            }
        }
        return null;
    }
}
