package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for ResetSecurityVerificationModel; each call to get() returns a new model built from
 * the current values of its providers.
 */
public final class ResetSecurityVerificationModel_Factory implements a<ResetSecurityVerificationModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ResetSecurityVerificationModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetSecurityVerificationModel get() {
    // Resolves each provider once per call, in argument order, then passes the values to the
    // static builder.
    return newResetSecurityVerificationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetSecurityVerificationModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ResetSecurityVerificationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static builder for callers that already hold all three instances and want to skip the
   * providers.
   */
  public static ResetSecurityVerificationModel newResetSecurityVerificationModel(
      f repositoryManager, Gson gson, Application application) {
    return new ResetSecurityVerificationModel(repositoryManager, gson, application);
  }
}
