package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.inject.Provider;
import com.microsoft.clarity.repository.RepositoryManager;

/**
 * Provider that creates a new RechargeModel on every get, fetching the three dependencies afresh
 * from their providers.
 */
public final class RechargeModel_Factory implements Provider<RechargeModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RechargeModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RechargeModel get() {
        return new RechargeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RechargeModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RechargeModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from values already resolved, without going through providers.
     */
    public static RechargeModel newRechargeModel(
            RepositoryManager repositoryManager, Gson gson, Application application) {
        return new RechargeModel(repositoryManager, gson, application);
    }
}
