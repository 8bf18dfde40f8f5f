// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the app-wide objects, under the names the app calls: c() the AppManager, d() the OkHttpClient,
// e() the cache factory, g() the Gson, h() the RxErrorHandler, k() the repository manager,
// l() and extras() the one app-wide extras cache, b() the device-fingerprint client the app's
// ConfigModule supplies (GlobalConfigModule.b.w). Built with plain code by AppDelegate.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    @NonNull
    Application application();

    @NonNull
    AppManager c();

    @NonNull
    OkHttpClient d();

    @NonNull
    Cache.Factory e();

    @NonNull
    Gson g();

    @NonNull
    RxErrorHandler h();

    @NonNull
    IRepositoryManager k();

    @NonNull
    Cache<String, Object> extras();

    /** The device-fingerprint client, built once from the factory the app gave GlobalConfigModule.b.w. */
    <T> T b();

    @NonNull
    default Cache<String, Object> l() {
        return extras();
    }
}
