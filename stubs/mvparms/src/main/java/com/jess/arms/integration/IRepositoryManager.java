// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// gives the models the app's Retrofit services. The app asks for a service under three names
// (a, obtainRetrofitService, createService); all give the same cached instance. b()/d() read and
// replace the Retrofit, c() drops the services built from the old one.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    default <T> T a(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }

    @NonNull
    default <T> T createService(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }

    @NonNull
    Retrofit b();

    void d(@NonNull Retrofit retrofit);

    void c();
}
