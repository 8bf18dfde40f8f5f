package com.evnoto.client.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

public final class HomeChildTradePairModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public HomeChildTradePairModel_Factory(
            a<f> repositoryManagerProvider,
            a<Gson> gsonProvider,
            a<Application> applicationProvider
    ) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeChildTradePairModel get() {
        HomeChildTradePairModel mHomeChildTradePairModel
                = newHomeChildTradePairModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()
        );
        return mHomeChildTradePairModel;
    }

    public static HomeChildTradePairModel_Factory create(
            a<f> repositoryManagerProvider,
            a<Gson> gsonProvider,
            a<Application> applicationProvider
    ) {
        return new HomeChildTradePairModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider
        );
    }

    public static HomeChildTradePairModel newHomeChildTradePairModel(
            f repositoryManager, Gson gson, Application application
    ) {
        return new HomeChildTradePairModel(repositoryManager, gson, application);
    }
}
