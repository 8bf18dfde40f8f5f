package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new CurrencyAccountAssetsModel on every get(); nothing here caches the instance, so any
 * scoping comes from whoever holds this factory.
 */
public final class CurrencyAccountAssetsModel_Factory implements a<CurrencyAccountAssetsModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public CurrencyAccountAssetsModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrencyAccountAssetsModel get() {
    // The three providers are read in constructor order, so a provider swapped at wiring time
    // passes the wrong dependency.
    return newCurrencyAccountAssetsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CurrencyAccountAssetsModel_Factory create(
      a<f> repositoryManagerProvider, a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new CurrencyAccountAssetsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies.
   */
  public static CurrencyAccountAssetsModel newCurrencyAccountAssetsModel(f repositoryManager,
      Gson gson, Application application) {
    return new CurrencyAccountAssetsModel(repositoryManager, gson, application);
  }
}
