/*
 * Supplies LoginSecondVerifyModel objects through the javax.inject Provider contract. The factory
 * keeps three providers: one for the repository manager, one for Gson and one for Application. On
 * each get call it reads one value from each provider and builds a new model from them.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class LoginSecondVerifyModel_Factory implements Provider<LoginSecondVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginSecondVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginSecondVerifyModel get() {
    // Each call builds a new model and asks all three providers again. Whether two models share
    // the same Gson or Application therefore depends on those providers, not on this factory.
    return newLoginSecondVerifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LoginSecondVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginSecondVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model straight from ready values and skips the providers entirely.
   */
  public static LoginSecondVerifyModel newLoginSecondVerifyModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new LoginSecondVerifyModel(repositoryManager, gson, application);
  }
}
