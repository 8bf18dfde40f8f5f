package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for RegisterModel; each get() call builds a new instance, pulling a fresh value from
 * every provider.
 */
public final class RegisterModel_Factory implements a<RegisterModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public RegisterModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Provider values are read in constructor order: repository manager, Gson, then Application.
    return new RegisterModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RegisterModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new RegisterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a model directly from ready values, skipping the providers.
   */
  public static RegisterModel newRegisterModel(
      f repositoryManager, Gson gson, Application application) {
    return new RegisterModel(repositoryManager, gson, application);
  }
}
