package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new WindowDisplayItemsSearchModel from three providers; no instance is kept.
 */
public final class WindowDisplayItemsSearchModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public WindowDisplayItemsSearchModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowDisplayItemsSearchModel get() {
    // Each call pulls fresh values from the providers and creates a new model.
    return newWindowDisplayItemsSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowDisplayItemsSearchModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    // Only stores the providers, deferring construction until get.
    return new WindowDisplayItemsSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction from resolved values; the order must match the model constructor.
   */
  public static WindowDisplayItemsSearchModel newWindowDisplayItemsSearchModel(f repositoryManager,
      Gson gson, Application application) {
    return new WindowDisplayItemsSearchModel(repositoryManager, gson, application);
  }
}
