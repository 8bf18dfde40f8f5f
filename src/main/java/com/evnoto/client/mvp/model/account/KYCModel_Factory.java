package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new KYCModel on each get(), taking every dependency from its provider at that moment.
 */
public final class KYCModel_Factory implements a<KYCModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public KYCModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KYCModel get() {
    // Providers are read in constructor order: repository manager, Gson, Application.
    return newKYCModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static KYCModel_Factory create(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    return new KYCModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies.
   */
  public static KYCModel newKYCModel(f repositoryManager, Gson gson,
      Application application) {
    return new KYCModel(repositoryManager, gson, application);
  }
}
