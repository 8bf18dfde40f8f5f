/*
 * Builds WindowSearchResultListModel objects. The three providers stored at construction are
 * queried on every get(), so each request returns a separately constructed model built from the
 * current provider values. create returns a factory over given providers, and the static helper
 * builds a model from plain arguments.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class WindowSearchResultListModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WindowSearchResultListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowSearchResultListModel get() {
    // Providers are resolved in argument order: repository manager, Gson, Application. Their
    // results go to the constructor without checks or caching.
    return newWindowSearchResultListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowSearchResultListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WindowSearchResultListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes the given values straight to the model constructor. get() delegates here too.
   */
  public static WindowSearchResultListModel newWindowSearchResultListModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new WindowSearchResultListModel(repositoryManager, gson, application);
  }
}
