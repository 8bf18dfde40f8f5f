/*
 * Constructs ContractAssetDetailModel objects through javax.inject's Provider contract. Each call
 * to get fetches a value from the repository manager, Gson and Application providers and returns a
 * newly built model. Any sharing of those dependencies between models comes from the providers,
 * not from this factory. The static create makes a factory out of providers, and
 * newContractAssetDetailModel builds a model from plain values.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractAssetDetailModel_Factory implements Provider<ContractAssetDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ContractAssetDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractAssetDetailModel get() {
        // Providers feed the constructor in its declared order: repository manager, Gson,
        // Application.
        return new ContractAssetDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ContractAssetDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ContractAssetDetailModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ContractAssetDetailModel newContractAssetDetailModel(
            IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new ContractAssetDetailModel(repositoryManager, gson, application);
    }
}
