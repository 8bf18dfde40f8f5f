/*
 * Implements Provider for NewVerifyModel. The factory stores providers for the repository manager,
 * Gson and Application, and combines one value from each into a new model whenever get is called.
 * The static create wraps the providers in a factory, and newNewVerifyModel builds a model from
 * values that are already resolved.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class NewVerifyModel_Factory implements Provider<NewVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewVerifyModel get() {
    // Reads all three providers on every call, so repeated calls never return the same model
    // object.
    return newNewVerifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly with the given values.
   */
  public static NewVerifyModel newNewVerifyModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new NewVerifyModel(repositoryManager, gson, application);
  }
}
