// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// what BaseApplication does at start: reads the ConfigModules from the manifest meta-data
// (ManifestParser), gathers their AppLifecycles and lifecycle callbacks, builds the AppComponent
// from the options they set, and registers the callbacks.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.ArmsAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects ConfigModule hooks when built, creates the AppComponent and registers callbacks in
 * onCreate, and unregisters them in onTerminate.
 */
public class AppDelegate implements App, AppLifecycles {
    private Application application;
    private AppComponent appComponent;
    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private ActivityLifecycle activityLifecycle;

    public AppDelegate(@NonNull Context context) {
        this.modules = new ManifestParser(context).parse();
        for (ConfigModule module : modules) {
            module.c(context, appLifecycles);
            module.d(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.application = application;
        GlobalConfigModule.b builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.a(application, builder);
            module.b(application, fragmentLifecycles);
        }
        appComponent = new ArmsAppComponent(application, builder.build());
        activityLifecycle = new ActivityLifecycle(appComponent, fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
        // The component is kept here, while the library also clears it on terminate.
        this.application = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Throws IllegalStateException before onCreate; the library's check throws
        // NullPointerException.
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent is built in Application.onCreate");
        }
        return appComponent;
    }
}
