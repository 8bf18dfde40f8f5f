package com.evnoto.client.mvp.model.lever;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

public final class LeverCurrencyChoseModel_Factory implements a {
    private final a<f> repositoryManagerProvider;
    private final a<Gson> gsonProvider;
    private final a<Application> applicationProvider;

    public LeverCurrencyChoseModel_Factory(
            a<f> repositoryManagerProvider,
            a<Gson> gsonProvider,
            a<Application> applicationProvider
    ) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LeverCurrencyChoseModel get() {
        LeverCurrencyChoseModel mLeverCurrencyChoseModel
                = newLeverCurrencyChoseModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()
        );
        return mLeverCurrencyChoseModel;
    }

    public static LeverCurrencyChoseModel_Factory create(
            a<f> repositoryManagerProvider,
            a<Gson> gsonProvider,
            a<Application> applicationProvider
    ) {
        return new LeverCurrencyChoseModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider
        );
    }

    public static LeverCurrencyChoseModel newLeverCurrencyChoseModel(
            f repositoryManager, Gson gson, Application application
    ) {
        return new LeverCurrencyChoseModel(repositoryManager, gson, application);
    }
}
