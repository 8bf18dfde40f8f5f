/*
 * Provider that creates AccountTransferModel objects, pulling the repository manager, Gson and
 * Application from their own providers at each get call. create wraps three providers in a
 * factory, while newAccountTransferModel builds a model from values the caller already has.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AccountTransferModel_Factory implements Provider {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AccountTransferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountTransferModel get() {
    // No instance is kept between calls, so each get returns a new model with freshly requested
    // dependencies.
    return new AccountTransferModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AccountTransferModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountTransferModel_Factory( repositoryManagerProvider,  gsonProvider,  applicationProvider);
  }

  /**
   * Uses the same constructor as get, but the caller supplies resolved values.
   */
  public static AccountTransferModel newAccountTransferModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AccountTransferModel(repositoryManager, gson, application);
  }
}
