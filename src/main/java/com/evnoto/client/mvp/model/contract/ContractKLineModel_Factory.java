package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a ContractKLineModel from three providers, reading each one again on every get call.
 */
public final class ContractKLineModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ContractKLineModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractKLineModel get() {
    // Each call makes a new model; nothing is held between calls.
    return newContractKLineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractKLineModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new ContractKLineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder matching get, for when the three values are already resolved.
   */
  public static ContractKLineModel newContractKLineModel(f repositoryManager, Gson gson,
      Application application) {
    return new ContractKLineModel(repositoryManager, gson, application);
  }
}
