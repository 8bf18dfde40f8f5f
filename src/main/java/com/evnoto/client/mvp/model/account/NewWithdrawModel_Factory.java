/*
 * Acts as a Provider of NewWithdrawModel. It holds providers for the repository manager, Gson and
 * Application, and builds a new model from their current values each time get runs. create wraps
 * three providers in a new factory, and newNewWithdrawModel constructs a model from plain values.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class NewWithdrawModel_Factory implements Provider<NewWithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewWithdrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewWithdrawModel get() {
    // Pulls a value from each provider on every call and never reuses a model it built earlier.
    return newNewWithdrawModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewWithdrawModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewWithdrawModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Goes straight to the constructor with the values it is given.
   */
  public static NewWithdrawModel newNewWithdrawModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new NewWithdrawModel(repositoryManager, gson, application);
  }
}
