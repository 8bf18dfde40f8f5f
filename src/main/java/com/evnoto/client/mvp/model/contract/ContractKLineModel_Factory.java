/*
 * Builds ContractKLineModel instances from Providers of the repository manager, Gson and
 * Application. create only keeps the three providers. Each get call resolves them and constructs a
 * fresh model through newContractKLineModel.
 */
package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ContractKLineModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContractKLineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractKLineModel get() {
    // Nothing is cached, so two get calls yield two distinct models, each with whatever the
    // providers return at that moment.
    return newContractKLineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractKLineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ContractKLineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Plain constructor wrapper for callers that already hold the three dependencies.
   */
  public static ContractKLineModel newContractKLineModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ContractKLineModel(repositoryManager, gson, application);
  }
}
