/*
 * Builds SelectCountryModel objects from providers for a repository manager, a Gson and an
 * Application. Callers either wrap the providers with create and call get, or call
 * newSelectCountryModel with values they already have. Both paths end in the same three-argument
 * constructor.
 */
package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class SelectCountryModel_Factory implements Provider<SelectCountryModel> {
  /**
   * Each provider is stored once and used only when get is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectCountryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectCountryModel get() {
    // The three providers are asked again on every call, so each get returns a separate
    // SelectCountryModel; nothing is shared between calls.
    return new SelectCountryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SelectCountryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectCountryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Goes straight to the constructor with the given values, and no provider is involved.
   */
  public static SelectCountryModel newSelectCountryModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SelectCountryModel(repositoryManager, gson, application);
  }
}
