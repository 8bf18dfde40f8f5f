package com.evnoto.client.mvp.model.otc;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Provider that builds a new WithdrawAuthenticationModel on every get call; nothing is cached.
 */
public final class WithdrawAuthenticationModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public WithdrawAuthenticationModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawAuthenticationModel get() {
        // Each get pulls fresh values from all three providers in constructor order: repository
        // manager, Gson, Application.
        return new WithdrawAuthenticationModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
    }

    public static WithdrawAuthenticationModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        return new WithdrawAuthenticationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model directly from ready instances, bypassing the providers.
     */
    public static WithdrawAuthenticationModel newWithdrawAuthenticationModel(f repositoryManager, Gson gson, Application application) {
        return new WithdrawAuthenticationModel(repositoryManager, gson, application);
    }
}
