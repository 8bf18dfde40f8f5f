/*
 * Creates ResetPasswordModel objects from three providers: a repository manager, a Gson and an
 * Application. The create method wraps the providers in a factory whose get builds a model on
 * demand. The static newResetPasswordModel builds one straight from concrete values and skips the
 * providers.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class ResetPasswordModel_Factory implements Provider<ResetPasswordModel> {
  /**
   * Each provider stays unused until get runs. The constructor stores the three providers without
   * calling any of them.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // Every call pulls a new value from each provider and constructs a new model. Repeated calls
    // never return the same object.
    return new ResetPasswordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ResetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPasswordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No provider is involved, so the arguments go to the constructor exactly as given.
   */
  public static ResetPasswordModel newResetPasswordModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new ResetPasswordModel(repositoryManager, gson, application);
  }
}
