package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Provider that builds a new RedEnvelopeModel on every get call, with no caching.
 */
public final class RedEnvelopeModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public RedEnvelopeModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RedEnvelopeModel get() {
        // Arguments are read from the providers in constructor order: repository manager, Gson,
        // Application.
        return new RedEnvelopeModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    public static RedEnvelopeModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        return new RedEnvelopeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Direct construction from ready instances, without the providers.
     */
    public static RedEnvelopeModel newRedEnvelopeModel(f repositoryManager, Gson gson, Application application) {
        return new RedEnvelopeModel(repositoryManager, gson, application);
    }
}
