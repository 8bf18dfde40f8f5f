package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for ResetPasswordModel; no instance is cached, so every get() yields a separate model.
 */
public final class ResetPasswordModel_Factory implements a<ResetPasswordModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ResetPasswordModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // Dependencies are fetched from the providers at call time, in constructor order.
    return new ResetPasswordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static ResetPasswordModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ResetPasswordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from values supplied directly instead of through providers.
   */
  public static ResetPasswordModel newResetPasswordModel(
      f repositoryManager, Gson gson, Application application) {
    return new ResetPasswordModel(repositoryManager, gson, application);
  }
}
