/*
 * Supplies SimpleListModel instances to the injector. get() reads each of the three providers once
 * and hands the values to newSimpleListModel, which only calls the constructor. No instance is
 * cached, so every get() returns a fresh model.
 */
package com.evnoto.client.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class SimpleListModel_Factory implements Provider<SimpleListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SimpleListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimpleListModel get() {
    // Each call reads all three providers again, in the order repository manager, Gson,
    // Application, matching the constructor.
    return newSimpleListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SimpleListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SimpleListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static entry point that builds a model without any Provider, for callers that already hold the
   * three dependencies.
   */
  public static SimpleListModel newSimpleListModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SimpleListModel(repositoryManager, gson, application);
  }
}
