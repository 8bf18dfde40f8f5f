package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds VerifyWithdrawAddressModel instances for injection, a new one on each get().
 */
public final class VerifyWithdrawAddressModel_Factory implements a<VerifyWithdrawAddressModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public VerifyWithdrawAddressModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyWithdrawAddressModel get() {
    // Each provider is read once per call in the constructor's parameter order.
    return newVerifyWithdrawAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static VerifyWithdrawAddressModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new VerifyWithdrawAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path for building the model directly from resolved dependencies.
   */
  public static VerifyWithdrawAddressModel newVerifyWithdrawAddressModel(
      f repositoryManager, Gson gson, Application application) {
    return new VerifyWithdrawAddressModel(repositoryManager, gson, application);
  }
}
