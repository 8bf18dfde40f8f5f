package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new WindowDisplayItemsModel from three providers with no caching.
 */
public final class WindowDisplayItemsModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public WindowDisplayItemsModel_Factory(a<f> repositoryManagerProvider,
      a<Gson> gsonProvider, a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowDisplayItemsModel get() {
    // The providers are queried on every call, so a new model is returned each time.
    return newWindowDisplayItemsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowDisplayItemsModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    // Wraps the providers only; no model exists until get is called.
    return new WindowDisplayItemsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model directly from resolved values, in the constructor's parameter order.
   */
  public static WindowDisplayItemsModel newWindowDisplayItemsModel(f repositoryManager, Gson gson,
      Application application) {
    return new WindowDisplayItemsModel(repositoryManager, gson, application);
  }
}
