/*
 * Supplies HomeChildTradePairModel instances through the javax.inject Provider interface. create
 * wraps three providers, and every get() asks each of them for a value and passes all three to
 * newHomeChildTradePairModel. That method calls the constructor each time, so every get() returns
 * a new model rather than a shared one.
 */
package com.evnoto.client.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class HomeChildTradePairModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeChildTradePairModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeChildTradePairModel get() {
        // The providers are read in the constructor's parameter order: repository manager, then
        // Gson, then Application.
        HomeChildTradePairModel mHomeChildTradePairModel
                = newHomeChildTradePairModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()
        );
        return mHomeChildTradePairModel;
    }

    public static HomeChildTradePairModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new HomeChildTradePairModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider
        );
    }

    /**
     * Static, so callers that hold plain values can build a model without any Provider.
     */
    public static HomeChildTradePairModel newHomeChildTradePairModel(
            IRepositoryManager repositoryManager, Gson gson, Application application
    ) {
        return new HomeChildTradePairModel(repositoryManager, gson, application);
    }
}
