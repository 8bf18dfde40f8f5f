package com.evnoto.client.mvp.model.window;

import android.app.Application;

import com.google.gson.Gson;
import com.microsoft.clarity.is.a;
import com.microsoft.clarity.k8.f;

/**
 * Builds a new WindowDisplayItemsChildModel from three providers; the result is never cached here.
 */
public final class WindowDisplayItemsChildModel_Factory implements a {
  private final a<f> repositoryManagerProvider;

  private final a<Gson> gsonProvider;

  private final a<Application> applicationProvider;

  public WindowDisplayItemsChildModel_Factory(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowDisplayItemsChildModel get() {
    // Each call reads every provider and constructs a new model.
    return newWindowDisplayItemsChildModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WindowDisplayItemsChildModel_Factory create(
      a<f> repositoryManagerProvider,
      a<Gson> gsonProvider,
      a<Application> applicationProvider) {
    // Only captures the providers; construction is deferred until get.
    return new WindowDisplayItemsChildModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct constructor path that bypasses the providers; the argument order matches the model.
   */
  public static WindowDisplayItemsChildModel newWindowDisplayItemsChildModel(f repositoryManager,
      Gson gson, Application application) {
    return new WindowDisplayItemsChildModel(repositoryManager, gson, application);
  }
}
