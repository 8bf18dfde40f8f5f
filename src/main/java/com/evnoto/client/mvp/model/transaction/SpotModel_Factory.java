/*
 * Builds SpotModel instances for dependency injection. get() reads the repository-manager, Gson
 * and Application providers once each and passes the values to newSpotModel, which calls the
 * constructor. Nothing is cached, so each get() returns a new model, and create() wraps the
 * constructor for static use.
 */
package com.evnoto.client.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class SpotModel_Factory implements Provider<SpotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpotModel get() {
    // Gson and Application are still fetched from their providers on each call, even though the
    // SpotModel constructor keeps only the repository manager.
    return newSpotModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SpotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SpotModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SpotModel newSpotModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SpotModel(repositoryManager, gson, application);
  }
}
