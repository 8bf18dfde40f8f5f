/*
 * Builds AccountOverviewAssetModel instances through the javax.inject Provider interface. On every
 * call, get asks each of the three stored providers for a value and constructs a new model, so
 * whether the dependencies are shared is decided by the providers, not by this class. The static
 * create wraps three providers into a factory. The static newAccountOverviewAssetModel constructs
 * a model directly from ready values, without any provider.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AccountOverviewAssetModel_Factory implements Provider<AccountOverviewAssetModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountOverviewAssetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountOverviewAssetModel get() {
        // Argument order must match the model constructor: repository manager, then Gson, then
        // Application.
        return new AccountOverviewAssetModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AccountOverviewAssetModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AccountOverviewAssetModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AccountOverviewAssetModel newAccountOverviewAssetModel(
            IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new AccountOverviewAssetModel(repositoryManager, gson, application);
    }
}
