/*
 * Creates LoginModel objects for javax.inject. The repository manager, Gson and Application
 * providers are only stored by the constructor; each get call reads all three and builds a new
 * LoginModel from them, so no model is cached between calls.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class LoginModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    return newLoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it calls the LoginModel
   * constructor with them unchanged.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new LoginModel(repositoryManager, gson, application);
  }
}
