/*
 * Supplies LeverCurrencyChoseModel instances through the javax.inject Provider interface. create
 * stores three providers, and each get() takes one value from every provider and hands them to
 * newLeverCurrencyChoseModel, which calls the constructor. Nothing is cached here, so two get()
 * calls give two separate models.
 */
package com.evnoto.client.mvp.model.lever;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class LeverCurrencyChoseModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LeverCurrencyChoseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LeverCurrencyChoseModel get() {
        // The argument order must match the constructor: repository manager, Gson, Application.
        // Swapping the last two would not compile, because their types differ.
        LeverCurrencyChoseModel mLeverCurrencyChoseModel
                = newLeverCurrencyChoseModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()
        );
        return mLeverCurrencyChoseModel;
    }

    public static LeverCurrencyChoseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new LeverCurrencyChoseModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider
        );
    }

    /**
     * Lets code that already holds the three values build a model directly, without wrapping them
     * in providers.
     */
    public static LeverCurrencyChoseModel newLeverCurrencyChoseModel(
            IRepositoryManager repositoryManager, Gson gson, Application application
    ) {
        return new LeverCurrencyChoseModel(repositoryManager, gson, application);
    }
}
