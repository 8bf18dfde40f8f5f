package com.microsoft.clarity.f9;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.evnoto.client.mvp.model.api.Api;
import com.jess.arms.base.delegate.AppLifecycles;

import timber.log.Timber;

/**
 * The app's part of the Application lifecycle: in debug mode log output goes to logcat.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (Api.DEBUG_MODE && Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
