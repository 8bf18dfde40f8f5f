package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a ScanCodeModel for injection; each get() returns a new instance and asks every provider
 * again rather than caching.
 */
public final class ScanCodeModel_Factory implements a<ScanCodeModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public ScanCodeModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanCodeModel get() {
    // Providers are read in constructor order: repository manager, Gson, then Application.
    return newScanCodeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScanCodeModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new ScanCodeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static helper that lets callers without providers build the model directly from resolved
   * values.
   */
  public static ScanCodeModel newScanCodeModel(f repositoryManager, Gson gson, Application application) {
    return new ScanCodeModel(repositoryManager, gson, application);
  }
}
