/*
 * Produces WindowDisplayItemsChildModel objects on demand. Three providers, for the repository
 * manager, Gson and Application, are saved at construction and queried on each get(), so every
 * request yields a newly built model. create returns a factory over the given providers, and the
 * static helper constructs a model from explicit values.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class WindowDisplayItemsChildModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WindowDisplayItemsChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowDisplayItemsChildModel get() {
    // The providers are called in argument order: repository manager, Gson, Application. No
    // caching or null checking takes place here.
    return newWindowDisplayItemsChildModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowDisplayItemsChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WindowDisplayItemsChildModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model directly from the supplied arguments. This is the single construction
   * path shared with get().
   */
  public static WindowDisplayItemsChildModel newWindowDisplayItemsChildModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new WindowDisplayItemsChildModel(repositoryManager, gson, application);
  }
}
