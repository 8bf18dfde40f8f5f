/*
 * Supplies WindowDisplayItemsSearchModel objects. The three providers kept here are only resolved
 * inside get(), and each call produces a newly constructed model from the current values of the
 * repository-manager, Gson and Application providers. create makes a factory from providers, and
 * the static helper builds a model from values.
 */
package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class WindowDisplayItemsSearchModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WindowDisplayItemsSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowDisplayItemsSearchModel get() {
    // Java's left-to-right evaluation fixes the query order as repository manager, Gson,
    // Application. The values are forwarded unchecked.
    return newWindowDisplayItemsSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowDisplayItemsSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WindowDisplayItemsSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the providers and hands the arguments straight to the model constructor, the same path
   * get() takes.
   */
  public static WindowDisplayItemsSearchModel newWindowDisplayItemsSearchModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new WindowDisplayItemsSearchModel(repositoryManager, gson, application);
  }
}
