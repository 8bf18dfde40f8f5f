package com.evnoto.client.mvp.model.maintab;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

public final class AccountModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public AccountModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountModel get() {
        AccountModel mAccountModel = newAccountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return mAccountModel;
    }

    public static AccountModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        return new AccountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AccountModel newAccountModel(f repositoryManager, Gson gson, Application application) {
        return new AccountModel(repositoryManager, gson, application);
    }
}
