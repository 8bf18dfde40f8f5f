/*
 * Creates FloatingWindowSearchResultModel objects from three stored providers: repository manager,
 * Gson and Application. The providers are only queried inside get(), so every call asks them again
 * and builds a new model. create and the static constructor helper let callers skip the
 * constructor, or the providers, respectively.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class FloatingWindowSearchResultModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FloatingWindowSearchResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FloatingWindowSearchResultModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order repository
    // manager, Gson, Application. Their results are passed on without any null check.
    return newFloatingWindowSearchResultModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FloatingWindowSearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FloatingWindowSearchResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes the three values straight to the model constructor. get() uses this same path, so a
   * change here affects both routes.
   */
  public static FloatingWindowSearchResultModel newFloatingWindowSearchResultModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new FloatingWindowSearchResultModel(repositoryManager, gson, application);
  }
}
