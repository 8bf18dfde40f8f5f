/*
 * Creates AssetsCurrencyDetailsModel objects for javax.inject wiring. The get method pulls a fresh
 * value from each of its three providers and builds a new model every time it is called. Reuse of
 * a repository manager, Gson or Application therefore depends only on how those providers behave.
 * The static create makes a factory from providers, and newAssetsCurrencyDetailsModel builds a
 * model straight from concrete values.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AssetsCurrencyDetailsModel_Factory implements Provider<AssetsCurrencyDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AssetsCurrencyDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AssetsCurrencyDetailsModel get() {
        // Providers are read in constructor order: repository manager, Gson, Application.
        return new AssetsCurrencyDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AssetsCurrencyDetailsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AssetsCurrencyDetailsModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AssetsCurrencyDetailsModel newAssetsCurrencyDetailsModel(
            IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new AssetsCurrencyDetailsModel(repositoryManager, gson, application);
    }
}
