/*
 * Creates MarketPriceWarningModel objects behind the javax.inject Provider interface from three
 * stored providers for the repository manager, Gson and Application. The constructor and create
 * only keep the providers, so nothing is resolved until get runs. get then reads each provider
 * once and calls newMarketPriceWarningModel, which passes the values straight to the model
 * constructor in the same order.
 */
package com.evnoto.client.mvp.model.market;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketPriceWarningModel_Factory implements Provider<MarketPriceWarningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MarketPriceWarningModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // Repeated calls yield distinct models, since nothing here is cached and each provider is asked
  // again every time.
  @Override
  public MarketPriceWarningModel get() {
    return newMarketPriceWarningModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MarketPriceWarningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MarketPriceWarningModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MarketPriceWarningModel newMarketPriceWarningModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MarketPriceWarningModel(repositoryManager, gson, application);
  }
}
