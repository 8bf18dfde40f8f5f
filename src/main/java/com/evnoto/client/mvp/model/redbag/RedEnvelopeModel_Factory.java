/*
 * Creates RedEnvelopeModel instances from three injected providers. Each get() fetches the
 * repository manager, Gson and Application anew and passes them to a new model, so a caller that
 * wants one shared model must hold it itself. create and newRedEnvelopeModel are static shortcuts:
 * the first wraps providers, the second builds from ready values.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * The provider fields are final, so the dependency sources cannot change after construction.
 */
public final class RedEnvelopeModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RedEnvelopeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RedEnvelopeModel get() {
        return new RedEnvelopeModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    public static RedEnvelopeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RedEnvelopeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RedEnvelopeModel newRedEnvelopeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new RedEnvelopeModel(repositoryManager, gson, application);
    }
}
