/*
 * Supplies AccountModel instances as a javax.inject Provider. create keeps three providers, and
 * each get() reads one value from each and passes them to newAccountModel, so every call builds a
 * new model.
 */
package com.evnoto.client.mvp.model.maintab;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AccountModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountModel get() {
        // Reads the repository manager, Gson and Application providers in that order, matching the
        // constructor's parameters.
        return newAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AccountModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static entry point for building an AccountModel from plain values without providers.
     */
    public static AccountModel newAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new AccountModel(repositoryManager, gson, application);
    }
}
