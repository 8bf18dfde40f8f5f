/*
 * Supplies RechargeWithdrawRecordingDetailsModel objects through the javax.inject Provider
 * interface. Whenever get is called, it asks the repository manager, Gson and Application
 * providers for a value each and assembles a brand-new model from them. So this factory does not
 * decide on sharing those objects; the providers do. The static create packages three providers
 * into a factory, and newRechargeWithdrawRecordingDetailsModel creates a model from values
 * supplied directly by the caller.
 */
package com.evnoto.client.mvp.model.assets;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class RechargeWithdrawRecordingDetailsModel_Factory implements Provider<RechargeWithdrawRecordingDetailsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RechargeWithdrawRecordingDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                                         Provider<Gson> gsonProvider,
                                                         Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RechargeWithdrawRecordingDetailsModel get() {
        // Values are passed in constructor order: repository manager, Gson, Application.
        return new RechargeWithdrawRecordingDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RechargeWithdrawRecordingDetailsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RechargeWithdrawRecordingDetailsModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RechargeWithdrawRecordingDetailsModel newRechargeWithdrawRecordingDetailsModel(
            IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new RechargeWithdrawRecordingDetailsModel(repositoryManager, gson, application);
    }
}
