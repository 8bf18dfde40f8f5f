package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Provider that builds a new GiftBagOpenModel on every get call, with no caching.
 */
public final class GiftBagOpenModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public GiftBagOpenModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GiftBagOpenModel get() {
        // Providers are read in constructor order even though the model keeps only the repository
        // manager.
        return new GiftBagOpenModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    public static GiftBagOpenModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        return new GiftBagOpenModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Direct construction from ready instances, without the providers.
     */
    public static GiftBagOpenModel newGiftBagOpenModel(f repositoryManager, Gson gson, Application application) {
        return new GiftBagOpenModel(repositoryManager, gson, application);
    }
}
