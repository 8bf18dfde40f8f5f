/*
 * Builds RechargeModel instances for javax.inject injection. get draws one value from each of the
 * three providers on every call and constructs a new model with them. Whether the repository
 * manager, Gson or Application are shared is therefore decided by the providers. The static create
 * turns providers into a factory, and newRechargeModel constructs a model directly from existing
 * values.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class RechargeModel_Factory implements Provider<RechargeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RechargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RechargeModel get() {
        // Argument order follows the RechargeModel constructor: repository manager, Gson,
        // Application.
        return new RechargeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RechargeModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RechargeModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RechargeModel newRechargeModel(
            IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new RechargeModel(repositoryManager, gson, application);
    }
}
