/*
 * Creates WindowSearchRecommendModel objects from three stored providers: repository manager, Gson
 * and Application. Each get() resolves all three again and constructs a new model, so no instance
 * is shared between calls. create builds a factory around given providers, and the static helper
 * constructs a model straight from values.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class WindowSearchRecommendModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WindowSearchRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowSearchRecommendModel get() {
    // Arguments are evaluated left to right, so the repository manager is obtained first, then
    // Gson, then Application. None is null-checked.
    return newWindowSearchRecommendModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowSearchRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WindowSearchRecommendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from explicit values. It is the same path get() follows after resolving
   * its providers.
   */
  public static WindowSearchRecommendModel newWindowSearchRecommendModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new WindowSearchRecommendModel(repositoryManager, gson, application);
  }
}
