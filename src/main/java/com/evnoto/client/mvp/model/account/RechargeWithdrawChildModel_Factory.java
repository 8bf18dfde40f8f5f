package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for RechargeWithdrawChildModel; it holds providers and builds a new model on each get()
 * call.
 */
public final class RechargeWithdrawChildModel_Factory implements a<RechargeWithdrawChildModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public RechargeWithdrawChildModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeWithdrawChildModel get() {
    // The providers are resolved in argument order on every call, so each model gets whatever
    // those providers supply at that moment.
    return newRechargeWithdrawChildModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RechargeWithdrawChildModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new RechargeWithdrawChildModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder that creates the model directly from given instances, with no provider lookup.
   */
  public static RechargeWithdrawChildModel newRechargeWithdrawChildModel(f repositoryManager, Gson gson,
      Application application) {
    return new RechargeWithdrawChildModel(repositoryManager, gson, application);
  }
}
