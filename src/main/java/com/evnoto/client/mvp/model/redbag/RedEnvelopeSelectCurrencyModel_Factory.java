/*
 * Injection factory for RedEnvelopeSelectCurrencyModel. Its providers are captured once in the
 * constructor. get() resolves them in a fixed order (repository manager, Gson, Application) and
 * returns a new model on every call. create wraps providers for later use, while
 * newRedEnvelopeSelectCurrencyModel takes resolved objects.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Implements the raw Provider type; get() declares the concrete model as its return type.
 */
public final class RedEnvelopeSelectCurrencyModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RedEnvelopeSelectCurrencyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * There is no caching: two get() calls yield two separate models, each built from whatever the
     * providers return at that moment.
     */
    @Override
    public RedEnvelopeSelectCurrencyModel get() {
        return new RedEnvelopeSelectCurrencyModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    public static RedEnvelopeSelectCurrencyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RedEnvelopeSelectCurrencyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RedEnvelopeSelectCurrencyModel newRedEnvelopeSelectCurrencyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new RedEnvelopeSelectCurrencyModel(repositoryManager, gson, application);
    }
}
