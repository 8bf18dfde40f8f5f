/*
 * Makes KYCModel objects from three stored providers. get() resolves the repository manager, Gson
 * and Application and constructs the model through newKYCModel, while create() makes the factory
 * itself from the providers.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class KYCModel_Factory implements Provider<KYCModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KYCModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KYCModel get() {
    // Each call constructs a new KYCModel, and the providers are queried in constructor argument
    // order.
    return newKYCModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static KYCModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new KYCModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static constructor wrapper that get() uses, and that callers with resolved values can call
   * directly.
   */
  public static KYCModel newKYCModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new KYCModel(repositoryManager, gson, application);
  }
}
