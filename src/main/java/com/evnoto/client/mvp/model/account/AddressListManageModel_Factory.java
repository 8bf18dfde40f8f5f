/*
 * Provider for AddressListManageModel that stores three dependency providers and resolves them
 * only inside get. The static create method wraps providers in a new factory, while
 * newAddressListManageModel bypasses providers and constructs the model from values directly.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AddressListManageModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddressListManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressListManageModel get() {
    // The three providers are read left to right on each call, and a new model is built every
    // time.
    return new AddressListManageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddressListManageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddressListManageModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Serves cases where the dependencies are already in hand and no provider is needed.
   */
  public static AddressListManageModel newAddressListManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AddressListManageModel(repositoryManager, gson, application);
  }
}
