// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the hooks through which the app shapes the HTTP stack: the OkHttp builder (b), the Retrofit
// builder, the Gson builder, the RxCache options and the device-fingerprint client.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ClientModule {
    private ClientModule() {
    }

    /** Adds to the OkHttp client the framework builds. */
    public interface b {
        void a(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** Builds the device-fingerprint client the app component hands out (AppComponent.b()). */
    public interface FingerprintClientFactory {
        @NonNull
        Object a(@NonNull Context context);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    /** RxCache options; the app only sets b(true): use expired data when the loader fails. */
    public interface RxCacheConfiguration {
        Object configRxCache(@NonNull Context context, @NonNull RxCacheBuilder builder);
    }

    public static final class RxCacheBuilder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder b(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public boolean useExpiredDataIfLoaderNotAvailable() {
            return useExpiredDataIfLoaderNotAvailable;
        }
    }
}
