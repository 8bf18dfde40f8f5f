/*
 * Builds AssetsModel instances for javax.inject: the three providers are stored at construction
 * and read only when get is called. Each get call pulls a repository manager, Gson and Application
 * from the providers and constructs a new AssetsModel, so the factory keeps no instance of its
 * own.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class AssetsModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AssetsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetsModel get() {
    return newAssetsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AssetsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AssetsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds the three dependencies can build a
   * model without going through providers.
   */
  public static AssetsModel newAssetsModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new AssetsModel(repositoryManager, gson, application);
  }
}
