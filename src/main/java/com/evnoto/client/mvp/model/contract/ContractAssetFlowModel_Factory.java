/*
 * Builds ContractAssetFlowModel instances from three javax.inject Providers: the repository
 * manager, Gson and Application. create only stores the providers. get resolves all three at call
 * time and passes them through newContractAssetFlowModel, so each get call constructs a new model.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractAssetFlowModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractAssetFlowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractAssetFlowModel get() {
    // Providers are read in the constructor's argument order: repository manager, Gson, then
    // Application.
    return newContractAssetFlowModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractAssetFlowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ContractAssetFlowModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point for building a model from dependencies that are already resolved, bypassing
   * the providers.
   */
  public static ContractAssetFlowModel newContractAssetFlowModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ContractAssetFlowModel(repositoryManager, gson, application);
  }
}
