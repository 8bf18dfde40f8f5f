/*
 * Provides SearchResultModel objects through javax.inject Provider, holding providers for the
 * repository manager, Gson and Application. The constructor and create keep them unresolved until
 * get is called. get then fetches one value from each and hands them to newSearchResultModel,
 * which passes them on to the model constructor in the same order. The static newSearchResultModel
 * also works directly with existing instances.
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
public final class SearchResultModel_Factory implements Provider<SearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // Each call returns a new model built from freshly resolved providers, so sharing one model is
  // left to the caller.
  @Override
  public SearchResultModel get() {
    return newSearchResultModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchResultModel newSearchResultModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new SearchResultModel(repositoryManager, gson, application);
  }
}
