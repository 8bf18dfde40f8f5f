/*
 * Supplies IndicatorsListModel objects through the javax.inject Provider interface, holding one
 * Provider each for the repository manager, Gson and Application. Storing the providers in the
 * constructor or in create resolves nothing. Dependencies are fetched only when get runs, and
 * newIndicatorsListModel turns them into a model using the same argument order as the model
 * constructor.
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
public final class IndicatorsListModel_Factory implements Provider<IndicatorsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IndicatorsListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // A fresh model is built on every call, with all three providers queried anew, so callers that
  // want one shared instance must cache it themselves.
  @Override
  public IndicatorsListModel get() {
    return newIndicatorsListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IndicatorsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IndicatorsListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static IndicatorsListModel newIndicatorsListModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new IndicatorsListModel(repositoryManager, gson, application);
  }
}
