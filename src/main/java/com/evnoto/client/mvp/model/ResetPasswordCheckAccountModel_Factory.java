package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for ResetPasswordCheckAccountModel; get() returns a new model on every call rather than
 * caching one.
 */
public final class ResetPasswordCheckAccountModel_Factory
    implements a<ResetPasswordCheckAccountModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ResetPasswordCheckAccountModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPasswordCheckAccountModel get() {
    // Each provider is queried once per get(), in constructor argument order.
    return new ResetPasswordCheckAccountModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without calling any of them yet.
   */
  public static ResetPasswordCheckAccountModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ResetPasswordCheckAccountModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static ResetPasswordCheckAccountModel newResetPasswordCheckAccountModel(
      f repositoryManager, Gson gson, Application application) {
    return new ResetPasswordCheckAccountModel(repositoryManager, gson, application);
  }
}
