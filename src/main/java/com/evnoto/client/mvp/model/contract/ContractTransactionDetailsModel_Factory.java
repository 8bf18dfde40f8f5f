package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Provider-based factory; each get() asks all three providers again and returns a new model, never
 * a cached one.
 */
public final class ContractTransactionDetailsModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ContractTransactionDetailsModel_Factory(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractTransactionDetailsModel get() {
    // The argument order follows the constructor: repository manager, then Gson, then Application.
    return newContractTransactionDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractTransactionDetailsModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ContractTransactionDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder shared by get() and any direct callers; it just calls the constructor.
   */
  public static ContractTransactionDetailsModel newContractTransactionDetailsModel(
      f repositoryManager, Gson gson, Application application) {
    return new ContractTransactionDetailsModel(repositoryManager, gson, application);
  }
}
