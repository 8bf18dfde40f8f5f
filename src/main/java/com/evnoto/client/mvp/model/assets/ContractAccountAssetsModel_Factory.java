/*
 * Produces ContractAccountAssetsModel instances behind the javax.inject Provider interface.
 * Calling get reads the repository manager, Gson and Application providers afresh and passes their
 * values to a new model each time. Whether those objects are shared between models is up to the
 * providers themselves. The static create bundles three providers into a factory, while
 * newContractAccountAssetsModel skips providers and builds a model from values already at hand.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractAccountAssetsModel_Factory implements Provider<ContractAccountAssetsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ContractAccountAssetsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractAccountAssetsModel get() {
        // Constructor arguments must stay in this order: repository manager, Gson, Application.
        return new ContractAccountAssetsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ContractAccountAssetsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ContractAccountAssetsModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ContractAccountAssetsModel newContractAccountAssetsModel(
            IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new ContractAccountAssetsModel(repositoryManager, gson, application);
    }
}
