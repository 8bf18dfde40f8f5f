/*
 * Builds ContractModel instances from Providers of the repository manager, Gson and Application.
 * create only wraps the providers. get resolves each one at call time and calls newContractModel,
 * so each get yields a new ContractModel.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractModel get() {
    // The argument order must match ContractModel's constructor: repository manager, Gson, then
    // Application.
    return newContractModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ContractModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static helper for building a model directly from already-resolved dependencies.
   */
  public static ContractModel newContractModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ContractModel(repositoryManager, gson, application);
  }
}
