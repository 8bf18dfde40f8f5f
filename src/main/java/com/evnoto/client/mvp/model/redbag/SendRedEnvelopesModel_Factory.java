/*
 * Creates SendRedEnvelopesModel instances for dependency injection. get() asks each of the three
 * stored providers for a value and constructs a new model every time, so the factory itself holds
 * no model. create returns a factory around the given providers, and newSendRedEnvelopesModel
 * builds a model straight from resolved values.
 */
package com.evnoto.client.mvp.model.redbag;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Implements the raw Provider interface; get() returns the concrete SendRedEnvelopesModel type.
 */
public final class SendRedEnvelopesModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SendRedEnvelopesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SendRedEnvelopesModel get() {
        return new SendRedEnvelopesModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    /**
     * No provider is called here; resolution waits until get() runs.
     */
    public static SendRedEnvelopesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SendRedEnvelopesModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static SendRedEnvelopesModel newSendRedEnvelopesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new SendRedEnvelopesModel(repositoryManager, gson, application);
    }
}
