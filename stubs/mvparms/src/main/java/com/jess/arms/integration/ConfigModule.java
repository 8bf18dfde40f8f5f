// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the app's configuration of the framework, named in the manifest's meta-data (see
// ManifestParser): a sets the GlobalConfigModule options, b adds fragment lifecycle callbacks,
// c adds AppLifecycles, d adds activity lifecycle callbacks.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {
    void a(@NonNull Context context, @NonNull GlobalConfigModule.b builder);

    void b(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    void c(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    void d(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);
}
