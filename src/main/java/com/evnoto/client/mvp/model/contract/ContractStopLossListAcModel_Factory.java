package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Provider-based factory; each get() pulls fresh values from the three providers and builds a new
 * model, so no instance is cached here.
 */
public final class ContractStopLossListAcModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ContractStopLossListAcModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractStopLossListAcModel get() {
    // Provider order must match the constructor order: repository manager, Gson, Application.
    return newContractStopLossListAcModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractStopLossListAcModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ContractStopLossListAcModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder used by get(); it only calls the constructor, so model construction can happen
   * without provider objects.
   */
  public static ContractStopLossListAcModel newContractStopLossListAcModel(
      f repositoryManager, Gson gson, Application application) {
    return new ContractStopLossListAcModel(repositoryManager, gson, application);
  }
}
