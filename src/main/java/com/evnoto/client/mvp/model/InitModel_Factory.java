/*
 * Supplies InitModel objects to javax.inject from three stored providers. The providers are not
 * touched until get runs, and each get reads all three and constructs a fresh InitModel, so
 * repeated calls never return the same model from this factory.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class InitModel_Factory implements Provider {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InitModel get() {
    return newInitModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InitModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses the providers entirely; the three arguments go straight to the InitModel constructor
   * in the same order.
   */
  public static InitModel newInitModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new InitModel(repositoryManager, gson, application);
  }
}
