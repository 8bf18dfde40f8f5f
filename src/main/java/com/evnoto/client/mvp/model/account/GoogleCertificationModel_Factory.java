package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new GoogleCertificationModel on each get(), taking each dependency from its provider at
 * call time.
 */
public final class GoogleCertificationModel_Factory implements a<GoogleCertificationModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public GoogleCertificationModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleCertificationModel get() {
    // Argument order must match the model constructor: repository manager, Gson, Application.
    return newGoogleCertificationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoogleCertificationModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new GoogleCertificationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies.
   */
  public static GoogleCertificationModel newGoogleCertificationModel(f repositoryManager,
      Gson gson, Application application) {
    return new GoogleCertificationModel(repositoryManager, gson, application);
  }
}
