/*
 * Builds ContractStopLossListAcModel instances for dependency injection. Each time get() runs, the
 * three stored providers are asked for a repository manager, a Gson and an Application, and those
 * values go to the model's constructor through the static helper. create() and the public
 * constructor are two equivalent ways to make the factory.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractStopLossListAcModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractStopLossListAcModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractStopLossListAcModel get() {
    // A new model is built on every call; whether its three inputs are shared between models
    // depends on the providers passed in.
    return newContractStopLossListAcModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractStopLossListAcModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContractStopLossListAcModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets callers build the model directly from values when no providers are at hand.
   */
  public static ContractStopLossListAcModel newContractStopLossListAcModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ContractStopLossListAcModel(repositoryManager, gson, application);
  }
}
