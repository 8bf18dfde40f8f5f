package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for RechargeWithdrawDetailModel; every call to get() makes a new model, because the
 * factory itself does not cache.
 */
public final class RechargeWithdrawDetailModel_Factory implements a<RechargeWithdrawDetailModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public RechargeWithdrawDetailModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeWithdrawDetailModel get() {
    // All three providers are resolved even though the model exposes no requests.
    return newRechargeWithdrawDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RechargeWithdrawDetailModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new RechargeWithdrawDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from ready instances; used by get() above and by callers that already hold
   * the three values.
   */
  public static RechargeWithdrawDetailModel newRechargeWithdrawDetailModel(
      f repositoryManager, Gson gson, Application application) {
    return new RechargeWithdrawDetailModel(repositoryManager, gson, application);
  }
}
