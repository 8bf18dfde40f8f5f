// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the app's Application base: starts the framework through AppDelegate (ConfigModules from the
// manifest meta-data) and gives the app its AppComponent. d() and getInstance() return the running
// application; c() is the activity in the foreground, else the newest live one.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application implements App {
    private static BaseApplication instance;
    private AppDelegate appDelegate;

    public static BaseApplication d() {
        return instance;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        if (appDelegate == null) {
            appDelegate = new AppDelegate(base);
        }
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (appDelegate != null) {
            appDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            appDelegate.onTerminate(this);
        }
        appDelegate = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (appDelegate == null) {
            throw new IllegalStateException("The Application must be " + BaseApplication.class.getName());
        }
        return appDelegate.getAppComponent();
    }

    /** The live activity of the given class, if any. */
    @Nullable
    public Activity b(Class<?> activityClass) {
        return getAppComponent().c().e(activityClass);
    }

    @Nullable
    public Activity c() {
        Activity current = getAppComponent().c().g();
        return current != null ? current : getAppComponent().c().getTopActivity();
    }
}
