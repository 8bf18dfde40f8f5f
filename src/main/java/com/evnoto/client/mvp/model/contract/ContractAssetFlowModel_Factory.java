package com.evnoto.client.mvp.model.contract;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a ContractAssetFlowModel from three providers, reading each provider again on every get
 * call.
 */
public final class ContractAssetFlowModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ContractAssetFlowModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContractAssetFlowModel get() {
    // A new model is made on each call, so two callers never share the same instance or its
    // onDestroy state.
    return newContractAssetFlowModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ContractAssetFlowModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new ContractAssetFlowModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder that gives the same result as get when the three values are already at hand.
   */
  public static ContractAssetFlowModel newContractAssetFlowModel(f repositoryManager, Gson gson,
      Application application) {
    return new ContractAssetFlowModel(repositoryManager, gson, application);
  }
}
