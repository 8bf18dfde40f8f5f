/*
 * Supplies GiftBagOpenModel objects to the injector. The three providers are fixed at
 * construction. get() resolves all three on every call and builds a new model, although the model
 * itself keeps only the repository manager. newGiftBagOpenModel constructs a model directly from
 * resolved values.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class GiftBagOpenModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GiftBagOpenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Gson and Application are still resolved here even though the model's constructor does not
     * keep them.
     */
    @Override
    public GiftBagOpenModel get() {
        return new GiftBagOpenModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    /**
     * Static entry point that wraps the given providers without resolving them yet.
     */
    public static GiftBagOpenModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GiftBagOpenModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GiftBagOpenModel newGiftBagOpenModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new GiftBagOpenModel(repositoryManager, gson, application);
    }
}
