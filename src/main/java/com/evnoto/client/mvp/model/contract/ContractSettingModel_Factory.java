/*
 * Builds ContractSettingModel instances from Providers of the repository manager, Gson and
 * Application. create stores the providers without calling them. get resolves all three and builds
 * a new model through newContractSettingModel on every call.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractSettingModel_Factory implements Provider {
  /**
   * The final provider fields are fixed at construction, and the factory keeps no other state.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractSettingModel get() {
    return newContractSettingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method, equivalent to calling the constructor with the same three providers.
   */
  public static ContractSettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ContractSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ContractSettingModel newContractSettingModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ContractSettingModel(repositoryManager, gson, application);
  }
}
