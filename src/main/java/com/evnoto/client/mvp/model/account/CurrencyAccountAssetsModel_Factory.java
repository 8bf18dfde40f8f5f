/*
 * Supplies CurrencyAccountAssetsModel objects to the dependency graph. The factory stores three
 * providers when it is constructed. Each get() asks them for a repository manager, Gson and
 * Application and builds a new model from those values. create() is the static way to make the
 * factory, and newCurrencyAccountAssetsModel() builds a model from values already in hand.
 */
package com.evnoto.client.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class CurrencyAccountAssetsModel_Factory implements Provider<CurrencyAccountAssetsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CurrencyAccountAssetsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrencyAccountAssetsModel get() {
    // The factory caches nothing, so every call yields a separate model instance, built from
    // whatever the providers return at that moment.
    return newCurrencyAccountAssetsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CurrencyAccountAssetsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CurrencyAccountAssetsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CurrencyAccountAssetsModel newCurrencyAccountAssetsModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new CurrencyAccountAssetsModel(repositoryManager, gson, application);
  }
}
