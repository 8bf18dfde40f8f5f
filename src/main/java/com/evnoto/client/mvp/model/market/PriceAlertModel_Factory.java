/*
 * Makes PriceAlertModel objects through javax.inject Provider, keeping one provider each for the
 * repository manager, Gson and Application. The constructor and create store them without
 * resolving anything. get resolves all three and hands them to newPriceAlertModel, which builds
 * the model with them in the same order. The static newPriceAlertModel also serves callers that
 * already hold the three instances.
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
public final class PriceAlertModel_Factory implements Provider<PriceAlertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PriceAlertModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // Every call builds a new model from freshly queried providers, because the factory caches
  // nothing.
  @Override
  public PriceAlertModel get() {
    return newPriceAlertModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PriceAlertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PriceAlertModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PriceAlertModel newPriceAlertModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new PriceAlertModel(repositoryManager, gson, application);
  }
}
