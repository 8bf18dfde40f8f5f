// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the AppComponent in plain code: each object is built once, on first use, from the
// GlobalConfigModule the app's ConfigModules filled in (so the app's OkHttp hook may itself ask
// the component for the Gson while the client is being built).
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ArmsAppComponent implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application application;
    private final GlobalConfigModule config;
    private final AppManager appManager = new AppManager();
    private final Cache.Factory cacheFactory = new Cache.Factory() {
        @NonNull
        @Override
        public <K, V> Cache<K, V> a(CacheType type) {
            // Every cache type gets a plain LruCache of its type's size here, while MVPArms'
            // default factory gives the extras, activity and fragment caches an IntelligentCache
            // instead.
            return new LruCache<>(type.calculateCacheSize());
        }
    };
    private final Cache<String, Object> extras = cacheFactory.a(CacheType.EXTRAS);
    private final IRepositoryManager repositoryManager;
    private Gson gson;
    private OkHttpClient okHttpClient;
    private RxErrorHandler rxErrorHandler;
    private Object fingerprintClient;

    public ArmsAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        this.repositoryManager = new RepositoryManager(this::buildRetrofit, cacheFactory);
    }

    @NonNull
    @Override
    public Application application() {
        return application;
    }

    @NonNull
    @Override
    public AppManager c() {
        return appManager;
    }

    @NonNull
    @Override
    public synchronized OkHttpClient d() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(config.globalHttpHandler, config.printHttpLogLevel));
            if (config.okhttpConfiguration != null) {
                config.okhttpConfiguration.a(application, builder);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    @NonNull
    @Override
    public Cache.Factory e() {
        return cacheFactory;
    }

    @NonNull
    @Override
    public synchronized Gson g() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            if (config.gsonConfiguration != null) {
                config.gsonConfiguration.configGson(application, builder);
            }
            gson = builder.create();
        }
        return gson;
    }

    @NonNull
    @Override
    public synchronized RxErrorHandler h() {
        if (rxErrorHandler == null) {
            rxErrorHandler = RxErrorHandler.builder()
                    .with(application)
                    .responseErrorListener(config.responseErrorListener)
                    .build();
        }
        return rxErrorHandler;
    }

    @NonNull
    @Override
    public IRepositoryManager k() {
        return repositoryManager;
    }

    @NonNull
    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T b() {
        if (fingerprintClient == null && config.fingerprintClientFactory != null) {
            fingerprintClient = config.fingerprintClientFactory.a(application);
        }
        return (T) fingerprintClient;
    }

    private Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(d())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(g()));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(application, builder);
        }
        return builder.build();
    }
}
