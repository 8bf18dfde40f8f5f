/*
 * Builds WithdrawAuthenticationModel instances for dependency injection. create stores three
 * providers. Each get() call asks every provider for a value and constructs a fresh model, so no
 * instance is cached here. newWithdrawAuthenticationModel skips the providers and takes ready
 * values.
 */
package com.evnoto.client.mvp.model.otc;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Implements the raw Provider type, while get() narrows its return type to the model.
 */
public final class WithdrawAuthenticationModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WithdrawAuthenticationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawAuthenticationModel get() {
        return new WithdrawAuthenticationModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    public static WithdrawAuthenticationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawAuthenticationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Use this when the dependencies are already resolved; the result matches what get() builds
     * from the same values.
     */
    public static WithdrawAuthenticationModel newWithdrawAuthenticationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new WithdrawAuthenticationModel(repositoryManager, gson, application);
    }
}
