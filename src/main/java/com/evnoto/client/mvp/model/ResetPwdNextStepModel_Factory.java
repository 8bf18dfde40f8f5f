package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for ResetPwdNextStepModel; each get() creates a fresh model from the current provider
 * values.
 */
public final class ResetPwdNextStepModel_Factory implements a<ResetPwdNextStepModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ResetPwdNextStepModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPwdNextStepModel get() {
    // Provider order matches the constructor: repository manager, Gson, Application.
    return new ResetPwdNextStepModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Captures the providers only; resolution is deferred to get().
   */
  public static ResetPwdNextStepModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ResetPwdNextStepModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model straight from given dependencies, bypassing the providers.
   */
  public static ResetPwdNextStepModel newResetPwdNextStepModel(
      f repositoryManager, Gson gson, Application application) {
    return new ResetPwdNextStepModel(repositoryManager, gson, application);
  }
}
