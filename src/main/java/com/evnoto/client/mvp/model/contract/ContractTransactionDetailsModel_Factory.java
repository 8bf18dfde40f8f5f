/*
 * Builds ContractTransactionDetailsModel instances for dependency injection. Each time get() runs,
 * the three stored providers supply a repository manager, a Gson and an Application, which go to
 * the model's constructor through the static helper. create() and the public constructor make
 * equivalent factories.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractTransactionDetailsModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractTransactionDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractTransactionDetailsModel get() {
    // Every call yields a new model; whether the Gson and Application are shared between models
    // depends on the providers given.
    return newContractTransactionDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractTransactionDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContractTransactionDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from values, bypassing the providers.
   */
  public static ContractTransactionDetailsModel newContractTransactionDetailsModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ContractTransactionDetailsModel(repositoryManager, gson, application);
  }
}
