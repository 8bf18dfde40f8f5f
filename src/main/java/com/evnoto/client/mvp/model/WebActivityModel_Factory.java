/*
 * Supplies WebActivityModel objects. Three providers give the repository manager, Gson and
 * Application that the constructor needs. Callers wrap the providers with create and call get for
 * each new model, or use newWebActivityModel to build one straight from concrete values.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class WebActivityModel_Factory implements Provider<WebActivityModel> {
  /**
   * Each provider is kept as given and asked for a value only when get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebActivityModel get() {
    // Every call fetches fresh values from all three providers and returns a new model. Two get
    // calls never return the same object.
    return new WebActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WebActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The arguments go directly to the constructor without any provider.
   */
  public static WebActivityModel newWebActivityModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new WebActivityModel(repositoryManager, gson, application);
  }
}
