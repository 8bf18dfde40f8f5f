package com.evnoto.client.mvp.model.maintab;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

public final class HomePageModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public HomePageModel_Factory(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomePageModel get() {
        HomePageModel mHomePageModel = newHomePageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return mHomePageModel;
    }

    public static HomePageModel_Factory create(a<f> repositoryManagerProvider, a<Gson> gsonProvider, a<Application> applicationProvider) {
        return new HomePageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static HomePageModel newHomePageModel(f repositoryManager, Gson gson, Application application) {
        return new HomePageModel(repositoryManager, gson, application);
    }
}
