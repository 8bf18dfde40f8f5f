/*
 * Builds KLineModel instances for dependency injection from three providers. get() pulls one
 * repository manager, one Gson and one Application from the providers and passes them to
 * newKLineModel, which only calls the constructor. Nothing is cached here, so each get() yields a
 * new model, and create() is a static shorthand for the constructor.
 */
package com.evnoto.client.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class KLineModel_Factory implements Provider<KLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KLineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KLineModel get() {
    // The providers are read in constructor-argument order on every call; whether they hand back
    // shared instances is up to them.
    return newKLineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static KLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KLineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static KLineModel newKLineModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new KLineModel(repositoryManager, gson, application);
  }
}
