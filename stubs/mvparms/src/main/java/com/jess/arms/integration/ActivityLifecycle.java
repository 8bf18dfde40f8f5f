// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// follows every activity: keeps the AppManager's list and foreground activity; for an activity
// of the framework (com.jess.arms.base.delegate.a), when it is created: registers it on EventBus
// (when o()), injects it (B2), gives it its layout (x3, or the ViewBinding of a_2.w4), and when
// w0() follows its fragments with FragmentLifecycle and the ConfigModules' fragment callbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.delegate.a;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppComponent appComponent;
    private final FragmentLifecycle fragmentLifecycle = new FragmentLifecycle();
    private final List<FragmentManager.FragmentLifecycleCallbacks> extraFragmentLifecycles;

    public ActivityLifecycle(AppComponent appComponent, List<FragmentManager.FragmentLifecycleCallbacks> extraFragmentLifecycles) {
        this.appComponent = appComponent;
        this.extraFragmentLifecycles = extraFragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every created activity is added to the AppManager here, while MVPArms skips one whose
        // intent carries its flag for not adding it to the list.
        appComponent.c().addActivity(activity);
        if (!(activity instanceof a)) {
            return;
        }
        a iActivity = (a) activity;
        if (iActivity.o()) {
            EventBus.getDefault().register(activity);
        }
        iActivity.B2(appComponent);
        int layoutResID = iActivity.x3(savedInstanceState);
        if (layoutResID != 0) {
            activity.setContentView(layoutResID);
        } else if (iActivity instanceof a.a_2) {
            ViewBinding binding = ((a.a_2) iActivity).w4(savedInstanceState);
            if (binding != null) {
                activity.setContentView(binding.getRoot());
            }
        }
        if (iActivity.w0() && activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : extraFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        appComponent.c().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (appComponent.c().g() == activity) {
            appComponent.c().setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        appComponent.c().removeActivity(activity);
        if (activity instanceof a) {
            a iActivity = (a) activity;
            if (iActivity.o()) {
                EventBus.getDefault().unregister(activity);
            }
            iActivity.A().clear();
        }
    }
}
