/*
 * Supplies HomePageModel instances as a javax.inject Provider. create stores the three providers,
 * and each get() reads a repository manager, a Gson and an Application from them. It passes these
 * to newHomePageModel, which builds a new model every time.
 */
package com.evnoto.client.mvp.model.maintab;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class HomePageModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomePageModel get() {
        // Nothing is cached, so two get() calls give two models that share whatever objects the
        // providers return.
        return newHomePageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static HomePageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomePageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Static, so a HomePageModel can be built from plain values without going through providers.
     */
    public static HomePageModel newHomePageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new HomePageModel(repositoryManager, gson, application);
    }
}
