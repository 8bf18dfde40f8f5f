package com.evnoto.client.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Factory for SelectCountryModel; get() never reuses a previous instance.
 */
public final class SelectCountryModel_Factory implements a<SelectCountryModel> {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public SelectCountryModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectCountryModel get() {
    // Each dependency is pulled from its provider once per call, in constructor order.
    return new SelectCountryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved before get().
   */
  public static SelectCountryModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    return new SelectCountryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from ready dependencies without going through providers.
   */
  public static SelectCountryModel newSelectCountryModel(
      f repositoryManager, Gson gson, Application application) {
    return new SelectCountryModel(repositoryManager, gson, application);
  }
}
