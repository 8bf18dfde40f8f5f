package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Creates SecurityCenterModel instances for injection; a new model is returned on every get().
 */
public final class SecurityCenterModel_Factory implements a<SecurityCenterModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public SecurityCenterModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecurityCenterModel get() {
    // Arguments follow the constructor order: repository manager, Gson, Application.
    return newSecurityCenterModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SecurityCenterModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new SecurityCenterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from resolved values for callers outside the provider graph.
   */
  public static SecurityCenterModel newSecurityCenterModel(
      f repositoryManager, Gson gson, Application application) {
    return new SecurityCenterModel(repositoryManager, gson, application);
  }
}
