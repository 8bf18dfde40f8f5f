package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new GoogleCerVerifyModel on each get(); nothing here caches the result.
 */
public final class GoogleCerVerifyModel_Factory implements a<GoogleCerVerifyModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public GoogleCerVerifyModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleCerVerifyModel get() {
    // Providers are read in constructor order: repository manager, Gson, Application.
    return newGoogleCerVerifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoogleCerVerifyModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new GoogleCerVerifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies.
   */
  public static GoogleCerVerifyModel newGoogleCerVerifyModel(f repositoryManager, Gson gson,
      Application application) {
    return new GoogleCerVerifyModel(repositoryManager, gson, application);
  }
}
