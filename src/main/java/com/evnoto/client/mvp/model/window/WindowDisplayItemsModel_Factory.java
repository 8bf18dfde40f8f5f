/*
 * Builds WindowDisplayItemsModel objects from three stored providers. The providers are untouched
 * until get() is called, and each call queries all three and returns a new model. create wraps
 * providers in a factory, and the static helper skips them in favour of plain values.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class WindowDisplayItemsModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WindowDisplayItemsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowDisplayItemsModel get() {
    // Providers are asked left to right (repository manager, Gson, Application), and their results
    // are passed on as returned. Repeated calls never reuse a model.
    return newWindowDisplayItemsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowDisplayItemsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WindowDisplayItemsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from explicit values. get() delegates here after resolving its providers.
   */
  public static WindowDisplayItemsModel newWindowDisplayItemsModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new WindowDisplayItemsModel(repositoryManager, gson, application);
  }
}
